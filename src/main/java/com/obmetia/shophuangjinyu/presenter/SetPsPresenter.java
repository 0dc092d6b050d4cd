/*
 * Handles three password flows through one ProfileUpdateRequest, each reporting to a PasswordView:
 * binding a password to a platform account, registering, and resetting a forgotten password. Bind
 * passes its five values as positional arguments. Register and reset instead build WeakParamMaps
 * with the keys mobile, verify_code, password and re_password. Success goes to a view method for
 * that flow, and failure goes to showError with the code and message.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.SetPsBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.ProfileUpdateRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.PasswordView;

public class SetPsPresenter<T extends BaseView> extends BasePresenter {

    // 申明业务处理类
    public ProfileUpdateRequest setPasswordModel = new ProfileUpdateRequest();

    //  设置密码提交
    public void bindPassword(String platformId, String mobile, String verifyCode, String password, String re_password) {

        // The five strings go to bindPassword by position, so their order must match that
        // method's parameters.
        if (viewRef.get() != null && setPasswordModel != null) {

            // Each callback looks the view up again through viewRef instead of keeping the one
            // checked above.
            addDisposable(setPasswordModel.bindPassword(new ApiObserver<EmptyBean>() {
                @Override
                public void onSuccess(EmptyBean data) {
                    ((PasswordView) viewRef.get()).showPasswordBound(data);
                }

                // The code and message go straight to showError, with no toast step before it.
                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<EmptyBean> baseBean) {
                    ((PasswordView) viewRef.get()).showError(errorCode, errMsg);
                }
            }, platformId, mobile, verifyCode, password, re_password));

        }
    }

    //  设置密码设置
    public void register(String mobile, String verifyCode, String password, String re_password) {

        if (viewRef.get() != null && setPasswordModel != null) {

            // The fields sent are mobile, verify_code, password and re_password. resetPassword
            // sends the same set of keys to forgetPassword.
            WeakParamMap paramMap = new WeakParamMap().
                                    putParam("mobile", mobile).putParam("verify_code", verifyCode).
                                    putParam("password", password).putParam("re_password", re_password);

            // On success the SetPsBean goes to showRegisterResult. On failure the code and
            // message go to showError.
            addDisposable(setPasswordModel.register(new ApiObserver<SetPsBean>() {
                @Override
                public void onSuccess(SetPsBean data) {
                    ((PasswordView) viewRef.get()).showRegisterResult(data);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<SetPsBean> baseBean) {
                    ((PasswordView) viewRef.get()).showError(errorCode, errMsg);
                }
            }, paramMap));

        }
    }

    //  重置密码
    public void resetPassword(String mobile, String verifyCode, String password, String re_password) {

        // The map is built before the view check. When no view is attached it is simply dropped
        // and no request is sent.
        WeakParamMap paramMap = new WeakParamMap().putParam("mobile", mobile).putParam("verify_code", verifyCode).
                                putParam("password", password).putParam("re_password", re_password);

        if (viewRef.get() != null && setPasswordModel != null) {

            // Success passes the EmptyBean to showPasswordReset. re_password is sent as given and
            // is not compared with password here.
            addDisposable(setPasswordModel.forgetPassword(new ApiObserver<EmptyBean>() {
                @Override
                public void onSuccess(EmptyBean data) {

                    ((PasswordView) viewRef.get()).showPasswordReset(data);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<EmptyBean> baseBean) {

                    ((PasswordView) viewRef.get()).showError(errorCode, errMsg);
                }
            }, paramMap));

        }

    }

}
