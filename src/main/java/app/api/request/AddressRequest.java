/*
 * Groups address edits with the region lookups they rely on. Provinces, cities, districts and the
 * detail of one address each come back as their own bean, while add and update return only an
 * EmptyBean. The class keeps no fields, so its calls share no state and may run at the same time.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.AddressDetailBean;
import com.obmetia.shophuangjinyu.bean.CityListBean;
import com.obmetia.shophuangjinyu.bean.DistrictListBean;
import com.obmetia.shophuangjinyu.bean.ProvinceListBean;
import io.reactivex.disposables.Disposable;

/**
 * Address endpoints. Every method builds a ShopApi proxy from MyApplication.getRetrofit() and forwards
 * params unchanged, adding no fields of its own.
 */
public class AddressRequest extends BaseModel {

    /**
     * No created record reaches the listener, because the result type is EmptyBean.
     */
    public Disposable addAddress(ApiObserver<EmptyBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.addAddress(params), listener);
    }

    /**
     * Nothing here caches the CityListBean, so each call sends a new request.
     */
    public Disposable loadCities(ApiObserver<CityListBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchCities(params), listener);
    }

    /**
     * Works the same way as loadCities, but reads fetchDistricts and returns a DistrictListBean.
     */
    public Disposable loadDistricts(ApiObserver<DistrictListBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchDistricts(params), listener);
    }

    /**
     * Returns a single AddressDetailBean, which is a different type from the list bean used by the
     * list call.
     */
    public Disposable loadAddressDetail(ApiObserver<AddressDetailBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchAddressDetail(params), listener);
    }

    /**
     * Takes params even though it is the top-level lookup, and forwards them as is to
     * fetchProvinces.
     */
    public Disposable loadProvinces(ApiObserver<ProvinceListBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchProvinces(params), listener);
    }

    /**
     * Like addAddress, it reports only an EmptyBean, so the updated record is not returned.
     */
    public Disposable updateAddress(ApiObserver<EmptyBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.updateAddress(params), listener);
    }

}
