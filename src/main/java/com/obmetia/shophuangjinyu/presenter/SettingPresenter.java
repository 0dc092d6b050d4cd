/*
 * Sends two account requests without parameters through one UserInfoRequest and reports to a
 * PayView. Each runs only while a view is attached and the request object exists. On success the
 * callback clears loading and passes the EmptyBean to showLogoutResult.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.UserInfoRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.shop.view.PayView;

/**
 * Both calls report through PayView and share the same failure handling: showLogoutError with the
 * code and message.
 */
public class SettingPresenter<T extends BaseView> extends BasePresenter {

    public UserInfoRequest settingModel = new UserInfoRequest();

    /**
     * postCommonPage and unsubscribe share the same success method. The view therefore gets the
     * same showLogoutResult call whichever request finished, and cannot tell them apart by the
     * callback.
     */
    public void postCommonPage() {

        if (viewRef.get() != null && settingModel != null) {

            addDisposable(settingModel.postCommonPage(new ApiObserver<EmptyBean>() {
                // The view is looked up again through viewRef inside each callback, not captured
                // when the request is sent.
                @Override
                public void onSuccess(EmptyBean data) {
                    ((PayView) viewRef.get()).setLoading(false);
                    ((PayView) viewRef.get()).showLogoutResult(data);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<EmptyBean> baseBean) {
                    ((PayView) viewRef.get()).setLoading(false);
                    ((PayView) viewRef.get()).showLogoutError(errorCode, errMsg);
                }
            }));

        }
    }

    public void unsubscribe() {

        if (viewRef.get() != null && settingModel != null) {

            // Sends only the unsubscribe request. Success goes to showLogoutResult.
            addDisposable(settingModel.unsubscribe(new ApiObserver<EmptyBean>() {
                @Override
                public void onSuccess(EmptyBean data) {
                    ((PayView) viewRef.get()).setLoading(false);
                    ((PayView) viewRef.get()).showLogoutResult(data);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<EmptyBean> baseBean) {
                    ((PayView) viewRef.get()).setLoading(false);
                    ((PayView) viewRef.get()).showLogoutError(errorCode, errMsg);
                }
            }));

        }
    }
}
