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
     * Argument order matters: mobile, code and type go to bindAuth by position, and a ForgetBean
     * comes back.
     */
    public Disposable verifyPasswordCode(ApiObserver<ForgetBean> listener, String mobile, String code,String type) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.bindAuth( mobile, code,type), listener);
    }
    /**
     * Passes scene, mobile and password to bindMobile in that order. Swapping two of these strings
     * still compiles.
     */
    public Disposable sendPasswordCode(ApiObserver<EmptyBean> listener, String scene, String mobile,String password) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.bindMobile(scene, mobile,password), listener);
    }
    /**
     * changePassword forwards to recoverPassword, and resetPassword below forwards to registerV2.
     */
    public Disposable changePassword(ApiObserver<EmptyBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.recoverPassword(params), listener);
    }
    public Disposable resetPassword(ApiObserver<EmptyBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.registerV2(params), listener);
    }
}
