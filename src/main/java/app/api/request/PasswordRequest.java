/*
 * Collects account calls for binding and passwords. Two take plain strings that are passed on
 * positionally, and two take a params map. Only bindAuth returns data, as a ForgetBean. The others
 * report an EmptyBean. No fields are kept, so the calls have no required order here.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.ForgetBean;
import io.reactivex.disposables.Disposable;

public class PasswordRequest extends BaseModel {

    /**
     * Passes mobile, code and type to bindAuth in that order. Unlike bindMobile, it returns a
     * ForgetBean rather than an EmptyBean.
     */
    public Disposable bindAuth(ApiObserver<ForgetBean> listener, String mobile, String code,String type) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.bindAuth( mobile, code,type), listener);
    }
    /**
     * Passes platformId, mobile and code to bindMobile in that order. Swapping two of these strings
     * still compiles.
     */
    public Disposable bindMobile(ApiObserver<EmptyBean> listener, String platformId, String mobile,String code) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.bindMobile(platformId, mobile,code), listener);
    }
    /**
     * recoverPassword forwards to ShopApi.recoverPassword, and registerV2 below to ShopApi.registerV2.
     */
    public Disposable recoverPassword(ApiObserver<EmptyBean> listener, WeakParamMap params) {
        // Params reach the proxy unchanged.
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.recoverPassword(params), listener);
    }
    /**
     * Params go to registerV2 without changes.
     */
    public Disposable registerV2(ApiObserver<EmptyBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.registerV2(params), listener);
    }
}
