/*
 * Sends the news-detail, follow and unfollow requests through the NewsRequest in newsModel and
 * passes each result to the attached view as a NewsDetailView. Each request packs its arguments
 * into a WeakParamMap and hands an ApiObserver to the matching NewsRequest method. The returned
 * subscription is registered with addDisposable from BasePresenter. Callbacks read the view from
 * viewRef when they fire. The follow and unfollow pair also turn the view's loading flag off on
 * both outcomes.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.NewsDetailBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.api.request.NewsRequest;
import app.core.shop.util.text.StringUtils2;
import app.shop.view.NewsDetailView;

public class NewsDetailPresenter<T extends BaseView> extends BasePresenter  {

    /** * 网络请求的类 */
    public NewsRequest newsModel =new NewsRequest();

    /**
     * 获取新闻详情
     */
    public void loadNewsDetail(int id) {
        // Returns without sending when no view is attached or the model is missing, so no callback
        // is set up for an absent view.
        if (viewRef.get() == null || newsModel == null) {
            return;
        }

        // The id goes out as the single "id" parameter; for example, loadNewsDetail(12) sends
        // id=12.
        WeakParamMap field = new WeakParamMap() .putParam("id",id);

        addDisposable(newsModel.getNewsDetail(new ApiObserver<NewsDetailBean>() {
            @Override
            public void onFailure(String errorCode, String msg, BaseBean<NewsDetailBean> data) {
                // A failure reaches the view only if its message passes StringUtils2.isNotEmpty,
                // and the error code is never shown.
                if (StringUtils2.isNotEmpty(msg)) {
                    ((NewsDetailView) viewRef.get()).showMessage(msg);
                }
            }
            @Override
            public void onSuccess(NewsDetailBean newslists) {
                // call view method directly
                ((NewsDetailView) viewRef.get()).showNewsDetail(newslists);
             }
        }, field));
    }
    /**
     * 按 regimen_id 与 type 提交取消收藏请求
     */
    public void unfollowRegimen(int regimen_id,int type) {
         // Both values are sent unchanged; for example, unfollowRegimen(5, 2) sends regimen_id=5
         // and type=2.
         WeakParamMap field = new WeakParamMap() .putParam("regimen_id",regimen_id).putParam("type",type);

        addDisposable(newsModel.unfollowRegimen(new ApiObserver<EmptyBean>() {
            // Loading is turned off before the error is shown, which matches the success path, so
            // the flag ends false either way.
            @Override
            public void onFailure(String errorCode, String msg, BaseBean<EmptyBean> data) {
                ((NewsDetailView) viewRef.get()).setLoading(false);
                ((NewsDetailView) viewRef.get()).showError(errorCode, msg);

            }
            @Override
            public void onSuccess(EmptyBean bean) {
                // call view method directly
                ((NewsDetailView) viewRef.get()).setLoading(false);
                ((NewsDetailView) viewRef.get()).showNewsUncollected(bean);
            }
        }, field));
    }
    /**
     * 按 regimen_id 与 type 提交收藏请求，regimen_id 为 -1 时不请求
     */
    public void followRegimen(int regimen_id,int type) {
        // -1 means there is nothing to collect. No request is sent, and the loading flag is left as
        // the caller set it.
        if(regimen_id==-1){
            return;
        }
        // Same parameter shape as unfollowRegimen, so the server tells the two requests apart only
        // by the NewsRequest method called.
        WeakParamMap field = new WeakParamMap() .putParam("regimen_id",regimen_id).putParam("type",type);

        addDisposable(newsModel.followRegimen(new ApiObserver<EmptyBean>() {
            @Override
            public void onFailure(String errorCode, String msg, BaseBean<EmptyBean> data) {
                ((NewsDetailView) viewRef.get()).setLoading(false);
                ((NewsDetailView) viewRef.get()).showError(errorCode, msg);

            }
            // Success ends in showNewsCollected, the counterpart of showNewsUncollected in
            // unfollowRegimen.
            @Override
            public void onSuccess(EmptyBean bean) {
                // call view method directly
                ((NewsDetailView) viewRef.get()).setLoading(false);
                ((NewsDetailView) viewRef.get()).showNewsCollected(bean);
            }
        }, field));
    }

}
