/*
 * Drives the settings screen: init fills the title, the installed version name and the current
 * cache size, and onClick sends each row to another screen, a Bugly upgrade check or one of three
 * confirmation dialogs. All three dialogs reuse the single confirmDialog field. Each show method
 * restyles that dialog and replaces its confirm listener before returning it. Confirming logout
 * calls MyApplication.logout directly, and confirming account cancellation goes through the
 * presenter. The presenter's results come back through the PayView callbacks at the end.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.SettingPresenter;
import com.tencent.bugly.beta.Beta;

import app.ui.binding.ActivitySettingBinding;
import app.core.shop.ui.dialog.ConfirmDialog;
import app.shop.view.PayView;
import app.core.baselib.common.CacheUtils;
import app.core.base.util.ClickUtils;

/**
 * Settings screen. It also implements PayView: every showLogout* callback below either logs the user
 * out or shows a toast.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingPresenter<PayView>, PayView> implements PayView {

    /**
     * Holds the installed app's versionName as read in init, the same string written into
     * versionTv.
     */
    public String versionName;

    @Override
    public void initViews() {

    }

    @Override
    public void init() throws Exception {
        // The base init runs first; the lines after it use viewBinding and context from
        // BaseActivity.
        super.init();
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.setting_title));

        // getVersionName throws if the package lookup fails, and the exception leaves init through
        // its throws clause, so the version and cache rows are not filled in that case.
        versionName = getVersionName();
        viewBinding.versionTv.setText(versionName);
        // CacheUtils.getCacheSize returns display text; showClearCacheDialog later appends
        // whatever this TextView shows to its message.
        viewBinding.cacheTv.setText(CacheUtils.getCacheSize(context));
    }

    @Override
    public void onClick(View view) {
        // A tap that ClickUtils.isDoubleClick reports as a repeat is ignored for every row, so a
        // quick double tap cannot open two screens or two dialogs.
        if (ClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.back_img:
                finishActivity();
                break;
            case R.id.person_ll://个人设置
                openActivity(PersonSettingActivity.class, null);
                break;
            case R.id.serve_ll://服务条款
                // Both legal pages open SinglePageActivity with a "type" extra, which that screen
                // passes to its presenter to fetch the page, and a "title" extra for its toolbar;
                // only the strings differ between the two cases.
                startActivity(new Intent(context, SinglePageActivity.class)
                        .putExtra("type", getString(R.string.singlePage_type1))
                        .putExtra("title", getString(R.string.service_ag)));
                break;
            case R.id.declare_ll://隐私声明
                startActivity(new Intent(context, SinglePageActivity.class)
                        .putExtra("type", getString(R.string.singlePage_type2))
                        .putExtra("title", getString(R.string.service_pri)));
                break;
            case R.id.clearCache_ll://清除缓存
                showClearCacheDialog();
                break;
            case R.id.changePs_ll://修改密码
                openActivity(ChangePsActivity.class, null);
                break;
            case R.id.changePayPs_ll://修改支付密码
                openActivity(PayPsActivity.class, null);
                break;
            case R.id.update_ll://检查更新
                // When Bugly has no upgrade info the user gets the no-update toast and
                // checkUpgrade is not called; otherwise Beta.checkUpgrade takes over.
                if (Beta.getUpgradeInfo() == null) {
                    showToastWithArgs(getString(R.string.update_no_hint), 0, 0);
                    return;
                }
                Beta.checkUpgrade();
                break;
            case R.id.exit_tv://退出登录
                showLogoutDialog();
                break;
            case R.id.unRegister_ll://注销用户
                showUnregisterDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public ActivitySettingBinding createViewBinding() {
        return ActivitySettingBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public SettingPresenter<PayView> createPresenter() {
        return new SettingPresenter<>();
    }

    public ConfirmDialog showClearCacheDialog() {
        // dialogType is inherited state, and all three dialog builders set it to -1 before reusing
        // confirmDialog.
        dialogType = -1;
        // The dialog is created once and then shared by the cache, logout and cancellation flows.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, R.style.MyDialog);
        }
        confirmDialog.show();
        confirmDialog.setCanceledOnTouchOutside(false);
        // Here the second text line is made visible at 28f for the cache-size message, whereas the
        // logout and cancellation builders hide it.
        confirmDialog.setTextStyle(32f, R.color.login_dialog_title, View.VISIBLE, 28f, R.color.login_dialog_otherTitle, View.VISIBLE);
        confirmDialog.setTitle((getString(R.string.setting_cachehint_title)));
        // The message ends with the size text from cacheTv, so it shows the last value written
        // there by init or by an earlier clear.
        confirmDialog.setContent((getString(R.string.setting_cachehint_content) + viewBinding.cacheTv.getText()));
        confirmDialog.getConfirmView().setText(getString(R.string.confirm));
        confirmDialog.getCancelView().setText(getString(R.string.cancel));

        // Setting the listener replaces the one any earlier builder attached, so the confirm
        // button runs the action of the dialog shown most recently.
        confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                CacheUtils.clearCache(context);
                // After clearing, the label is set to the literal "0K" rather than measured again
                // with getCacheSize.
                viewBinding.cacheTv.setText("0K");
            }
        });
        return confirmDialog;
    }

    public ConfirmDialog showLogoutDialog() {
        dialogType = -1;
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, R.style.MyDialog);
        }
        confirmDialog.show();
        confirmDialog.setCanceledOnTouchOutside(false);

        // A size of 0f with View.GONE hides the second text line, so only the bold title shows.
        confirmDialog.setTextStyle(32f, R.color.base_black, View.VISIBLE, 0f, R.color.login_dialog_otherTitle, View.GONE);
        confirmDialog.setTitle((getString(R.string.setting_loginOut)));
        confirmDialog.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        confirmDialog.getConfirmView().setText(getString(R.string.confirm));
        confirmDialog.getConfirmView().setTextColor(context.getResources().getColor(R.color.baseColor));
        confirmDialog.getCancelView().setText(getString(R.string.cancel));
        confirmDialog.getCancelView().setTextColor(context.getResources().getColor(R.color.base_black));
        confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                // Logs out locally at once; unlike account cancellation, this does not go through
                // the presenter.
                MyApplication.logout();
            }
        });
        return confirmDialog;
    }

    /**
     * Account-cancellation confirmation on the shared dialog. Confirming hands off to
     * presenter.unsubscribe().
     */
    public ConfirmDialog showUnregisterDialog() {
        dialogType = -1;
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, R.style.MyDialog);
        }
        confirmDialog.show();
        confirmDialog.setCanceledOnTouchOutside(false);

        confirmDialog.setTextStyle(32f, R.color.base_black, View.VISIBLE, 0f, R.color.login_dialog_otherTitle, View.GONE);
        confirmDialog.setTitle((getString(R.string.setting_unRegister_hint)));
        confirmDialog.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        confirmDialog.getConfirmView().setText(getString(R.string.confirm));
        confirmDialog.getConfirmView().setTextColor(context.getResources().getColor(R.color.baseColor));
        confirmDialog.getCancelView().setText(getString(R.string.cancel));
        confirmDialog.getCancelView().setTextColor(context.getResources().getColor(R.color.base_black));
        confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                presenter.unsubscribe();
            }
        });
        return confirmDialog;
    }

    /**
     * Reads versionName for this app's own package, with flags 0 so no extra PackageInfo fields
     * are requested; a missing package raises NameNotFoundException, which the throws clause
     * passes up to init.
     */
    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packInfo.versionName;
    }

    @Override
    public void showLogoutResult(EmptyBean bean) {
        // Success clears the session through the same MyApplication.logout that the logout dialog
        // uses.
        logout();
    }

    private void logout() {
        MyApplication.logout();
    }

    @Override
    public void showLogoutFailure(EmptyBean emptyBean) {
        MyApplication.logout();
    }

    @Override
    public void showLogoutError(String msg, String orderSn) {
        // Only a message equal to the authentication_failure string forces a logout; any other
        // message keeps the session and shows the exit_login_fail toast. orderSn is not read.
        if (getString(R.string.authentication_failure).equals(msg)) {
            MyApplication.logout();
        } else {
            showToastWithArgs(MyApplication.getAppContext().getString(R.string.exit_login_fail), 0, 0);
        }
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void resumeAndRefresh() throws Exception {
        super.resumeAndRefresh();
    }
}
