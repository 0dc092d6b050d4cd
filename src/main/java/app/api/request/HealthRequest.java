/*
 * Wraps three health reads, each driven by caller-built params. The classify list, a regimen list
 * typed as HealthNewListBean, and a video list each have their own bean. The class keeps no state,
 * so the three can run at the same time.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.HealthClassifyBean;
import com.obmetia.shophuangjinyu.bean.HealthNewListBean;
import com.obmetia.shophuangjinyu.bean.HealthVideoListBean;
import io.reactivex.disposables.Disposable;

public class HealthRequest extends BaseModel {

    /**
     * Forwards params to fetchHealthClassifies and returns a HealthClassifyBean.
     */
    public Disposable loadHealthClassify(ApiObserver<HealthClassifyBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchHealthClassifies(params), listener);
    }

    /**
     * Reads fetchHealthRegimens, but the result type is HealthNewListBean.
     */
    public Disposable loadHealthNews(ApiObserver<HealthNewListBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchHealthRegimens(params), listener);
    }

    /**
     * Forwards params unchanged to fetchHealthVideos and returns a HealthVideoListBean.
     */
    public Disposable loadHealthVideos(ApiObserver<HealthVideoListBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchHealthVideos(params), listener);
    }

}
