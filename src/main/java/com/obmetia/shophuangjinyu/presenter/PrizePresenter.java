/*
 * Lists prizes and claims one, using two separate request objects: PrizeRequest for the paged list
 * and LotteryRequest for the claim. Both methods run only while a view is attached and its request
 * object exists. They cast the view to PrizeView and clear its loading state before reporting. A
 * failed list shows the no-prize state instead of an error, while a failed claim passes code and
 * message to showError.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.PrizeBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.LotteryRequest;
import app.api.request.PrizeRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.PrizeView;

public class PrizePresenter<T extends BaseView> extends BasePresenter {

    public PrizeRequest prizeListModel = new PrizeRequest();

    public LotteryRequest prizeClaimModel = new LotteryRequest();

    //  列表
    public void loadPrizes(int page, String is_used) {

        // Sends page and is_used as given. For example, loadPrizes(1, "0") sends page=1 and
        // is_used="0". Every failure ends in showNoPrize, whatever its code.
        if (viewRef.get() != null && prizeListModel != null) {

            WeakParamMap paramMap = new WeakParamMap().
                                    putParam("page", page).putParam("is_used", is_used);

            addDisposable(prizeListModel.loadPrize(new ApiObserver<PrizeBean>() {
                @Override
                public void onSuccess(PrizeBean data) {
                    ((PrizeView) viewRef.get()).setLoading(false);
                    ((PrizeView) viewRef.get()).showPrize(data);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<PrizeBean> baseBean) {
                    ((PrizeView) viewRef.get()).setLoading(false);
                    ((PrizeView) viewRef.get()).showNoPrize();
                }
            }, paramMap));
        }
    }

    //  领取
    public void claimPrize(String address_id, String record_id) {

        if (viewRef.get() != null && prizeClaimModel != null) {

            // Captured once, so both callbacks report to the view that was attached when the claim
            // was sent.
            final PrizeView view = (PrizeView) viewRef.get();

            // The claim pairs an address id with a prize record id, and both are sent unchanged as
            // strings.
            WeakParamMap paramMap = new WeakParamMap().
                                    putParam("address_id", address_id).putParam("record_id", record_id);

            addDisposable(prizeClaimModel.exchangePrize(new ApiObserver<EmptyBean>() {
                @Override
                public void onSuccess(EmptyBean data) {
                    view.setLoading(false);
                    view.showPrizeResult(data);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<EmptyBean> baseBean) {
                    view.setLoading(false);
                    view.showError(errorCode, errMsg);
                }
            }, paramMap));
        }
    }
}
