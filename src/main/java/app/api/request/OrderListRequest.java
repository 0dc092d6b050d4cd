/*
 * Requests for the order list page: fetchOrders takes the caller's paging map, and the delete,
 * cancel and confirm-receipt actions each take a single order string. Each builds a ShopApi client
 * from the application context and returns the Disposable from changeIOToMainThread, so the page
 * can cancel a pending request. confirmReceived takes a value named orderCode and passes it to the
 * same ShopApi.confirmReceived that ActionRequest calls with an order id.
 */
package app.api.request;

import app.core.model.BaseModel;
import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.OrderListBean;

import io.reactivex.disposables.Disposable;

public class OrderListRequest extends BaseModel {

    public Disposable getOrderList(ApiObserver<OrderListBean> listener, WeakParamMap pageParamMap){
        return  changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).fetchOrders(pageParamMap),listener);
    }
    public Disposable deleteOrder(ApiObserver<EmptyBean> listener, String orderId) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).deleteOrder(orderId), listener);
    }
    public Disposable cancelOrder(ApiObserver<EmptyBean> listener, String orderId) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).cancelOrder(orderId), listener);
    }
    public Disposable confirmReceived(ApiObserver<EmptyBean> listener, String orderCode) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).confirmReceived(orderCode), listener);
    }
}
