/*
 * One call forwards params to ShopApi.login and hands the result to a listener with a raw type.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.SearchBean;
import io.reactivex.disposables.Disposable;

public class SearchRequest extends BaseModel {
    /**
     * The listener is a raw ApiObserver, so the compiler does not check its result type against
     * the type login returns.
     */
    public Disposable login(ApiObserver listener,WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.login(params), listener);
    }
}
