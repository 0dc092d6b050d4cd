/*
 * Collects the current password and a new password typed twice, checks them locally, and then asks
 * the presenter to change the password. Success comes back in showPasswordChanged, which shows a
 * toast and closes the screen. onClick handles only the back and commit views, after first
 * dropping a too-quick repeat click.
 */
package com.obmetia.shophuangjinyu.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.ChangePsPresenter;

import app.core.base.util.ClickUtils;
import app.ui.binding.ChangePasswordBinding;
import app.core.shop.util.text.StringUtils2;
import app.shop.view.CouponView;

public class ChangePsActivity extends BaseActivity<ChangePasswordBinding, ChangePsPresenter<CouponView>, CouponView> implements CouponView {
    /**
     * Holds the new password as typed at the last commit tap and is written only in onClick.
     */
    public String newPassword;

    @Override
    public ChangePsPresenter<CouponView> createPresenter() {
        return new ChangePsPresenter<CouponView>();
    }

    @Override
    public ChangePasswordBinding createViewBinding() {
        return ChangePasswordBinding.inflate(LayoutInflater.from(context));

    }

    @Override
    public void init() throws Exception {
        super.init();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onPauseHook() throws Exception {
        super.onPauseHook();
    }

    @Override
    public void onDestroyHook() throws Exception {
        super.onDestroyHook();
    }

    @Override
    public void resumeAndRefresh() throws Exception {
        super.resumeAndRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        //防抖动处理
        if (ClickUtils.isDoubleClick()) return;
        switch (v.getId()) {
            case R.id.back_img:
                finishActivity();
                break;
            case R.id.commit_tv:
                // Only the current password is trimmed. The new entries are used as typed, so
                // leading or trailing spaces count and both entries must match including them, and
                // a new password made only of spaces passes the empty check.
                String originalPs = viewBinding.originalEditText.getText().toString().trim();
                if (StringUtils2.isEmpty(originalPs)) {
                    showToastWithArgs(getString(R.string.changeps_original_hint), 0, 0);
                    return;
                }
                newPassword = viewBinding.newEditText.getText().toString();
                String againPassword = viewBinding.againEditText.getText().toString();
                // The checks run in order: current, new, repeat, then match. The first failure
                // shows its hint and stops, so "abc" against "abd" gives only the mismatch toast
                // and sends no request.
                if (newPassword.isEmpty()) {
                    showToastWithArgs(getString(R.string.changeps_new_hint), 0, 0);
                    return;
                }
                if (againPassword.isEmpty()) {
                    showToastWithArgs(getString(R.string.changeps_again_hint), 0, 0);
                    return;
                }
                if (!newPassword.equals(againPassword)) {
                    showToastWithArgs(getString(R.string.hint_password_inconformity), 0, 0);
                } else {
                    // Both copies of the new password go to the presenter along with the current
                    // one, after the local match check has passed.
                    presenter.changePassword(originalPs, newPassword, againPassword);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showPasswordChanged(EmptyBean bean) {
        // Called on success. The toast is shown before the screen closes, so the user sees it
        // after returning to the previous screen.
        showToastWithArgs(getString(R.string.save_succ), 0, 0);
        finishActivity();
    }

    @Override
    public void showPasswordChangeFailed() {
    }
}
