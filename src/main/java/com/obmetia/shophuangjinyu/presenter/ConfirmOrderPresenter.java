package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.LearnCoinPriceBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.CoinRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.shop.view.LearnCoinView;

/**
 * Coin price lookup and redemption, both reported to a LearnCoinView. No callback here changes the
 * loading state.
 */
public class ConfirmOrderPresenter<T extends BaseView> extends BasePresenter {
    public CoinRequest coinRequest = new CoinRequest();

    public void loadCoinPrice() {
        if (viewRef.get() == null || coinRequest == null) {
            return;
        }
        this.addDisposable(coinRequest.loadCoinPrice(new ApiObserver<LearnCoinPriceBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<LearnCoinPriceBean> baseBean) {
                ((LearnCoinView) viewRef.get()).showError(code, msg);
            }
            @Override
            public void onSuccess(LearnCoinPriceBean learnCoinPriceBean) {
                ((LearnCoinView) viewRef.get()).showLearnCoinPrice(learnCoinPriceBean);
            }
        }));
    }

    /**
     * number is sent as its decimal string, e.g. 5 becomes "5". payPassword and type go through as
     * given.
     */
    public void redeem(int number, String payPassword, String type) {
        if (viewRef.get() == null || coinRequest == null) {
            return;
        }
        this.addDisposable(coinRequest.redeemCoin(new ApiObserver<EmptyBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> baseBean) {
                ((LearnCoinView) viewRef.get()).showError(code, msg);
            }
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                ((LearnCoinView) viewRef.get()).showLearnCoinResult(emptyBean);
            }
        }, String.valueOf(number), payPassword, type));
    }
}
