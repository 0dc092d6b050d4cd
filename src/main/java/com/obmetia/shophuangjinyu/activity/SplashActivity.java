/*
 * Launch screen that forwards to MainActivity when MyApplication holds a user token, or to
 * LoginActivity when it doesn't, and then finishes itself. init schedules that step as message 2
 * one second later, a tap on start_tv sends it at once, and clearMessages removes anything still
 * pending. If it is started from the launcher while not the task root, it finishes right away and
 * schedules nothing.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.SplashPresenter;

import app.ui.binding.ActivitySplashBinding;
import app.shop.view.SearchView;
import app.core.base.handler.MessageHandler;
import app.core.base.util.ActivityHelper;
import app.core.shop.util.text.StringUtils2;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashPresenter<SearchView>, SearchView> implements SearchView {


    public MessageHandler delayedHandler = new MessageHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                // Only message 2 routes; the token is read when the message runs, not when it was
                // queued.
                if (msg.what == 2) {
                    if (StringUtils2.isNotEmpty(MyApplication.getUserToken()))
                        openActivity(MainActivity.class, null);
                    else
                        openActivity(LoginActivity.class, null);
                    finishActivity();
                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }
            return false;
        }
    });

    @Override
    public void initViews() {

    }

    @Override
    public void init() throws Exception {
        super.init();

        // Opening the launcher icon while the task already has activities would otherwise put a
        // new splash on top; finishing here returns the user to the existing task.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finishActivity();
                    return;
                }
            }
        }

        delayedHandler.sendEmptyMessageDelayed(2, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_tv:
                // A zero delay sends the user on at once through the same message 2 path.
                delayedHandler.sendEmptyMessageDelayed(2, 0);
                break;
        }
    }

    @Override
    public ActivitySplashBinding createViewBinding() {
        return ActivitySplashBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter<>();
    }

    @Override
    public void onStart() {
        super.onStart();
        ActivityHelper.applyStatusBarMode(this);
    }

    @Override
    public void clearMessages() throws Exception {
        super.clearMessages();
        if (delayedHandler != null) {
            delayedHandler.removeCallbacksAndMessages(null);
        }
    }
}
