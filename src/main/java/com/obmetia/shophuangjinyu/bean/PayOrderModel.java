/*
 * Each method builds a ShopApi from the application's Retrofit instance, picks one request keyed
 * by the order number, and passes it with the caller's listener to the inherited
 * changeIOToMainThread, returning the Disposable it gives back.
 */
package com.obmetia.shophuangjinyu.bean;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import io.reactivex.disposables.Disposable;

/**
 * Describe: loads the detail of an order and of a return order, both by order number.
 */
public class PayOrderModel extends BaseModel {

    /**
     * Dispose the returned handle to stop results reaching the listener.
     */
    public Disposable getOrderDetail(ApiObserver<OrderDetailBean> listener, String orderno) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchOrderDetail(orderno), listener);
    }

    public Disposable getOrderReturnDetail(ApiObserver<OrderReturnDetailBean> listener, String orderno) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchReturnDetail(orderno), listener);
    }
}
