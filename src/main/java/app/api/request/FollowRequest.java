/*
 * Loads two followed lists from params. Goods come back as a FollowgoodsBean and the other list as
 * a FollowHealthBean. Each call is independent and returns its own Disposable.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.FollowHealthBean;
import com.obmetia.shophuangjinyu.bean.FollowgoodsBean;
import io.reactivex.disposables.Disposable;

public class FollowRequest extends BaseModel {

    /**
     * Forwards params unchanged to fetchFollowedGoods.
     */
    public Disposable loadFollowedGoods(ApiObserver<FollowgoodsBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchFollowedGoods(params), listener);
    }

    /**
     * Reads fetchFollowedRegimens, not a method named for health, and returns a FollowHealthBean.
     */
    public Disposable loadFollowedHealth(ApiObserver<FollowHealthBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchFollowedRegimens(params), listener);
    }

}
