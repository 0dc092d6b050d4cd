/*
 * Submits withdrawal requests and looks up their fees through the WithdrawRequest model, showing
 * the results on a WithdrawView. Both calls send the amount as the "money" parameter. Both skip
 * the request when no view is attached or the model is null.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.WithdrawBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.net.ApiRepository;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.api.request.WithdrawRequest;
import app.shop.view.WithdrawView;
import shared.common.tools.text.utils.StringCheckUtils;

public class WithdrawPresenter<T extends BaseView> extends BasePresenter {

    public WithdrawRequest model = new WithdrawRequest();

    public WithdrawPresenter() {
        // Assigns the inherited repository field a new ApiRepository each time a presenter is
        // built.
        repository = new ApiRepository();
    }

    //提交提现申请
    public void submitWithdraw(String explode, String zfb) {
        if (viewRef.get() != null && model != null) {
            // The amount goes out under "money" and the account under "zfb", both passed as given
            // with no checks here.
            WeakParamMap params = new WeakParamMap().putParam("money", explode).putParam("zfb", zfb);
            addDisposable(model.submitWithdraw(new ApiObserver<EmptyBean>() {
                @Override
                public void onSuccess(EmptyBean bean) {
                    ((WithdrawView) viewRef.get()).setLoading(false);
                    ((WithdrawView) viewRef.get()).showWithdrawResult(bean);
                }

                @Override
                public void onFailure(String code, String msg, BaseBean<EmptyBean> bean) {
                    ((WithdrawView) viewRef.get()).setLoading(false);
                    // A message with text is also shown as a toast. After that, showError runs on
                    // every failure, whether or not there was a message.
                    if (StringCheckUtils.hasText(msg)) {
                        ((WithdrawView) viewRef.get()).showToastWithArgs(msg, 0, 0);
                    }
                    ((WithdrawView) viewRef.get())
                            .showError(code, msg);
                }
            }, params));
        }
    }

    //加载提现手续费
    public void loadWithdrawFee(String explode) {
        if (viewRef.get() != null && model != null) {
            // Only the amount is sent, so the fee passed to showWithdrawFee comes entirely from
            // the server's reply.
            WeakParamMap params = new WeakParamMap().putParam("money", explode);
            addDisposable(model.loadWithdrawFee(new ApiObserver<WithdrawBean>() {
                @Override
                public void onSuccess(WithdrawBean bean) {
                    ((WithdrawView) viewRef.get()).showWithdrawFee(bean);
                }

                @Override
                public void onFailure(String code, String msg, BaseBean<WithdrawBean> bean) {
                    ((WithdrawView) viewRef.get())
                            .showError(code, msg);
                }
            }, params));
        }
    }
}
