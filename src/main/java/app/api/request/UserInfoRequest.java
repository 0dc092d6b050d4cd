/*
 * Two calls that take no arguments, postCommonPage and unsubscribe, each report only an EmptyBean
 * to the listener.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import io.reactivex.disposables.Disposable;

public class UserInfoRequest extends BaseModel {

    /**
     * Sends no input, so the call carries only what the shared Retrofit client adds.
     */
    public Disposable postCommonPage(ApiObserver<EmptyBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.postCommonPage(), listener);
    }

    /**
     * Like postCommonPage, it takes no arguments and returns no data.
     */
    public Disposable unsubscribe(ApiObserver<EmptyBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.unsubscribe(), listener);
    }

}
