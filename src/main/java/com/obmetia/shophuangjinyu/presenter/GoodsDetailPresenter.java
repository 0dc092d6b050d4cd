/*
 * Sends goods detail, follow and unfollow requests through an OrderRequest model and reports the
 * results to a view cast to GoodsDetailView. Each method builds a WeakParamMap keyed by goods_id,
 * passes it with an ApiObserver to the model, and hands the returned subscription to
 * addDisposable. The callbacks fetch the view from viewRef at the moment they run. The detail load
 * reports only data or an error, while follow and unfollow also clear the loading flag on either
 * outcome.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.GoodsDetailBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.OrderRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.GoodsDetailView;

public class GoodsDetailPresenter<T extends BaseView> extends BasePresenter {

    /**
     * Public and non-final, so callers can replace it; each method sends through whatever instance
     * is here at call time.
     */
    public OrderRequest model = new OrderRequest();

    /**
     * 商品详情
     *
     * @param goodsId  商品ID
     * @param goodsType 商品类型
     */
    public void loadGoodsDetail(int goodsId, int goodsType) {

        //请求商品 ID 为空判定
        if (goodsId == -1) {
            // -1 marks "no goods": nothing is sent and the view receives no callback for this
            // call.
            return;
        }

        //创建参数
        WeakParamMap params = new WeakParamMap()
                .putParam("goods_id", goodsId);

        //请求接口
        addDisposable(model.loadGoodsDetail(new ApiObserver<GoodsDetailBean>() {

            //失败回调
            @Override
            public void onFailure(String code, String msg, BaseBean<GoodsDetailBean> bean) {
                //回调错误抛出方法
                ((GoodsDetailView) viewRef.get()).showError(code, msg);
            }

            // The bean goes straight to showGoodsDetail; unlike the follow calls, no loading flag
            // is cleared on this path.
            @Override
            public void onSuccess(GoodsDetailBean bean) {
                //数据回显
                ((GoodsDetailView) viewRef.get()).showGoodsDetail(bean);
            }
        }, params));
    }

    /**
     * 收藏商品
     *
     * @param goodsId  商品ID
     */
    public void followGoods(int goodsId) {

        //请求商品 ID 为空判定
        if (goodsId == -1) {
            // Same -1 check as the detail load; returning here means neither setLoading(false) nor
            // any other view callback runs.
            return;
        }

        //创建参数
        WeakParamMap params = new WeakParamMap()
                .putParam("goods_id", goodsId);

        //请求接口
        addDisposable(model.followGoods(new ApiObserver<EmptyBean>() {
            
            // Loading is cleared before showError, in the same order as the success path below.
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> bean) {
                //终止加载
                ((GoodsDetailView) viewRef.get()).setLoading(false);
                //回调错误抛出方法
                ((GoodsDetailView) viewRef.get()).showError(code, msg);
            }

            @Override
            public void onSuccess(EmptyBean bean) {
                //终止加载
                ((GoodsDetailView) viewRef.get()).setLoading(false);
                //弹出提示
                ((GoodsDetailView) viewRef.get()).showGoodsCollected(bean);
            }
        }, params));
    }

    /**
     * 取消收藏商品
     *
     * @param goodsId  商品ID
     */
    public void unfollowGoods(int goodsId) {

        //创建参数
        WeakParamMap params = new WeakParamMap()
                .putParam("goods_id", goodsId);

        //请求接口
        addDisposable(model.unfollowGoods(new ApiObserver<EmptyBean>() {
            
            // unfollowGoods has no -1 check, so any goodsId, including -1, is sent and its outcome
            // comes back through these callbacks.
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> bean) {
                //终止加载
                ((GoodsDetailView) viewRef.get()).setLoading(false);
                //回调错误抛出方法
                ((GoodsDetailView) viewRef.get()).showError(code, msg);
            }

            // Success ends in showGoodsUncollected, the counterpart of showGoodsCollected in
            // followGoods, after loading is cleared.
            @Override
            public void onSuccess(EmptyBean bean) {
                //终止加载
                ((GoodsDetailView) viewRef.get()).setLoading(false);
                //弹出提示
                ((GoodsDetailView) viewRef.get()).showGoodsUncollected(bean);
            }
        }, params));
    }
}
