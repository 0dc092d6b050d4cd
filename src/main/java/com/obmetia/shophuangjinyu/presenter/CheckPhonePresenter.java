/*
 * Drives three account flows against PasswordRequest: registration, binding a mobile number and
 * recovering a password. Each flow reports to a SettingsView. Every method follows the same order:
 * return if the view or request object is missing, switch loading on, send the request, then
 * switch loading off in either callback before showing the error or the result. All failures go
 * through showError with the server's code and message.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.PasswordRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.SettingsView;

public class CheckPhonePresenter<T extends BaseView> extends BasePresenter {
    /**
     * Shared by all three flows; if it is null each of them returns before showing any loading
     * state.
     */
    public PasswordRequest passwordRequest=new PasswordRequest();
    /**
     * nickname and captcha are sent under their own keys. password fills both "password" and
     * "repassword".
     */
    public void commitRegister(String userName,String nickname,String captcha,String password){
        // The check comes before setLoading(true), so a missing view or request leaves the loading
        // state untouched.
        if (viewRef.get() == null||passwordRequest==null) {
            return;
        }
        ((SettingsView) viewRef.get()).setLoading(true);
        WeakParamMap registerParam=new WeakParamMap()
                .putParam("username",userName)
                .putParam("nickname",nickname)
                .putParam("captcha",captcha)
                .putParam("password",password)
                .putParam("repassword",password);
        // Registered through addDisposable, like every request in this class.
        this.addDisposable(passwordRequest.registerV2(new ApiObserver<EmptyBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> baseBean) {
                ((SettingsView) viewRef.get()).setLoading(false);
                ((SettingsView) viewRef.get()).showError(code, msg);
            }
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                ((SettingsView) viewRef.get()).setLoading(false);
                ((SettingsView) viewRef.get()).showRegisterResult(emptyBean);
            }
        },registerParam));
    }
    /**
     * Binds a mobile number to a third-party account. platformId, mobile and smsCode are passed
     * through unchanged, and success is reported through showMobileBound.
     */
    public void bindMobile(String platformId, String mobile, String smsCode) {
        if (viewRef.get() == null || passwordRequest == null) {
            return;
        }
        ((SettingsView) viewRef.get()).setLoading(true);
        // Unlike the other two flows, no param map is built here; the three strings go to
        // bindMobile as separate arguments.
        this.addDisposable(passwordRequest.bindMobile(new ApiObserver<EmptyBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> baseBean) {
                ((SettingsView) viewRef.get()).setLoading(false);
                ((SettingsView) viewRef.get()).showError(code, msg);
            }
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                ((SettingsView) viewRef.get()).setLoading(false);
                ((SettingsView) viewRef.get()).showMobileBound(emptyBean);
            }
        }, platformId, mobile, smsCode));
    }
    /**
     * Here phone is sent as "username", as commitRegister sends userName. Success goes to
     * showPasswordReset, apart from a registration (showRegisterResult).
     */
    public void resetPassword(String phone, String code, String password) {
        if (viewRef.get() == null||passwordRequest==null) {
            return;
        }
        ((SettingsView) viewRef.get()).setLoading(true);
        // The key set is the one commitRegister uses, without "nickname". The argument named code
        // goes under "captcha".
        WeakParamMap paramMap = new WeakParamMap()
                .putParam("username", phone)
                .putParam("captcha", code)
                .putParam("password", password)
                .putParam("repassword", password);
        this.addDisposable(passwordRequest.recoverPassword(new ApiObserver<EmptyBean>() {
            // Inside this callback, code is the server's error code, which shadows the method's
            // captcha argument of the same name.
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> baseBean) {
                ((SettingsView) viewRef.get()).setLoading(false);
                ((SettingsView) viewRef.get()).showError(code, msg);
            }
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                ((SettingsView) viewRef.get()).setLoading(false);
                ((SettingsView) viewRef.get()).showPasswordReset(emptyBean);
            }
        }, paramMap));
    }
}
