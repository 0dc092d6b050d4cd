/*
 * Loads health content lists and their categories through a HealthRequest model and reports to a
 * view cast to HealthView. Both methods return early when viewRef.get() yields null or the model
 * is unset. They then build a WeakParamMap, send it with an ApiObserver and pass the subscription
 * to addDisposable. loadHealthList picks a video or an article request by its type argument and
 * sends the same keyword, page and category_id parameters either way. Every callback clears the
 * loading flag, and list failures become an empty state rather than an error message.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.shophuangjinyu.bean.HealthClassifyBean;
import com.obmetia.shophuangjinyu.bean.HealthNewListBean;
import com.obmetia.shophuangjinyu.bean.HealthVideoListBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.HealthRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.HealthView;
import app.base.common.util.text.StringUtils;

public class HealthPresenter<T extends BaseView> extends BasePresenter {

    public HealthRequest model = new HealthRequest();

    /**
     * 健康列表
     *
     * @param page       分页
     * @param categoryId 分类ID
     * @param type       列表类型
     * @param keyword    搜索关键词
     */
    public void loadHealthList(int page, int categoryId, int type, String keyword) {

        //view/model 为空判定
        if (viewRef.get() == null || model == null) {
            // Returning here skips the request and setLoading(false), so the view gets no callback
            // for this call.
            return;
        }

        //创建参数
        WeakParamMap params = new WeakParamMap()
                .putParam("keyword", StringUtils.encode(keyword))
                .putParam("page", page)
                .putParam("category_id", categoryId);

        //切换请求
        if (type == 1) {
            //请求接口(视频)
            addDisposable(model.loadHealthVideos(new ApiObserver<HealthVideoListBean>() {

                // A failed video request is shown as an empty list through showHealthEmpty; code
                // and msg are not passed on to the view.
                @Override
                public void onFailure(String code, String msg, BaseBean<HealthVideoListBean> bean) {
                    //终止加载
                    ((HealthView) viewRef.get()).setLoading(false);
                    //回调空数据抛出方法
                    ((HealthView) viewRef.get()).showHealthEmpty();
                }

                // Video results go to showHealthVideos, a separate view method from the article
                // branch, so the view tells the two list kinds apart by which callback runs.
                @Override
                public void onSuccess(HealthVideoListBean bean) {
                    //终止加载
                    ((HealthView) viewRef.get()).setLoading(false);
                    //数据回显
                    ((HealthView) viewRef.get()).showHealthVideos(bean);
                }
            }, params));
        } else {
            //请求接口(文章)
            addDisposable(model.loadHealthNews(new ApiObserver<HealthNewListBean>() {

                // Any type other than 1 lands in this article branch, so type 0 and type 2 both
                // load articles; failure again maps to showHealthEmpty.
                @Override
                public void onFailure(String code, String msg, BaseBean<HealthNewListBean> bean) {
                    //终止加载
                    ((HealthView) viewRef.get()).setLoading(false);
                    //回调空数据抛出方法
                    ((HealthView) viewRef.get()).showHealthEmpty();
                }

                // Article results go to showHealthNews after loading is cleared.
                @Override
                public void onSuccess(HealthNewListBean bean) {
                    //终止加载
                    ((HealthView) viewRef.get()).setLoading(false);
                    //数据回显
                    ((HealthView) viewRef.get()).showHealthNews(bean);
                }
            }, params));
        }
    }

    /**
     * 健康分类
     */
    public void loadHealthClassify() {

        //view/model 为空判定
        if (viewRef.get() == null || model == null) {
            // Same guard as loadHealthList: no request is sent and no callback runs.
            return;
        }

        //创建参数
        WeakParamMap params = new WeakParamMap();

        //请求接口
        addDisposable(model.loadHealthClassify(new ApiObserver<HealthClassifyBean>() {

            // A failed category request only clears loading; neither showError nor showHealthEmpty
            // is called.
            @Override
            public void onFailure(String code, String msg, BaseBean<HealthClassifyBean> bean) {
                //终止加载
                ((HealthView) viewRef.get()).setLoading(false);
            }

            // Categories are requested with an empty WeakParamMap and delivered through
            // showHealthClassify.
            @Override
            public void onSuccess(HealthClassifyBean bean) {
                //终止加载
                ((HealthView) viewRef.get()).setLoading(false);
                //数据回显
                ((HealthView) viewRef.get()).showHealthClassify(bean);
            }
        }, params));
    }

}
