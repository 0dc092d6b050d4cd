/*
 * Sends one demo parameter through SearchRequest and reports the outcome to an EmptyStateView.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.shophuangjinyu.bean.SearchBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.SearchRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.EmptyStateView;

public class SearchPresenter<T extends BaseView> extends BasePresenter {

    public SearchRequest searchModel = new SearchRequest();

    public void searchDemo(String demo) {

        if (viewRef.get() != null && searchModel != null) {

            // Cast once before sending, so both callbacks use the view attached at call time.
            final EmptyStateView view = (EmptyStateView) viewRef.get();

            // The single key demo carries the caller's text unchanged, and no other parameter is
            // added.
            WeakParamMap paramMap = new WeakParamMap().putParam("demo", demo);

            addDisposable(searchModel.login(new ApiObserver<SearchBean>() {
                @Override
                public void onSuccess(SearchBean data) {
                    view.setLoading(false);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<SearchBean> baseBean) {
                    view.setLoading(false);
                    view.showError(errorCode,errMsg);
                }
            }, paramMap));

        }
    }
}
