/*
 * Wraps three account writes. forgetPassword and register take a params map. register returns a
 * SetPsBean and forgetPassword returns an EmptyBean. bindPassword passes five plain strings to the
 * proxy by position.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.SetPsBean;
import io.reactivex.disposables.Disposable;

public class ProfileUpdateRequest extends BaseModel {

    public Disposable forgetPassword(ApiObserver<EmptyBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        // Params are passed on unchanged to ShopApi.forgetPassword.
        return changeIOToMainThread(selfApi.forgetPassword(params), listener);
    }

    /**
     * The only call in this class that returns data, as a SetPsBean.
     */
    public Disposable register(ApiObserver<SetPsBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.register(params), listener);
    }
    /**
     * Sends platformId, mobile, code, password and repassword in that order. password and
     * repassword are not compared here, so any match check happens elsewhere.
     */
    public Disposable bindPassword(ApiObserver<EmptyBean> listener, String platformId, String mobile,String code, String password, String repassword) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.bindPassword(platformId, mobile,code,password,repassword), listener);
    }

}
