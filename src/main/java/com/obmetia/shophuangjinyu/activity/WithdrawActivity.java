/*
 * Withdrawal form: it loads the user's info to show the available balance, works out the fee again
 * as the amount is typed, and submits amount and account through the presenter. Typing is
 * debounced: each text change cancels the pending fee message and schedules a new one 300 ms
 * later, so only the last value in a burst of edits reaches loadWithdrawFee. The presenter answers
 * through showUserInfo, showWithdrawFee and showWithdrawResult. A successful submit sets result 1
 * and closes the screen.
 */
package com.obmetia.shophuangjinyu.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.bean.UserInfoBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.WithdrawBean;
import com.obmetia.shophuangjinyu.bean.WithdrawSuccessBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.WithdrawPresenter;

import app.ui.binding.WithdrawBinding;
import app.shop.view.WithdrawView;
import app.core.base.handler.MessageHandler;
import app.core.base.util.ClickUtils;
import lib.base.app.tools.format.MoneyUtils;
import app.core.shop.util.text.StringUtils2;

/**
 * Description:提现
 */
public class WithdrawActivity extends BaseActivity<WithdrawBinding, WithdrawPresenter<WithdrawView>, WithdrawView> implements WithdrawView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The raw balance string from showUserInfo; it stays null until that arrives, which the
     * withdraw-all button checks.
     */
    public String balance;
    public String withdrawAmount;


    @Override
    public void initViews() {

    }

    @Override
    public void init() throws Exception {
        super.init();
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.withdraw_title));
        presenter.loadUserInfo();

        viewBinding.moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Typing "1", "12" and "120" with less than 300 ms between keystrokes leaves only
                // the last message, so one fee request is sent, for "120".
                feeHandler.removeCallbacksAndMessages(null);
                feeHandler.sendEmptyMessageDelayed(1, 300);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public MessageHandler feeHandler = new MessageHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    // The amount is read and trimmed when the message runs, so the request carries
                    // the field's latest text.
                    String withdrawAmount = viewBinding.moneyEt.getText().toString().trim();
                    presenter.loadWithdrawFee(withdrawAmount);
                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }
            return false;
        }
    });

    @Override
    public void onClick(View view) {
        if (ClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.commit_tv:
                // Only emptiness is checked, by StringUtils2.isEmpty; the amount goes to
                // submitWithdraw untrimmed, whereas the fee request trims it.
                String withdrawAmount = viewBinding.moneyEt.getText().toString();
                if (StringUtils2.isEmpty(withdrawAmount)) {
                    showToastWithArgs(getString(R.string.withdraw_hint), 0, 0);
                    return;
                }
                String account = viewBinding.accountEt.getText().toString();
                if (StringUtils2.isEmpty(account)) {
                    showToastWithArgs(getString(R.string.balance_account_hint), 0, 0);
                    return;
                }
                presenter.submitWithdraw(withdrawAmount, account);
                break;
            case R.id.back_img:
                finishActivity();
                break;
            case R.id.withdrawAll_tv:
                if (balance != null) {
                    // Fills the field with the whole balance and puts the cursor at its end; the
                    // text change also starts the debounced fee lookup for that amount.
                    viewBinding.moneyEt.setText(balance);
                    viewBinding.moneyEt.setSelection(balance.length());
                }
                break;
        }

    }

    @Override
    public WithdrawBinding createViewBinding() {
        return WithdrawBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public WithdrawPresenter<WithdrawView> createPresenter() {
        return new WithdrawPresenter<>();
    }

    @Override
    public void showWithdrawFee(WithdrawBean data) {
        // The fee is formatted by MoneyUtils and followed by the rmb_chinese suffix string.
        viewBinding.costTv.setText(MoneyUtils.formatPrice(data.getWithdraw_fee()) + getString(R.string.rmb_chinese));
    }

    @Override
    public void onDestroyHook() throws Exception {
        // Removes any pending fee message so the handler does not touch the views after the screen
        // is destroyed.
        feeHandler.removeCallbacksAndMessages(null);
    }

    private void showWithdrawSuccess(WithdrawSuccessBean data) {
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public void showWithdrawResult(EmptyBean data) {
        showMessage(getString(R.string.commit_success));
        // Result code 1 is set before finishing, so an activity that started this one for a result
        // receives it.
        setResult(1);
        finishActivity();
    }

    @Override
    public void showUserInfo(UserInfoBean data) {
        super.showUserInfo(data);
        // The balance is kept unformatted for the withdraw-all button, while the label shows the
        // MoneyUtils-formatted value.
        balance = data.getUser().getBalance();

        viewBinding.leaveTv.setText(getString(R.string.withdraw_leaveleft) + MoneyUtils.formatPrice(balance));
    }
}
