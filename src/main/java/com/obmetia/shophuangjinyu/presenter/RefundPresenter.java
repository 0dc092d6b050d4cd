/*
 * Submits a goods return and loads one order's details, and both report to an OrderDetailView. Two
 * request objects are kept: CancelRequest carries the return and PayOrderModel fetches the detail.
 * Each call runs only while a view is attached and its request object exists, then clears loading
 * and forwards either the result or showError. If the view throws while rendering a successful
 * detail result, the exception goes to MyApplication.handleException instead of leaving the
 * callback.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.OrderDetailBean;
import com.obmetia.shophuangjinyu.bean.PayOrderModel;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.CancelRequest;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.shop.view.OrderDetailView;

public class RefundPresenter extends BasePresenter {

    public CancelRequest refundModel = new CancelRequest();

    public PayOrderModel orderModel = new PayOrderModel();

    /**
     * orderno, reason and order_ids are sent together in one returnGoods request.
     */
    public void submitRefund(String orderno, String reason, String order_ids) {

        if (viewRef.get() != null && refundModel != null) {

            // Captured once, so both callbacks of the return request reach the same view.
            final OrderDetailView view = (OrderDetailView) viewRef.get();

            WeakParamMap paramMap = new WeakParamMap().
                                    putParam("orderno", orderno).putParam("reason", reason).putParam("order_ids", order_ids);

            addDisposable(refundModel.returnGoods(new ApiObserver<EmptyBean>() {
                @Override
                public void onSuccess(EmptyBean data) {
                    view.setLoading(false);
                    view.showRefundResult(data);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<EmptyBean> baseBean) {
                    view.setLoading(false);
                    view.showError(errorCode,errMsg);
                }
            }, paramMap));
        }
    }

    /**
     * The order id is sent as a single string argument, not in a parameter map.
     */
    public void loadOrderDetail(String order_id) {

        if (viewRef.get() != null && orderModel != null) {

            addDisposable(orderModel.getOrderDetail(new ApiObserver<OrderDetailBean>() {
                @Override
                public void onSuccess(OrderDetailBean data) {
                    // Catches any exception from setLoading or showOrderDetail, including a failed
                    // cast or a null view. The failure callback below has no such wrapper.
                    try {

                        ((OrderDetailView) viewRef.get()).setLoading(false);
                        ((OrderDetailView) viewRef.get()).showOrderDetail(data);

                    }catch (Exception e) {
                        MyApplication.handleException(e);
                    }
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<OrderDetailBean> baseBean) {
                    ((OrderDetailView) viewRef.get()).setLoading(false);
                    ((OrderDetailView) viewRef.get()).showError(errorCode,errMsg);
                }
            }, String.valueOf(order_id)));

        }

    }
}
