/*
 * One call forwards params to ShopApi.fetchMyAwards and returns a PrizeBean to the listener.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.PrizeBean;
import io.reactivex.disposables.Disposable;

public class PrizeRequest extends BaseModel {
    /**
     * Reads fetchMyAwards and returns its result typed as PrizeBean.
     */
    public Disposable loadPrize(ApiObserver<PrizeBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchMyAwards(params), listener);
    }
}
