/*
 * Drives the order list screen. Each public method passes an ApiObserver callback to the shared
 * OrderListRequest and hands the returned handle to addDisposable. The callbacks look the view up
 * again from viewRef on every use, cast it to OrderView, clear its loading state, and then send
 * either the result or the error to a view method that belongs to that action. The list request
 * sends page and status as a parameter map, while the three per-order actions send only the order
 * id as a string.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.OrderListBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.OrderListRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.OrderView;

public class OrderListPresenter<T extends BaseView> extends BasePresenter {

    /**
     * Created once with the presenter and reused for the list request and for every order action.
     */
    public OrderListRequest orderModel = new OrderListRequest();

    /**
     * Sends page and status, where status is taken from type. For example, loadOrders(2, "1", uid)
     * sends page=2 and status="1". The whole OrderListBean goes to showOrderListPage.
     */
    public void loadOrders(final int page, String type, String uid) {

        WeakParamMap paramMap = new WeakParamMap().
                putParam("page", page).putParam("status", type);

        addDisposable(orderModel.getOrderList(new ApiObserver<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean data) {
                ((OrderView) viewRef.get()).setLoading(false);
                ((OrderView) viewRef.get()).showOrderListPage(data);
            }

            // Both outcomes clear the loading state first. Failure then switches the view to
            // showOrderListFailed instead of showing an error message.
            @Override
            public void onFailure(String errorCode, String errMsg, BaseBean<OrderListBean> baseBean) {
                ((OrderView) viewRef.get()).setLoading(false);
                ((OrderView) viewRef.get()).showOrderListFailed(  );
            }
        }, paramMap));

    }

    /**
     * Sends only while a view is attached and the request object exists. Otherwise the call does
     * nothing and no callback ever reaches the view. Success passes the empty result to
     * showOrderReceived, and failure passes code and message to showError.
     */
    public void confirmReceived(String id) {

        if (viewRef.get() != null && orderModel != null) {

            addDisposable(orderModel.confirmReceived(new ApiObserver<EmptyBean>() {
                @Override
                public void onSuccess(EmptyBean data) {
                    ((OrderView) viewRef.get()).setLoading(false);
                    ((OrderView) viewRef.get()).showOrderReceived(data);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<EmptyBean> baseBean) {
                    ((OrderView) viewRef.get()).setLoading(false);
                    ((OrderView) viewRef.get()).showError(errorCode,errMsg);
                }
            }, String.valueOf(id)));

        }
    }

    /**
     * Same guard and failure path as confirmReceived, with success going to showOrderDeleted.
     * String.valueOf leaves a non-null id unchanged and turns null into the text "null".
     */
    public void deleteOrder(String id) {

        if (viewRef.get() != null && orderModel != null) {

            addDisposable(orderModel.deleteOrder(new ApiObserver<EmptyBean>() {
                @Override
                public void onSuccess(EmptyBean data) {
                    ((OrderView) viewRef.get()).setLoading(false);
                    ((OrderView) viewRef.get()).showOrderDeleted(data);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<EmptyBean> baseBean) {
                    ((OrderView) viewRef.get()).setLoading(false);
                    ((OrderView) viewRef.get()).showError(errorCode,errMsg);
                }
            }, String.valueOf(id)));

        }
    }

    /**
     * Success also passes the caller's id to showOrderCancelled. The response is an EmptyBean, so
     * this id is the only way the view learns which order was cancelled.
     */
    public void cancelOrder(String id) {

        if (viewRef.get() != null && orderModel != null) {

            addDisposable(orderModel.cancelOrder(new ApiObserver<EmptyBean>() {
                @Override
                public void onSuccess(EmptyBean data) {
                    ((OrderView) viewRef.get()).setLoading(false);
                    ((OrderView) viewRef.get()).showOrderCancelled(data, id);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<EmptyBean> baseBean) {
                    ((OrderView) viewRef.get()).setLoading(false);
                    ((OrderView) viewRef.get()).showError(errorCode,errMsg);
                }
            }, String.valueOf(id)));

        }
    }
}
