/*
 * Shows a login screen that signs in by phone number with either a password or an SMS code, and
 * also starts a QQ or WeChat login. Two text watchers keep the phone and code fields in sync with
 * the activity's fields. onClick checks the input and hands each request to LoginPresenter. The
 * presenter answers through the AuthView callbacks: showCaptchaSent starts a 60-second resend
 * countdown, showLoginResult finishes the login and showAuth starts a QQ login. A java.util.Timer
 * posts messages to mHandler, which updates the countdown label. clearMessages and resetCountdown
 * stop that timer.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.AuthBean;
import com.obmetia.shophuangjinyu.bean.OtherLoginBean;
import com.obmetia.shophuangjinyu.bean.SetPsBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.LoginPresenter;
import com.tencent.tauth.Tencent;

import app.core.base.handler.MessageHandler;
import app.core.base.util.ActivityHelper;
import app.core.base.util.ClickUtils;
import app.core.base.util.SpUtils;
import app.core.shop.common.util.KeyboardHelper;
import app.core.shop.common.util.PaymentManager;
import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;
import app.core.shop.common.util.WechatLogin;
import app.ui.binding.ActivityLoginBinding;
import app.shop.view.AuthView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts both as the AuthView the presenter reports to and as the AuthCallback that PaymentManager
 * calls after a QQ authorisation.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginPresenter<AuthView>, AuthView> implements AuthView, PaymentManager.AuthCallback {
    /**
     * The phone number typed in nameEt with spaces removed. It is checked with isPhoneNumber
     * before a code is sent and before login.
     */
    public String phone;
    /**
     * Raw passwordEt text, sent as the password or as the SMS code depending on isPasswordLogin.
     */
    public String code;
    /**
     * Starts in password mode. The change_tv button flips this, and showLoginMode() then redraws the
     * labels.
     */
    public boolean isPasswordLogin = true;

    public boolean isAgree;

    /**
     * Set from the openId passed to onAuthSuccess.
     */
    public String oauthOpenId;
    public String oauthType;
    public Tencent mTencent;

    public Timer countdownTimer;//倒计时
    public TimerTask countdownTask;
    /**
     * Seconds left before a new code may be requested. The value 60 together with countdownIdle
     * means no countdown is running, which the sendCode_tv guard relies on.
     */
    public int countdownNum = 60;
    /**
     * True while no countdown is running. showLoginMode() then shows "send" instead of the remaining
     * seconds.
     */
    public boolean countdownIdle = true;
    /**
     * Receives the timer's message 1 once per second, so views are changed from this handler
     * rather than from the Timer's background thread.
     */
    public MessageHandler mHandler = new MessageHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                //更新ui
                switch (msg.what) {
                    case 1:
                        // In password mode each tick is dropped, so countdownNum stays frozen
                        // while the timer keeps firing, and it resumes once the user switches
                        // back.
                        if (isPasswordLogin) {
                            return false;
                        }
                        // Trace: goCountdown shows 60, ticks 1 to 60 show 59 down to 0, and tick
                        // 61 finds 0 and resets the button to "send".
                        if (countdownNum == 0) {
                            resetCountdown();
                        } else {
                            countdownNum--;
                            viewBinding.sendCodeTv.setText(countdownNum + getString(R.string.send_time_right));
                        }
                        break;
                }
            } catch (Exception ee) {
                MyApplication.handleException(ee);
            }
            return false;
        }
    });

    @Override
    public void onStart() {
        super.onStart();
        ActivityHelper.applyStatusBarMode(this);
    }

    @Override
    public void init() throws Exception {
        super.init();
        showLoginMode();
        MyApplication.onLoginPageInit();
        setNewStyleTitleBar();
        // Each edit strips spaces into phone and saves the number to SpUtils under "user"/"name".
        viewBinding.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    phone = s.toString().replace(" ", "");
                    // Clearing the field saves nothing, so the last non-empty number stays stored.
                    if (!"".equals(phone)) {
                        SpUtils.putString(context, "user", "name", phone);
                    }
                } catch (Exception ee) {
                    MyApplication.handleException(ee);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        viewBinding.passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    code = s.toString();
                } catch (Exception ee) {
                    MyApplication.handleException(ee);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setAgreeView();
        viewBinding.otherLoginLl.setVisibility(View.GONE);
        viewBinding.otherLoginTitleLl.setVisibility(View.GONE);
    }

    /**
     * Cancels any running timer first, because a cancelled java.util.Timer cannot be scheduled
     * again, so each countdown needs a new Timer and task.
     */
    private void initCountDownTimer() {
        stopCountdown();
        countdownTimer = new Timer();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    MyApplication.handleException(e);
                }
            }
        };
    }

    /**
     * Builds the agreement line as agreeContent1 + userAgreement + agreeContent2 +
     * privacyAgreement and makes the two agreement names clickable links to SinglePageActivity.
     */
    private void setAgreeView() {
        String agreeContent1 = getString(R.string.agree_content1);
        String userAgreement = getString(R.string.user_agreement);
        String agreeContent2 = getString(R.string.agree_content2);
        String privacyAgreement = getString(R.string.privacy_agreement);
        String content = agreeContent1 + userAgreement + agreeContent2 + privacyAgreement;
        SpannableString spannableString = new SpannableString(content);
        // Covers only the userAgreement text. With lengths 5, 4, 3 and 4, this span is 5 to 9 and
        // the second one is 12 to 16.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(context, SinglePageActivity.class).putExtra("type", getString(R.string.singlePage_type1)).putExtra("title", getString(R.string.service_ag)));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.color_5A8CFF));
                ds.clearShadowLayer();
            }
        }, agreeContent1.length(), agreeContent1.length() + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Runs from the end of agreeContent2 to the end of the whole string, so it covers exactly
        // privacyAgreement.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(context, SinglePageActivity.class).putExtra("type", getString(R.string.singlePage_type2)).putExtra("title", getString(R.string.service_pri)));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.color_5A8CFF));
                ds.clearShadowLayer();
            }
        }, agreeContent1.length() + userAgreement.length() + agreeContent2.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.agree1Tv.setText(spannableString);
        // The ClickableSpan onClick handlers only fire with LinkMovementMethod set, and the
        // transparent highlight hides the tint shown while a link is pressed.
        viewBinding.agree1Tv.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.agree1Tv.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
    }

    /**
     * Relabels the shared fields for the current mode. bottomLl is made visible in both branches,
     * so the agreement check in onClick applies to either login.
     */
    private void showLoginMode() {
        if (isPasswordLogin) {
            viewBinding.titleTv.setText(getString(R.string.passwordlogin));
            viewBinding.changeTv.setText(getString(R.string.vercodelogin));
            viewBinding.nameEt.setHint(getString(R.string.phonenumber));
            viewBinding.passwordEt.setHint(getString(R.string.code));
            viewBinding.forgetTv.setVisibility(View.VISIBLE);
            viewBinding.sendCodeTv.setVisibility(View.GONE);
            viewBinding.bottomLl.setVisibility(View.VISIBLE);
        } else {
            viewBinding.titleTv.setText(getString(R.string.vercodelogin));
            viewBinding.changeTv.setText(getString(R.string.passwordlogin));
            viewBinding.nameEt.setHint(getString(R.string.phonenumber));
            viewBinding.passwordEt.setHint(getString(R.string.authcode));
            viewBinding.forgetTv.setVisibility(View.GONE);
            viewBinding.sendCodeTv.setVisibility(View.VISIBLE);
            viewBinding.bottomLl.setVisibility(View.VISIBLE);
            // Switching back to code mode during a countdown shows the frozen remaining seconds,
            // for example "42" plus the suffix, instead of "send".
            if (countdownIdle) {
                viewBinding.sendCodeTv.setText(getString(R.string.send));
            } else {
                viewBinding.sendCodeTv.setText(countdownNum + getString(R.string.send_time_right));
            }
        }
    }

    private void setNewStyleTitleBar() {
        viewBinding.toolbar.clickTv.setVisibility(View.VISIBLE);
        viewBinding.toolbar.clickTv.setText(getString(R.string.regist));
        viewBinding.toolbar.clickTv.setTextColor(context.getResources().getColor(R.color.color_3C3D42));
        viewBinding.toolbar.toolbarTitle.setTextColor(context.getResources().getColor(R.color.white));
        viewBinding.toolbar.toolbarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        viewBinding.toolbar.getRoot().setBackground(getResources().getDrawable(R.color.white));
        viewBinding.toolbar.backImg.setImageDrawable(getDrawable(R.drawable.icon_back_b));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Tencent login / app bar request codes
        if (requestCode == 11101 || requestCode == 10102) {
            // QQ login results arrive here and are forwarded to PaymentManager's listener before
            // the base class handles the result.
            Tencent.onActivityResultData(requestCode, resultCode, data, PaymentManager.getInstance().getUiListener());
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Drops a click that comes too soon after the previous one, so one tap cannot send two
        // requests.
        if (ClickUtils.isDoubleClick()) return;
        switch (v.getId()) {
            case R.id.sendCode_tv:
                if (!StringUtils.isPhoneNumber(phone)) {
                    showToastWithArgs(getString(R.string.phonenumber), 0, 0);
                    return;
                }
                // Ignores taps while a countdown is running. The countdown itself starts only when
                // the presenter calls showCaptchaSent, not here.
                if (countdownNum < 60 || !countdownIdle) {
                    return;
                }
                presenter.sendCaptcha(phone, 2);
                break;
            case R.id.login_btn:
                KeyboardHelper.hideKeyboard(this);
                if (!StringUtils.isPhoneNumber(phone)) {
                    showToastWithArgs(getString(R.string.phonenumber), 0, 0);
                    return;
                }
                // Checks run in this order: phone, then agreement, then the code field. Each
                // failure shows its own toast and sends nothing.
                if (!isAgree && viewBinding.bottomLl.getVisibility() == View.VISIBLE) {
                    showToastWithArgs(getString(R.string.register_isAgree_hint), 0, 0);
                    return;
                }
                if (isPasswordLogin) {
                    if (StringUtils2.isEmpty(code)) {
                        showToastWithArgs(getString(R.string.code), 0, 0);
                        return;
                    }
                    presenter.loginByPassword(phone, code);
                } else {
                    if (StringUtils2.isEmpty(code)) {
                        showToastWithArgs(getString(R.string.authcode), 0, 0);
                        return;
                    }
                    presenter.loginByCaptcha(phone, code);
                }
                break;
            case R.id.wechatlogin_img:
                oauthType = getString(R.string.oauth_type1);
                WechatLogin.getInstance(context).login();
                break;
            case R.id.qqlogin_img:
                oauthType = getString(R.string.oauth_type2);
                // Registers this activity before starting the login, so PaymentManager can call
                // onAuthSuccess with the result.
                PaymentManager.getInstance().setAuthCallback(this);
                mTencent = PaymentManager.getInstance().login(this);
                break;
            case R.id.agree_img:
                isAgree = !isAgree;
                if (isAgree) {
                    viewBinding.agreeImg.setImageDrawable(getResources().getDrawable(R.drawable.app_icon_selecte_t));
                } else {
                    viewBinding.agreeImg.setImageDrawable(getResources().getDrawable(R.drawable.app_icon_selecte_not));
                }
                break;
            case R.id.click_tv:
                startActivity(new Intent(context, CheckPhoneActivity.class).putExtra("name", getString(R.string.checkPhone_binding_title)));
                break;
            case R.id.forget_tv:
                startActivity(new Intent(context, CheckPhoneActivity.class).putExtra("name", getString(R.string.forgetPs)));
                break;
            case R.id.change_tv:
                // Only flips the mode and relabels the views. The typed phone and code are kept.
                isPasswordLogin = !isPasswordLogin;
                showLoginMode();
                break;
            case R.id.back_img:
                finishActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAuthSuccess(String openId, String accessToken) {
        this.oauthOpenId = openId;
        presenter.otherLogin(MyApplication.getAppContext().getString(R.string.oauth_type2), openId, accessToken);
    }

    @Override
    public void showLoading() {
        resetCountdown();
    }

    /**
     * Unlike stopCountdown, this also restores countdownNum and countdownIdle, so sendCode_tv is
     * usable again.
     */
    private void resetCountdown() {
        viewBinding.sendCodeTv.setTextColor(getColorCompat(R.color.baseColor));
        viewBinding.sendCodeTv.setText(getString(R.string.send));
        if (null != countdownTimer) {
            countdownTimer.cancel();
        }
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        countdownNum = 60;//恢复倒计时
        countdownIdle = true;//恢复倒计时
    }

    /**
     * Grays out sendCode_tv and shows the full countdownNum. It then starts a fresh timer whose
     * first tick comes after one second and repeats every second.
     */
    private void goCountdown() {
        viewBinding.sendCodeTv.setTextColor(getColorCompat(R.color.base_gray));
        viewBinding.sendCodeTv.setText(countdownNum + getString(R.string.send_time_right));
        initCountDownTimer();
        countdownIdle = false;
        countdownTimer.schedule(countdownTask, 1000, 1000);
    }

    /**
     * Cancels only the timer and task. countdownNum and countdownIdle keep their values, so the
     * label state stays as it was.
     */
    private void stopCountdown() {
        if (null != countdownTimer) {
            countdownTimer.cancel();
        }
        if (countdownTask != null) {
            countdownTask.cancel();
        }
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter<>();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onReady() {

    }

    @Override
    public ActivityLoginBinding createViewBinding() {
        return ActivityLoginBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    public void clearMessages() throws Exception {
        super.clearMessages();
        mHandler.removeCallbacksAndMessages(null);
        stopCountdown();
    }

    @Override
    public void showAuth(AuthBean authBean) {
        PaymentManager.getInstance().setAuthCallback(this);
        PaymentManager.getInstance().loginWithAuthInfo(this, StringUtils.nullToEmpty(authBean.getStr()));
    }

    @Override
    public void showLoginResult(SetPsBean setPsBean) {
        if (setPsBean == null) return;
        onSetPsSuccess(setPsBean);
    }

    @Override
    public void showBindMobile(String title, String msg, String confirmMsg) {
        super.showBindMobile(title, msg, confirmMsg);
    }

    @Override
    public void showCaptchaSent(EmptyBean bean) {
        goCountdown();
        showToastWithArgs(getString(R.string.register_success_hint), 0, 0);
    }

    @Override
    public void showError(String errorCode, String msg) {
        if (StringUtils2.isNotEmpty(msg)) {
            showToastWithArgs(msg, 0, 0);
        }
    }

    @Override
    public void showOtherLogin(OtherLoginBean otherLoginBean) {
        super.showOtherLogin(otherLoginBean);
    }
}
