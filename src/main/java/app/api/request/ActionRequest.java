package app.api.request;

import app.core.base.model.BaseModel;
import app.api.ShopApi;
import app.base.network.ApiObserver;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;

import g.a.l0.b;

/**
 * The three methods pass an order id to confirmReceived, deleteOrder and cancelOrder respectively,
 * and each reports only an EmptyBean.
 */
public class ActionRequest extends BaseModel {

    public b queryByCode(ApiObserver<EmptyBean> listener, String orderId) {
        return changeIOToMainThread(MyApplication.instance.createApi(ShopApi.class).confirmReceived(orderId), listener);
    }
    public b queryByName(ApiObserver<EmptyBean> listener, String orderId) {
        return changeIOToMainThread(MyApplication.instance.createApi(ShopApi.class).deleteOrder(orderId), listener);
    }
    public b queryById(ApiObserver<EmptyBean> listener, String orderId) {
        return changeIOToMainThread(MyApplication.instance.createApi(ShopApi.class).cancelOrder(orderId), listener);
    }
}
