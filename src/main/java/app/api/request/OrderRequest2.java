/*
 * Checkout requests, keyed by caller-built WeakParamMap values and typed by OrderComfirmBean and
 * OrderCommitBean. Both build a ShopApi client from the application context and return the
 * Disposable from changeIOToMainThread. The class keeps no state, so calls are independent and
 * their order is left to the caller.
 */
package app.api.request;

import app.core.model.BaseModel;
import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.OrderComfirmBean;
import com.obmetia.shophuangjinyu.bean.OrderCommitBean;

import io.reactivex.disposables.Disposable;

public class OrderRequest2 extends BaseModel {

    /**
     * loadOrderConfirm fetches the confirmation data and commitOrder submits the order for payment;
     * both pass the caller's map unchanged.
     */
    public Disposable loadOrderConfirm(ApiObserver<OrderComfirmBean> listener, WeakParamMap pageParamMap) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).fetchOrderConfirm(pageParamMap), listener);
    }

    public Disposable commitOrder(ApiObserver<OrderCommitBean> listener, WeakParamMap pageParamMap) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).submitOrderPayment(pageParamMap), listener);
    }
}
