/*
 * Submits a join application through a ReceiveRequest model using a parameter map built by the
 * caller, and reports to a view cast to ExchangeView. Both callbacks clear the loading flag first.
 * On failure, a non-empty msg also goes to showMessage before showError receives the code and msg,
 * while an empty msg reaches only showError.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.ReceiveRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.ExchangeView;
import app.core.shop.util.text.StringUtils2;

public class JoinApplyPresenter<T extends BaseView> extends BasePresenter {

    public ReceiveRequest model = new ReceiveRequest();

    /**
     * 报名入会
     */
    public void submitJoinApply(WeakParamMap params) {
        
        //model/view 为空判定
        if (model == null || viewRef == null) {
            // Returns before sending when the model or the reference holder itself is null.
            return;
        }

        //请求接口
        addDisposable(model.submitJoinApply(new ApiObserver<EmptyBean>() {

            //失败回调
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> bean) {
                //终止加载
                ((ExchangeView) viewRef.get()).setLoading(false);
                //回调错误抛出方法
                if (StringUtils2.isNotEmpty(msg)) {
                    ((ExchangeView) viewRef.get()).showMessage(msg);
                }
                ((ExchangeView) viewRef.get()).showError(code, msg);
            }

            // Success ends in showJoinApplyResult with the EmptyBean from the response.
            @Override
            public void onSuccess(EmptyBean bean) {
                //终止加载
                ((ExchangeView) viewRef.get()).setLoading(false);
                //回显结果
                ((ExchangeView) viewRef.get()).showJoinApplyResult(bean);
            }
        }, params));
    }

}
