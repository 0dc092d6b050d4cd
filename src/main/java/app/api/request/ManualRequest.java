/*
 * Loads three single pages that take no arguments. The manual comes back as a ManualBean, and the
 * two policy texts share SinglePageBean. Every call creates its own ShopApi proxy and returns the
 * Disposable from changeIOToMainThread.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.ManualBean;
import com.obmetia.shophuangjinyu.bean.SinglePageBean;
import io.reactivex.disposables.Disposable;

public class ManualRequest extends BaseModel {
    /**
     * Sends no params. fetchManual takes none, so the same content is asked for every time.
     */
    public Disposable loadManual(ApiObserver<ManualBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchManual(), listener);
    }
    /**
     * loadPrivacyPolicy reads fetchPrivacyPolicy, and loadUserAgreement below reads fetchUserAgreement.
     * Both deliver a SinglePageBean.
     */
    public Disposable loadPrivacyPolicy(ApiObserver<SinglePageBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchPrivacyPolicy(), listener);
    }
    public Disposable loadUserAgreement(ApiObserver<SinglePageBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchUserAgreement(), listener);
    }
}
