/*
 * Sends confirm-receipt, delete and cancel actions for one order id. Each method builds a ShopApi
 * client from the application context, hands the endpoint's stream and the listener to
 * changeIOToMainThread, and returns its Disposable so the caller can cancel the request; no state
 * is shared between calls.
 */
package app.api.request;

import app.core.model.BaseModel;
import app.api.ShopApi;
import app.base.network.ApiObserver;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;

import io.reactivex.disposables.Disposable;

public class ActionRequest extends BaseModel {

    public Disposable confirmReceived(ApiObserver<EmptyBean> listener, String orderId) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).confirmReceived(orderId), listener);
    }
    public Disposable deleteOrder(ApiObserver<EmptyBean> listener, String orderId) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).deleteOrder(orderId), listener);
    }
    public Disposable cancelOrder(ApiObserver<EmptyBean> listener, String orderId) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).cancelOrder(orderId), listener);
    }
}
