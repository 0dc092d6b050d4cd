/*
 * Sends a new payment password for the attached view and reports the outcome to it as an
 * AccountView.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.AccountRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.AccountView;

/**
 * 支付密码密码接口
 */
public class PayPsPresenter<T extends BaseView> extends BasePresenter {

    public AccountRequest payPasswordModel = new AccountRequest();

    public void updatePayPassword(String pay_password) {

        if (viewRef.get() != null && payPasswordModel != null) {

            // The view is read and cast once here, before the request goes out. Both callbacks
            // therefore report to this same instance, even if viewRef later returns something
            // else.
            final AccountView view = (AccountView) viewRef.get();

            // The password goes under the single key pay_password exactly as the caller gave it,
            // with no check on length or format here.
            WeakParamMap paramMap = new WeakParamMap().
                                    putParam("pay_password",pay_password);

            addDisposable(payPasswordModel.setPayPassword(new ApiObserver<EmptyBean>() {
                @Override
                public void onSuccess(EmptyBean data) {
                    view.setLoading(false);
                    view.showPayPasswordSet(data);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<EmptyBean> baseBean) {
                    view.setLoading(false);
                    view.showError(errorCode,errMsg);
                }
            },paramMap));

        }

    }

}
