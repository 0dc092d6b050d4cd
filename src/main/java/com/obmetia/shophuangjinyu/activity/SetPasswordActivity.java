/*
 * Final step of the register, forgot-password and account-binding flows. init stores the register
 * key, the type, the code and the platform id from the intent extras. The next button checks that
 * both password fields are filled and match, then picks the presenter call by comparing the type
 * with three string resources. Each call takes the phone number from SpUtils under "user"/"phone".
 * A successful reset logs the user out and opens the login screen; a successful register goes
 * through onSetPsSuccess and then closes.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.SetPsBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.SetPsPresenter;

import app.shop.view.PasswordView;
import app.ui.binding.ForgetNextBinding;
import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;
import app.core.base.util.ActivityHelper;
import app.core.base.util.SpUtils;

public class SetPasswordActivity extends BaseActivity<ForgetNextBinding, SetPsPresenter<PasswordView>, PasswordView> implements PasswordView {
    public String registerKey;
    /**
     * Compared with the register, forgot and checkPhone_binding_title strings; any other value,
     * including null, makes the next button send nothing.
     */
    public String actionType;
    public String verifyCode;
    public String platformId;

    @Override
    public void initViews() {
    }

    @Override
    public void init() throws Exception {
        super.init();
        styleToolbar();

        Intent intent = getIntent();
        registerKey = intent.getStringExtra("register_key");
        actionType = intent.getStringExtra("type");
        verifyCode = intent.getStringExtra("code");
        // Only platform_id goes through StringUtils.nullToEmpty; the other extras are stored as given
        // and may be null.
        platformId = StringUtils.nullToEmpty(intent.getStringExtra("platform_id"));
    }

    @Override
    public void showRegisterResult(SetPsBean setPsBean) {
        // onSetPsSuccess gets the result first, and the screen closes only after it returns.
        onSetPsSuccess(setPsBean);
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_img) {
            finishActivity();
        } else if (id == R.id.next_btn) {
            // The passwords are not trimmed, so spaces count as characters both in the empty
            // checks and in the equality check.
            String newPassword = viewBinding.passwordEt.getText().toString();
            String confirmPassword = viewBinding.passwordEt2.getText().toString();
            // The checks run in order: first field empty, then second field empty, then mismatch.
            // Each shows its own toast and stops before any request.
            if (newPassword.isEmpty()) {
                showToastWithArgs(getString(R.string.code), 0, 0);
                return;
            }
            if (confirmPassword.isEmpty()) {
                showToastWithArgs(getString(R.string.codeAgain), 0, 0);
                return;
            }
            if (!newPassword.equals(confirmPassword)) {
                showToastWithArgs(getString(R.string.hint_password_inconformity), 0, 0);
                return;
            }
            // equals is called on the resource string, so a null actionType matches none of the
            // branches instead of throwing.
            if (getString(R.string.register).equals(actionType)) {
                // The phone comes from stored preferences, not from the intent; only verifyCode
                // and the passwords come from this flow.
                presenter.register(SpUtils.getString(context, "user", "phone"), verifyCode, newPassword, confirmPassword);
            } else if (getString(R.string.forgot).equals(actionType)) {
                presenter.resetPassword(SpUtils.getString(context, "user", "phone"), verifyCode, newPassword, confirmPassword);
            } else if (getString(R.string.checkPhone_binding_title).equals(actionType)) {
                // Only the binding branch passes platformId, which init turned into an empty
                // string if the extra was missing.
                presenter.bindPassword(platformId, SpUtils.getString(context, "user", "phone"), verifyCode, newPassword, confirmPassword);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The status bar mode is applied again on every onStart, after the base class has run.
        ActivityHelper.applyStatusBarMode(this);
    }

    @Override
    public SetPsPresenter<PasswordView> createPresenter() {
        return new SetPsPresenter<>();
    }

    @Override
    public ForgetNextBinding createViewBinding() {
        return ForgetNextBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void showPasswordBound(EmptyBean emptyBean) {

    }

    @Override
    public void showError(String s, String message) {
        // The base handling always runs first; the toast is added only when a message is present.
        super.showError(s, message);
        if (StringUtils2.isNotEmpty(message)) {
            showToastWithArgs(message, 0, 0);
        }
    }

    @Override
    public void showPasswordReset(EmptyBean empty) {
        showMessage(getString(R.string.reset_success));
        // The session is cleared before the login screen opens, so the user must sign in with the
        // new password.
        MyApplication.logout();
        openActivity(LoginActivity.class, null);
        finishActivity();
    }

    private void styleToolbar() {
        // The toolbar is restyled with a bold black title on a white background and a matching
        // back icon.
        viewBinding.toolbar.toolbarTitle.setTextColor(context.getResources().getColor(android.R.color.black));
        viewBinding.toolbar.toolbarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        viewBinding.toolbar.getRoot().setBackground(getResources().getDrawable(R.color.white));
        viewBinding.toolbar.backImg.setImageDrawable(getDrawable(R.drawable.icon_back_b));
    }

}
