/*
 * Runs one screen for either registering with a phone number or resetting a forgotten password,
 * chosen by comparing the "name" intent extra with string resources. Text watchers copy the phone
 * and code fields into fields and into SpUtils storage as the user types. onClick checks
 * agreement, nickname, phone, code and matching passwords in that order, then calls the
 * presenter's register or reset request. A code request goes through presenter.sendCaptcha;
 * showCaptchaSent starts a Timer whose task posts message 1 each second to handler, which counts
 * down the label and resets it at zero. canSend and countdown together gate resends, and
 * clearMessages drops pending ticks and cancels the timer.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.CheckPhonePresenter;

import app.core.base.handler.MessageHandler;
import app.core.base.util.ActivityHelper;
import app.core.base.util.ClickUtils;
import app.core.base.util.SpUtils;
import app.ui.binding.CheckPhoneBinding;
import app.shop.main.tool.util.KeyboardUtils;
import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;
import app.shop.view.SettingsView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 检测手机
 */

public class CheckPhoneActivity extends BaseActivity<CheckPhoneBinding, CheckPhonePresenter<SettingsView>, SettingsView> implements SettingsView {
    public Timer sendTimer;// 发送短信到手机端后的计时器器
    public TimerTask sendTimerTask; // 发送任务
    /**
     * Raw "name" extra, never null because nullToEmpty turns a missing extra into an empty string;
     * init and onClick compare it with string resources to pick the mode.
     */
    public String pageType;
    //页面模式 1：忘记密码 ,0：注册
    public int pageMode;
    public String userId;
    public String platformId;
    /**
     * Flipped by agree_img; onClick only requires it while agreeLayout is visible, so reset mode,
     * which hides that layout, never asks for it.
     */
    public boolean agreed;
    /**
     * A value of 60 also means no countdown is running: sendCode_tv refuses to send below 60 and
     * showError only restores canSend at 60.
     */
    public int countdown = 60;// 发送短信后的倒数秒数
    public boolean canSend = true; // 是否可以再次发送短信
    /**
     * Set by the phone field's watcher with spaces removed; stays null until the user types, so
     * the phone check sees null on an untouched field.
     */
    public String phone;
    /**
     * Filled from passwordEditText's watcher and also stored under the "password" key; onClick
     * only checks it is non-empty.
     */
    public String verifyCode;
    public String nickname;

    @Override
    public CheckPhonePresenter createPresenter() {
        return new CheckPhonePresenter<>();
    }

    @Override
    public CheckPhoneBinding createViewBinding() {
        return CheckPhoneBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void init() throws Exception {
        super.init();
        Intent intent = getIntent();
        initTitleBar();
        pageType = StringUtils.nullToEmpty(intent.getStringExtra("name"));
        userId = StringUtils.nullToEmpty(intent.getStringExtra("id"));
        platformId = StringUtils.nullToEmpty(intent.getStringExtra("platform_id"));
        viewBinding.secondPasswordEditText.setHint(getString(R.string.regist_second_hint));
        // Reset mode hides nickname, spacer and agreement, sets pageMode to 1 and relabels the
        // title, button and first hint; a pageType matching neither branch keeps pageMode at its
        // default 0 and the layout as inflated.
        if (getString(R.string.forgetPs).equals(pageType)) {
            viewBinding.nicknameEditText.setVisibility(View.GONE);
            viewBinding.spacerView.setVisibility(View.GONE);
            pageMode = 1;
            viewBinding.titleTextView.setText(getString(R.string.forget_title));
            viewBinding.nextButton.setText(getString(R.string.sure));
            viewBinding.firstPasswordEditText.setHint(getString(R.string.forget_first_hint));
            if (getString(R.string.forgetPs).equals(pageType)) {
                viewBinding.agreeLayout.setVisibility(View.GONE);
            }
        } else if (getString(R.string.checkPhone_binding_title).equals(pageType)) {
            pageMode = 0;
            viewBinding.titleTextView.setText(getString(R.string.checkPhone_binding_title));
            viewBinding.nextButton.setText(getString(R.string.registe));
            viewBinding.firstPasswordEditText.setHint(getString(R.string.regist_first_hint));
            viewBinding.nicknameEditText.setVisibility(View.VISIBLE);
            viewBinding.spacerView.setVisibility(View.VISIBLE);
        }

        viewBinding.nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Spaces are stripped so a formatted entry such as "123 4567" becomes
                    // "1234567" before validation.
                    phone = s.toString().replace(" ", "");

                    // Only a non-empty value is stored, so clearing the field leaves the last
                    // saved phone in SpUtils while the field itself becomes "".
                    if (StringUtils2.isNotEmpty(phone)) {
                        SpUtils.putString(context, "user", "phone", phone);
                    }

                } catch (Exception e) {
                    MyApplication.handleException(e);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    verifyCode = s.toString();
                    // Same rule as the phone: an emptied field does not overwrite the stored
                    // value.
                    if (!"".equals(verifyCode)){
                        SpUtils.putString(context, "user", "password", verifyCode);
                    }
                } catch (Exception e) {
                    MyApplication.handleException(e);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initAgreement();
    }

    /**
     * The Timer's background thread never touches views; it only posts message 1 here, and the
     * label update happens in this callback.
     */
    public MessageHandler handler = new MessageHandler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        // Trace from 60: each tick decrements then shows the new value, so ticks 1
                        // to 60 show 59 down to 0, and tick 61 finds 0 and resets the label, the
                        // counter and canSend.
                        if (countdown == 0) {// 如果计时器到0了，正常停止
                            resetCountdown();

                        } else {// 没有到0，则按正常情况执行，通知页面更改
                            viewBinding.sendCodeTextView.setText((--countdown) + getString(R.string.send_time_right));
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }

            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });


    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View v) {
        // Taps arriving too soon after the previous one are dropped, so a fast double tap cannot
        // submit twice.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.next_btn:
                KeyboardUtils.hideKeyboard(CheckPhoneActivity.this);
                // Validation stops at the first failure with a toast; the order is agreement,
                // nickname, phone, code, then passwords.
                if (!agreed &&viewBinding.agreeLayout.getVisibility() == View.VISIBLE) {
                    showToastWithArgs(getString(R.string.register_isAgree_hint), 0, 0);
                    return;
                }
                // Nickname is required only in the binding-title mode, and it is trimmed, so a
                // blank entry counts as empty.
                if (getString(R.string.checkPhone_binding_title).equals(pageType)) {
                    nickname = viewBinding.nicknameEditText.getText().toString().trim();
                    if (StringUtils2.isEmpty(nickname)) {
                        showToastWithArgs(getString(R.string.nickname_hint), 0, 0);
                        return;
                    }
                }
                // 提交注册信息
                // 判断参数是否符合要求
                // 检测手机号码
                if (!StringUtils.isPhoneNumber(phone)) {
                    showToastWithArgs(getString(R.string.phonenumber), 0, 0);
                    return;
                }
                // 检测验证码
                if (StringUtils2.isEmpty(verifyCode)) {
                    showToastWithArgs(getString(R.string.register_code_hint), 0, 0);
                    return;
                }
                // 检测密码
                String password = viewBinding.firstPasswordEditText.getText().toString();
                String confirmPassword = viewBinding.secondPasswordEditText.getText().toString();
                // Checks run in order empty password, empty confirmation, then mismatch, so a user
                // who left both fields empty sees only the first message.
                if (password.isEmpty()) {
                    showToastWithArgs(getString(R.string.code), 0, 0);
                    return;
                } else if (confirmPassword.isEmpty()) {
                    showToastWithArgs(getString(R.string.codeAgain), 0, 0);
                    return;
                } else if (!password.equals(confirmPassword)) {
                    showToastWithArgs(getString(R.string.hint_password_inconformity), 0, 0);
                    return;
                }

                // 提交
                if (pageMode == 0) {
                    // Register mode sends the nickname too; reset mode on the next branch sends
                    // only phone, code and password.
                    presenter.commitRegister(phone, nickname, verifyCode, password);
                } else if (pageMode == 1) {
                    presenter.resetPassword(phone, verifyCode, password);
                }
                break;
            case R.id.sendCode_tv:
                // The code request needs a valid phone first, using the same check as the submit
                // button.
                if (!StringUtils.isPhoneNumber(phone)) {
                    showToastWithArgs(getString(R.string.phonenumber), 0, 0);
                    return;
                }
                // 倒计时未结束时不再发送
                if (!canSend || countdown < 60) {
                    return;
                }

                // 如果当前可以发送短信时
                canSend = false;
                // canSend is cleared before the server answers, so repeated taps while the request
                // is in flight are ignored; register mode passes 1 and reset mode passes 3 to
                // sendCaptcha.
                if (pageMode == 0) {
                    presenter.sendCaptcha(phone, 1);
                } else if (pageMode == 1) {
                    presenter.sendCaptcha(phone, 3);
                }
                break;

            case R.id.back_img:
                finishActivity();
                break;
            case R.id.agree_img:
                // Each tap toggles the flag and swaps the checkbox icon to match it.
                agreed = !agreed;
                if (agreed) {
                    viewBinding.agreeImageView.setImageDrawable(getResources().getDrawable(R.drawable.app_icon_selecte_t));
                } else {
                    viewBinding.agreeImageView.setImageDrawable(getResources().getDrawable(R.drawable.app_icon_selecte_not));
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        // Any loading callback from the base view puts the send label, counter and canSend back to
        // their idle state.
        resetCountdown();
    }


    @Override
    public void showMobileBound(EmptyBean baseBean) {
        goNext();
    }

    @Override
    public void showPasswordReset(EmptyBean baseBean) {
        //修改成功
        showMessage(getString(R.string.forget_success));
        finishActivity();
    }

    @Override
    public void showRegisterResult(EmptyBean baseBean) {
        showMessage(getString(R.string.register_success));
        finishActivity();
    }

    @Override
    public void showError(String interfaceName, String msg) {
        super.showError(interfaceName, msg);
        // At 60 no countdown has started, so a failed code request re-enables sending; during a
        // running countdown canSend stays false until the timer finishes.
        if (countdown == 60) {
            canSend = true;
        }
        // An error from the regist_next interface goes to goNext instead of a toast.
        if (getString(R.string.regist_next).equals(interfaceName)) {
            goNext();
        } else {
            showToastWithArgs(msg, 0, 0);
        }
    }
    private void goNext(){
    }

    @Override
    public void showCaptchaSent(EmptyBean data) {
        // The countdown starts only after the server confirms the code was sent, not when the
        // button is tapped.
        startCountdown();
        showToastWithArgs(getString(R.string.register_success_hint), 0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        ActivityHelper.applyStatusBarMode(this);
    }

    @Override
    public void clearMessages() throws Exception {
        super.clearMessages();
        // Passing null removes every pending tick, and cancelling the timer stops new ones, so no
        // countdown message reaches the views after teardown.
        this.handler.removeCallbacksAndMessages(null);
        cancelTimer();
    }

    /**
     * 重置倒计时
     */
    private void resetCountdown() {
        viewBinding.sendCodeTextView.setTextColor(getColorCompat(R.color.baseColor));
        viewBinding.sendCodeTextView.setText(getString(R.string.send));
        // A cancelled java.util.Timer cannot schedule again, which is why startCountdown always
        // builds a fresh timer through createSendTimer.
        if (sendTimer != null) {
            sendTimer.cancel();
        }

        if (this.sendTimerTask != null) {
            this.sendTimerTask.cancel();
        }
        // 重置倒计时
        countdown = 60;
        canSend = true;
    }

    private void startCountdown() {
        viewBinding.sendCodeTextView.setTextColor(getColorCompat(R.color.base_gray));
        // The label shows 60 right away; the first tick comes one second later and shows 59.
        viewBinding.sendCodeTextView.setText(countdown + getString(R.string.send_time_right));
        // createSendTimer must run before schedule, because a TimerTask can be scheduled only once
        // and the old timer may already be cancelled.
        createSendTimer();
        canSend = false;
        sendTimer.schedule(sendTimerTask, 1000, 1000);
    }

    private void createSendTimer() {
        // The previous timer and task are cancelled first, so two timers never drive the same
        // countdown.
        cancelTimer();
        sendTimer = new Timer();

        sendTimerTask = new TimerTask() {

            @Override
            public void run() {
                try {
                    handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    MyApplication.handleException(e);
                }
            }
        };

    }

    private void cancelTimer() {
        if (sendTimer != null) {
            sendTimer.cancel();
        }
        if (this.sendTimerTask != null) {
            this.sendTimerTask.cancel();
        }
    }


    private void initTitleBar() {

        // Styles the shared toolbar: bold white title, white background and the dark back icon.
        viewBinding.toolbar.toolbarTitle.setTextColor(context.getResources().getColor(R.color.white));
        viewBinding.toolbar.toolbarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        viewBinding.toolbar.getRoot().setBackground(getResources().getDrawable(R.color.white));
        viewBinding.toolbar.backImg.setImageDrawable(getDrawable(R.drawable.icon_back_b));
    }


    private void initAgreement() {
        String agreeContent1 = getString(R.string.agree_content1);
        String userAgreement = getString(R.string.user_agreement);
        String agreeContent2 = getString(R.string.agree_content2);
        String privacyAgreement = getString(R.string.privacy_agreement);
        // Span ranges come from the lengths of the four pieces; with lengths 6, 4, 1 and 4 the
        // user link covers 6 to 10 and the privacy link 11 to 15, so changing any string keeps the
        // links aligned.
        String agreementText = agreeContent1 + userAgreement + agreeContent2 + privacyAgreement;
        SpannableString spannableString = new SpannableString(agreementText);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens SinglePageActivity with the type and title extras that select the user
                // agreement page.
                Intent intent = new Intent(context, SinglePageActivity.class);
                intent.putExtra("type", getString(R.string.singlePage_type1));
                intent.putExtra("title", getString(R.string.service_ag));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                // Replaces the default link look with no underline and a fixed blue, without
                // shadow.
                paint.setUnderlineText(false);
                paint.setColor(context.getResources().getColor(R.color.color_5A8CFF));
                paint.clearShadowLayer();
            }
        }, agreeContent1.length(), agreeContent1.length() + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Same page as the first link but with the privacy type and title.
                Intent intent = new Intent(context, SinglePageActivity.class);
                intent.putExtra("type", getString(R.string.singlePage_type2));
                intent.putExtra("title", getString(R.string.service_pri));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
                paint.setColor(context.getResources().getColor(R.color.color_5A8CFF));
                paint.clearShadowLayer();
            }
        }, agreeContent1.length() + userAgreement.length() + agreeContent2.length(), agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.agreeTextView.setText(spannableString);
        // ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        viewBinding.agreeTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the pressed link from drawing a colored background.
        viewBinding.agreeTextView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
    }


}
