/*
 * Asks ShopApi.fetchWxAccessToken for a token. It passes a fixed endpoint address and a fixed
 * grant type along with the caller's appId, appSecret and code.
 */
package app.api.request;

import app.api.ShopApi;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

public class WechatLoginRequest extends BaseModel {
    /**
     * Accepts any DisposableObserver rather than an ApiObserver. It is raw-typed, so the type of
     * the token result is not checked at compile time.
     */
    public Disposable requestWechatToken(DisposableObserver flowable,
                                       String appId, String appSecret, String code) {
        ShopApi shopApi = MyApplication.getRetrofit().create(ShopApi.class);
        // The fixed address and grant type are the first and last arguments, with the caller's
        // three strings in between.
        return changeIOToMainThread(shopApi.fetchWxAccessToken(
                "https://api.weixin.qq.com/sns/oauth2/access_token", appId, appSecret, code, "authorization_code"), flowable);
    }
}
