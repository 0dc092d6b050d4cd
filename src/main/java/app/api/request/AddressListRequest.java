/*
 * Wraps two address calls. One loads the list with no arguments, and the other deletes using
 * params the caller builds. Both return the Disposable from changeIOToMainThread, so the caller
 * can dispose the subscription.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.AddressListBean;
import io.reactivex.disposables.Disposable;

public class AddressListRequest extends BaseModel {
    /**
     * Sends no params, because fetchAddresses takes none.
     */
    public Disposable loadAddressList(ApiObserver<AddressListBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchAddresses(), listener);
    }

    /**
     * The listener is typed to EmptyBean, so it gets no address data back after a delete.
     */
    public Disposable deleteAddress(ApiObserver<EmptyBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.deleteAddress(params), listener);
    }

}
