/*
 * Login requests against ShopApi: account login and mobile login forward the caller's
 * WeakParamMap, and getAuthInfo calls fetchAlipayAuthInfo with no parameters. Each hands the
 * stream and observer to changeIOToMainThread and returns the Disposable for cancelling; the calls
 * share no state.
 */
package app.api.request;

import app.core.model.BaseModel;
import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.AuthBean;
import com.obmetia.shophuangjinyu.bean.SetPsBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

public class LoginRequest extends BaseModel {

    public Disposable login(ApiObserver<SetPsBean> listener, WeakParamMap pageParamMap) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).login(pageParamMap), listener);
    }

    public Disposable loginByMobile(ApiObserver<SetPsBean> listener, WeakParamMap pageParamMap) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).loginByMobile(pageParamMap), listener);
    }

    public Disposable getAuthInfo(ApiObserver<AuthBean> listener) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).fetchAlipayAuthInfo(), listener);
    }

    public Disposable getWechatAccessToken(DisposableObserver observer, String code) {
        // Unlike the others, this takes a plain DisposableObserver and passes a full endpoint
        // address, the given code and two fixed values to fetchUserInfoByToken.
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).fetchUserInfoByToken("https://api.weixin.qq.com/sns/oauth2/access_token", code, "1", "json"), observer);
    }
}
