/*
 * Exposes two reads that take no arguments, one returning a BannerBean and one a NoticeBean. Each
 * builds its own ShopApi proxy and returns the Disposable from changeIOToMainThread.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.BannerBean;
import com.obmetia.shophuangjinyu.bean.NoticeBean;
import io.reactivex.disposables.Disposable;

public class BannerRequest extends BaseModel {
    public Disposable loadBanners(ApiObserver<BannerBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchBanners(), listener);
    }

    /**
     * Does not depend on loadBanners, so the two can be started together and disposed separately.
     */
    public Disposable loadNotices(ApiObserver<NoticeBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchNotices(), listener);
    }
}
