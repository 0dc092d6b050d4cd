/*
 * One call forwards params to ShopApi.fetchCustomer and returns a CustomerBean to the listener.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.CustomerBean;
import io.reactivex.disposables.Disposable;

public class CustomerRequest extends BaseModel {
    /**
     * Params are passed on unchanged, and each call builds a new ShopApi proxy.
     */
    public Disposable loadCustomer(ApiObserver<CustomerBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchCustomer(params), listener);
    }
}
