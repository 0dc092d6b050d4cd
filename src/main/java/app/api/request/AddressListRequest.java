package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.AddressListBean;

public class AddressListRequest extends BaseModel {
    /**
     * Takes no params, because fetchAddresses is called with no arguments.
     */
    public g.a.l0.b loadAddressList(ApiObserver<AddressListBean> listener) {
        ShopApi selfApi = MyApplication.retrofit.create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchAddresses(), listener);
    }

    /**
     * Forwards params to ShopApi.deleteAddress. The result carries no data, only an EmptyBean.
     */
    public g.a.l0.b saveAddressList(ApiObserver<EmptyBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.retrofit.create(ShopApi.class);
        return changeIOToMainThread(selfApi.deleteAddress(params), listener);
    }

}
