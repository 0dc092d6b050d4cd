/*
 * Loads pages of followed health items and followed goods through FollowRequest and passes each
 * page or error to a FollowView. Both methods build a one-entry param map holding the page number
 * and register the request with addDisposable. Page state is kept by the caller, since nothing
 * here stores the current page.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.shophuangjinyu.bean.FollowHealthBean;
import com.obmetia.shophuangjinyu.bean.FollowgoodsBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.FollowRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.FollowView;

public class CollectPresenter <T extends BaseView> extends BasePresenter {
    /**
     * Shared by both loaders; either returns without a request if it is null.
     */
    public FollowRequest followRequest = new FollowRequest();

    /**
     * currentPage is sent as "page" unchanged and is not range-checked. Failures from both loaders
     * go to showFollowError with only a code and a message.
     */
    public void loadFollowHealth(int currentPage) {
        if (viewRef.get() == null || followRequest == null) {
            return;
        }
        // A fresh map is built per call, so pages requested back to back, such as 1 then 2, each
        // carry their own number.
        WeakParamMap params = new WeakParamMap().putParam("page", currentPage);
        this.addDisposable(followRequest.loadFollowedHealth(new ApiObserver<FollowHealthBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<FollowHealthBean> baseBean) {
                ((FollowView) viewRef.get()).showFollowError(code, msg);
            }
            // The whole page bean goes to showFollowHealth; combining it with earlier pages is
            // left to the view.
            @Override
            public void onSuccess(FollowHealthBean followHealthBean) {
                ((FollowView) viewRef.get()).showFollowHealth(followHealthBean);
            }
        }, params));
    }

    /**
     * The same as loadFollowHealth but for goods. Neither loader touches the loading state.
     */
    public void loadFollowGoods(int currentPage) {
        if (viewRef.get() == null || followRequest == null) {
            return;
        }
        WeakParamMap params = new WeakParamMap().putParam("page", currentPage);
        this.addDisposable(followRequest.loadFollowedGoods(new ApiObserver<FollowgoodsBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<FollowgoodsBean> baseBean) {
                ((FollowView) viewRef.get()).showFollowError(code, msg);
            }
            @Override
            public void onSuccess(FollowgoodsBean followgoodsBean) {
                ((FollowView) viewRef.get()).showFollowGoods(followgoodsBean);
            }
        }, params));
    }
}
