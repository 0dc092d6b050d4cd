package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.BannerBean;
import com.obmetia.shophuangjinyu.bean.NoticeBean;

public class BannerRequest extends BaseModel {
    /**
     * Banners and notices take no arguments and are separate requests, so a screen showing both
     * makes two calls.
     */
    public g.a.l0.b loadBanners(ApiObserver<BannerBean> listener) {
        ShopApi selfApi = MyApplication.retrofit.create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchBanners(), listener);
    }

    public g.a.l0.b loadNotices(ApiObserver<NoticeBean> listener) {
        ShopApi selfApi = MyApplication.retrofit.create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchNotices(), listener);
    }
}
