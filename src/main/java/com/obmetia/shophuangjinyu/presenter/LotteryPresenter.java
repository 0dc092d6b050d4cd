/*
 * Drives a prize draw through a LotteryRequest model: drawing once, listing draws, and claiming a
 * prize with an address id and a record id. Each method checks viewRef.get() and the model, then
 * casts the view to LotteryView once and captures that local in its callbacks. This differs from
 * the other presenters here, which re-read viewRef in each callback. All callbacks clear loading
 * before showing data or the error.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.DrawBean;
import com.obmetia.shophuangjinyu.bean.LotteryListBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.LotteryRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.LotteryView;

public class LotteryPresenter<T extends BaseView> extends BasePresenter {

    public LotteryRequest model = new LotteryRequest();

    /**
     * 抽奖
     */
    public void drawLottery() {

        //view/model为空判定
        if (viewRef.get() == null || model == null) {
            // When the guard fails, no request is sent and no callback runs.
            return;
        }

        //转换实例
        LotteryView view = (LotteryView) viewRef.get();

        //请求接口
        addDisposable(model.drawLottery(new ApiObserver<DrawBean>() {

            //失败回调
            @Override
            public void onFailure(String code, String msg, BaseBean<DrawBean> bean) {
                //终止加载
                view.setLoading(false);
                //回调错误抛出方法
                view.showError(code, msg);
            }

            // The captured local holds a strong reference, so showDraw reaches this view instance
            // even if viewRef has since been cleared.
            @Override
            public void onSuccess(DrawBean bean) {
                //终止加载
                view.setLoading(false);
                //数据回显
                view.showDraw(bean);
            }
        }));
    }

    /**
     * 抽奖列表
     */
    public void loadLotteryList() {

        //view/model为空判定
        if (viewRef.get() == null || model == null) {
            return;
        }

        // The cast happens before the request, so a view that does not implement LotteryView
        // throws ClassCastException here rather than inside a callback.
        LotteryView view = (LotteryView) viewRef.get();


        // The list request sends no parameters.
        addDisposable(model.getLotteryList(new ApiObserver<LotteryListBean>() {

            //失败回调
            @Override
            public void onFailure(String code, String msg, BaseBean<LotteryListBean> bean) {
                //终止加载
                view.setLoading(false);
                //回调错误抛出方法
                view.showError(code, msg);
            }

            @Override
            public void onSuccess(LotteryListBean bean) {
                //终止加载
                view.setLoading(false);
                //数据回显
                view.showLotteryList(bean);
            }
        }));
    }

    /**
     * 提交表单
     * @param addressId 地址主键
     * @param recordId  记录主键
     */
    public void submitLotteryPrize(String addressId, String recordId) {

        //view/model为空判定
        if (viewRef.get() == null || model == null) {
            return;
        }

        // Captured once for both callbacks of the claim request.
        LotteryView view = (LotteryView) viewRef.get();

        // address_id and record_id are sent as strings, exactly as passed in.
        WeakParamMap params = new WeakParamMap()
                .putParam("address_id", addressId)
                .putParam("record_id", recordId);


        addDisposable(model.exchangePrize(new ApiObserver<EmptyBean>() {

            //失败回调
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> bean) {
                //终止加载
                view.setLoading(false);
                //回调错误抛出方法
                view.showError(code, msg);
            }

            // A successful claim reaches showLotteryResult with the EmptyBean from the response,
            // after loading is cleared.
            @Override
            public void onSuccess(EmptyBean bean) {
                //终止加载
                view.setLoading(false);
                //弹出提示
                view.showLotteryResult(bean);
            }
        },params));
    }
}
