/*
 * Both methods share one shape: return early if the view or coinRequest is missing, register the
 * request with addDisposable, and in each callback cast viewRef.get() to LearnCoinView at the
 * moment it runs.
 */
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
 * Coin price lookup and error advice, both reported to a LearnCoinView. No callback here changes the
 * loading state.
 */
public class ConfirmOrderPresenter<T extends BaseView> extends BasePresenter {
    /**
     * Shared by both methods; if it is null, neither sends anything nor calls the view.
     */
    public CoinRequest coinRequest = new CoinRequest();

    /**
     * Takes no parameters. The price comes back as a LearnCoinPriceBean that is passed whole to
     * showLearnCoinPrice.
     */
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
     * questionId is sent as its decimal string, e.g. 5 becomes "5". errorTypeId and errorContent go
     * through as given.
     */
    public void sendErrorAdvice(int questionId, String errorTypeId, String errorContent) {
        if (viewRef.get() == null || coinRequest == null) {
            return;
        }
        // Both requests report failure through the same showError, so the view receives no marker
        // of which request failed.
        this.addDisposable(coinRequest.sendErrorAdvice(new ApiObserver<EmptyBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> baseBean) {
                ((LearnCoinView) viewRef.get()).showError(code, msg);
            }
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                ((LearnCoinView) viewRef.get()).showErrorAdviceResult(emptyBean);
            }
        }, String.valueOf(questionId), errorTypeId, errorContent));
    }
}
