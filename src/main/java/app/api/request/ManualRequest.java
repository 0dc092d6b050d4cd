package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.ManualBean;
import com.obmetia.shophuangjinyu.bean.SinglePageBean;

public class ManualRequest extends BaseModel {
    /**
     * Manual content, fetched with no arguments.
     */
    public g.a.l0.b loadManual(ApiObserver<ManualBean> listener) {
        ShopApi selfApi = MyApplication.retrofit.create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchManual(), listener);
    }
    /**
     * loadSinglePage reads fetchPrivacyPolicy, and loadPageContent below reads fetchUserAgreement.
     * Both deliver a SinglePageBean.
     */
    public g.a.l0.b loadSinglePage(ApiObserver<SinglePageBean> listener) {
        ShopApi selfApi = MyApplication.retrofit.create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchPrivacyPolicy(), listener);
    }
    public g.a.l0.b loadPageContent(ApiObserver<SinglePageBean> listener) {
        ShopApi selfApi = MyApplication.retrofit.create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchUserAgreement(), listener);
    }
}
