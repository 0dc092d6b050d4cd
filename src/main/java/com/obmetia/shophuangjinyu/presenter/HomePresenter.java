/*
 * Fetches banner and notice data through a BannerRequest model for a view cast to HomeView. Each
 * method returns early when viewRef.get() yields null or the model is unset. It then sends a
 * request without parameters and passes the subscription to addDisposable. Results go to the
 * matching show method and errors go to showError; neither path touches a loading flag.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.shophuangjinyu.bean.BannerBean;
import com.obmetia.shophuangjinyu.bean.NoticeBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.BannerRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.shop.view.HomeView;

public class HomePresenter<T extends BaseView> extends BasePresenter {

    public BannerRequest model = new BannerRequest();

    /**
     * 轮播图 banner
     */
    public void loadBanners() {

        //view 为空判定
        if (viewRef.get() == null || model == null) {
            // When the guard fails, no request is sent and no view callback runs.
            return;
        }

        //请求接口
        addDisposable(model.loadBanners(new ApiObserver<BannerBean>() {

            @Override
            public void onFailure(String code, String msg, BaseBean<BannerBean> bean) {
                //回调错误抛出方法
                ((HomeView) viewRef.get()).showError(code, msg);
            }

            // Banners and notices are separate requests with separate callbacks, so either can
            // arrive first or fail alone.
            @Override
            public void onSuccess(BannerBean bean) {
                //数据回显
                ((HomeView) viewRef.get()).showBanners(bean);
            }
        }));
    }

    /**
     * 滚动栏 notice
     */
    public void loadNotices() {

        //view 为空判定
        if (viewRef.get() == null || model == null) {
            // Same guard as loadBanners.
            return;
        }

        //请求接口
        addDisposable(model.loadNotices(new ApiObserver<NoticeBean>() {

            @Override
            public void onFailure(String code, String msg, BaseBean<NoticeBean> bean) {
                //回调错误抛出方法
                ((HomeView) viewRef.get()).showError(code, msg);
            }

            @Override
            public void onSuccess(NoticeBean bean) {
                //数据回显
                ((HomeView) viewRef.get()).showNotices(bean);
            }
        }));
    }

}
