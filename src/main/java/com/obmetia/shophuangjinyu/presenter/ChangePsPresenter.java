/*
 * Sends a password change with the old and new password through BindRequest and reports the
 * outcome to a CouponView, clearing its loading state in both callbacks.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.BindRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.CouponView;

/**
 * Sends the password change through resetPassword and reports the result to a CouponView.
 */
public class ChangePsPresenter<T extends BaseView> extends BasePresenter {
    /**
     * Issues the reset call. changePassword sends nothing if it is null.
     */
    public BindRequest bindRequest = new BindRequest();

    /**
     * The param map is built first, then the method returns without sending if the view or
     * bindRequest is missing. On success the empty result bean goes straight to
     * showPasswordChanged.
     */
    public void changePassword(String oldPs, String newPs, String surePs) {
        // oldPs goes under "oldpwd"; newPs fills both "password" and "repassword".
        WeakParamMap paramMap = new WeakParamMap()
                .putParam("oldpwd", oldPs)
                .putParam("password", newPs)
                .putParam("repassword", newPs);
        if (viewRef.get() == null || bindRequest == null) {
            return;
        }
        this.addDisposable(bindRequest.resetPassword(new ApiObserver<EmptyBean>() {
            // On failure the loading state is cleared, the message is toasted and the failure callback
            // runs, in that order.
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> baseBean) {
                ((CouponView) viewRef.get()).setLoading(false);
                ((CouponView) viewRef.get()).showToastWithArgs(msg, 0, 0);
                ((CouponView) viewRef.get()).showPasswordChangeFailed();
            }

            @Override
            public void onSuccess(EmptyBean emptyBean) {
                ((CouponView) viewRef.get()).setLoading(false);
                ((CouponView) viewRef.get()).showPasswordChanged(emptyBean);
            }
        }, paramMap));
    }

}
