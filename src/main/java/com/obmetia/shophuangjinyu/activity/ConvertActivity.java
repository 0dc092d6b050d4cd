/*
 * Converts part of the account balance against a conversion id entered by the user. init loads the
 * user info, and showUserInfo keeps the raw balance and shows it formatted. On commit the id and
 * amount are checked for emptiness, then a pay password dialog asks for the password and the
 * presenter's convert request sends all three. A successful result shows a message, sets result
 * code 1 and closes the screen; the withdraw-all button copies the loaded balance into the amount
 * field.
 */
package com.obmetia.shophuangjinyu.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.bean.UserInfoBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.ConvertPresenter;

import app.core.base.util.ClickUtils;
import app.ui.binding.ActivityConvertBinding;
import app.ui.dialog.PayPsdDialog;
import lib.base.app.tools.format.MoneyUtils;
import app.core.shop.util.text.StringUtils2;
import app.shop.view.UpdateView;

public class ConvertActivity extends BaseActivity<ActivityConvertBinding, ConvertPresenter<UpdateView>, UpdateView> implements UpdateView, BaseQuickAdapter.OnItemChildClickListener {

    public String extraText;
    /**
     * Created on first use and reused, with its commit listener replaced on each showing.
     */
    public PayPsdDialog convertPsDialog;
    /**
     * Raw balance string from the user info; null until showUserInfo runs, so withdraw-all ignores
     * taps before then.
     */
    public String balance;


    @Override
    public ConvertPresenter<UpdateView> createPresenter() {
        return new ConvertPresenter<>();
    }

    @Override
    public ActivityConvertBinding createViewBinding() {
        return ActivityConvertBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void init() throws Exception {
        super.init();
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.convert_title));
        // The response arrives through showUserInfo, which fills balance and the balance label.
        presenter.loadUserInfo();
        viewBinding.moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_img:
                finishActivity();
                break;
            case R.id.commit_tv:
                //确认兑换
                String convertId = viewBinding.convertIdEt.getText().toString();
                // Only emptiness is checked here; both values are passed on as typed strings.
                if (StringUtils2.isEmpty(convertId)) {
                    showToastWithArgs(getString(R.string.convert_id_hint), 0, 0);
                    return;
                }
                String money = viewBinding.moneyEt.getText().toString();
                if (StringUtils2.isEmpty(money)) {
                    showToastWithArgs(getString(R.string.withdraw_hint), 0, 0);
                    return;
                }

                showPayPsDialog(convertId, money);
                break;
            case R.id.withdrawAll_tv:
                if (balance == null) {

                    return;
                }
                // The raw balance is copied, not the formatted label text, and the cursor moves to
                // its end, e.g. "12.50" puts the cursor at 5.
                viewBinding.moneyEt.setText(balance);
                viewBinding.moneyEt.setSelection(balance.length());
                break;
        }
    }

    private void showPayPsDialog(String convertId, String money) {
        if (convertPsDialog == null) {
            convertPsDialog = new PayPsdDialog(context);
        }
        // A new listener is set each time so the password is sent with the id and amount of this
        // tap, not an earlier one.
        convertPsDialog.setPayPsDialogClickListener(new PayPsdDialog.PayPsdCommitListener() {

            @Override
            public void onCommitClick(String password) {
                presenter.convert(password, money, convertId);
            }
        });
        convertPsDialog.show();
    }

    @Override
    public void showUserInfo(UserInfoBean data) {
        super.showUserInfo(data);
        // The unformatted value is kept for withdraw-all, while MoneyUtils.formatPrice formats
        // only the displayed label.
        balance = data.getUser().getBalance();
        viewBinding.leaveTv.setText(getString(R.string.convert_leaveleft) + MoneyUtils.formatPrice(balance));
    }


    @Override
    public void showTransferResult(EmptyBean data) {
        showMessage(getString(R.string.commit_success));
        // The calling screen receives result code 1 in its onActivityResult.
        setResult(1);
        finishActivity();
    }


    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns false for every item child click.
        return false;
    }
}
