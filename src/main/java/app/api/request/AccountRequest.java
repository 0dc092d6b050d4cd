/*
 * Sends the caller's params to ShopApi.setPayPassword and passes the EmptyBean result to the
 * listener through the inherited changeIOToMainThread.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import io.reactivex.disposables.Disposable;

public class AccountRequest extends BaseModel {

    public Disposable setPayPassword(ApiObserver<EmptyBean> listener, WeakParamMap params) {
        // Each call creates a new ShopApi proxy from the shared Retrofit instance, and the class
        // keeps no fields.
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.setPayPassword(params), listener);
    }

}
