/*
 * Screen for setting the payment password: the user types it, and either the toolbar save label or
 * the keyboard's search action submits it. submitPassword checks the length and two weak-pattern
 * rules, hides the keyboard, then calls the presenter's updatePayPassword. When showPayPasswordSet
 * reports success, the page shows a message and closes.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.PayPsPresenter;

import app.ui.binding.PayPsBinding;
import app.shop.view.AccountView;

public class PayPsActivity extends BaseActivity<PayPsBinding, PayPsPresenter<AccountView>, AccountView> implements AccountView {


    @Override
    public void showPayPasswordSet(EmptyBean data) {
        // Runs after the presenter confirms the update.
        showMessage(getString(R.string.commit_success));
        finishActivity();

    }

    @Override
    public void init() throws Exception {
        super.init();
        // The toolbar's click label becomes the Save button that onClick handles.
        viewBinding.toolbar.clickTv.setVisibility(View.VISIBLE);

        viewBinding.toolbar.clickTv.setText(getString(R.string.save));

        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.payps_set_title));
        viewBinding.payPsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action submits. A true return from submitPassword marks the
                // action handled; any other action, a rejected password or an exception returns
                // false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        return submitPassword();
                    } catch (Exception e) {
                        MyApplication.handleException(e);
                    }
                    return false;
                }   return false;
            }
        });



    }
/*
* 提交密码
* */
private boolean submitPassword() {
    String password=viewBinding.payPsInput.getText().toString().trim();
    // A password shorter than six characters after trimming returns false silently, and there is
    // no upper limit. This check also keeps both helpers from reading input[0] of an empty string.
    if (password.length()<6){
        return false;
    }
    // Rejects six ascending consecutive characters or six identical ones anywhere in the input,
    // e.g. "a123456" or "x111111".
    if (hasSequentialChars(password, 6) || hasRepeatedChars(password, 6)) {
        showMessage(getString(R.string.payPs_rule_hint));
        return false;
    }
    // The keyboard is hidden, only when the input method is active, before the save request.
    InputMethodManager imm = (InputMethodManager)viewBinding.payPsInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm.isActive()) {
        imm.hideSoftInputFromWindow(viewBinding.payPsInput.getApplicationWindowToken(),0);
    }
    savePayPassword(password);
    return true;

}
    /*
     * 是否有顺序数
     * @return true 存在；  false 不存在。
     */
    private boolean hasSequentialChars(String str, int len) {
        // Counts adjacent pairs where each char is one code unit above the one before; a run of
        // len chars needs len - 1 such steps. Example: "123456" reaches 5 steps and returns true,
        // while "912345" resets at '1' and ends at 4, false. Descending runs such as "654321"
        // never add a step.
        int neededSteps = len - 1;
        char[] input = str.toCharArray();
        char previous = input[0];
        int steps = 0;
        for (int i = 1, l = input.length; i < l; i++) {
            if ((previous + 1) == input[i]) {
                ++steps;
                if (steps == neededSteps) {
                    return true;
                }
            } else {
                steps = 0;
            }
            // previous moves on every step, so each char is compared with its immediate neighbour.
            previous = input[i];
        }
        return false;
    }

    /*
     * 是否有重复数
     * @return true 存在；  false 不存在。
     */
    private boolean hasRepeatedChars(String str, int len) {
        // Same counting for identical neighbours: "111111" reaches 5 steps and returns true, while
        // "11112111" resets at '2' and never gets past 3.
        int neededSteps = len - 1;
        char[] input = str.toCharArray();
        char previous = input[0];
        int steps = 0;
        for (int i = 1, l = input.length; i < l; i++) {
            if (previous == input[i]) {
                ++steps;
                if (steps == neededSteps) {
                    return true;
                }
            } else {
                steps = 0;
                // previous changes only on a mismatch, since on a match it already equals the
                // current char.
                previous = input[i];
            }
        }
        return false;
    }
    private void savePayPassword(String password) {
        // The trimmed password is sent as entered.
        presenter.updatePayPassword( password);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // click_tv is the toolbar Save label; its boolean result is ignored here, so a short
            // password just does nothing.
            case R.id.click_tv:
                submitPassword();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void clearMessages() throws Exception {
        super.clearMessages();
    }

    @Override
    public PayPsPresenter<AccountView> createPresenter() {
        return new PayPsPresenter<>();
    }

    @Override
    public PayPsBinding createViewBinding() {
        return PayPsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initViews() {

    }
}
