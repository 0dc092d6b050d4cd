/*
 * Handles following a goods item and loading its detail. Follow and unfollow each forward a data
 * map and report only an EmptyBean, while loadGoodsDetail returns a GoodsDetailBean. The three
 * calls share no state, so after a toggle the follow state shown is updated only if the caller
 * reloads the detail.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.GoodsDetailBean;

import retrofit2.http.FieldMap;
import io.reactivex.disposables.Disposable;

public class OrderRequest extends BaseModel {

    /**
     * Forwards data to ShopApi.unfollow. The EmptyBean listener receives no payload.
     */
    public Disposable unfollowGoods(ApiObserver<EmptyBean> listener, @FieldMap WeakParamMap data) {
        // Builds a new proxy on each call, as every method here does.
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.unfollow(data), listener);
    }

    /**
     * followGoods forwards data to ShopApi.follow.
     */
    public Disposable followGoods(ApiObserver<EmptyBean> listener, WeakParamMap data) {
        // Returns no new follow state, because the result type is EmptyBean.
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.follow(data), listener);
    }

    /**
     * The result arrives as a GoodsDetailBean, and nothing here caches it between calls.
     */
    public Disposable loadGoodsDetail(ApiObserver<GoodsDetailBean> listener, WeakParamMap data) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchGoodsDetail(data), listener);
    }

}
