package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import io.reactivex.disposables.Disposable;

public class ReceiveRequest extends BaseModel {
    /**
     * Forwards params to ShopApi.submitJoinApply. Only an EmptyBean returns, so no status data
     * reaches the listener.
     */
    public Disposable submitJoinApply(ApiObserver<EmptyBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.submitJoinApply(params), listener);
    }
}
