package app.api.request;

import app.core.base.model.BaseModel;
import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.AuthBean;
import com.obmetia.shophuangjinyu.bean.SetPsBean;

import g.a.l0.b;
import g.a.r0.e_2;

/**
 * Each method builds a ShopApi instance from the application and passes that call and its listener
 * to changeIOToMainThread, returning the result.
 */
public class LoginRequest extends BaseModel {

    public b setPayPassword(ApiObserver<SetPsBean> listener, WeakParamMap pageParamMap) {
        return changeIOToMainThread(MyApplication.instance.createApi(ShopApi.class).login(pageParamMap), listener);
    }

    public b resetPayPassword(ApiObserver<SetPsBean> listener, WeakParamMap pageParamMap) {
        return changeIOToMainThread(MyApplication.instance.createApi(ShopApi.class).updateMobile(pageParamMap), listener);
    }

    public b getAuthInfo(ApiObserver<AuthBean> listener) {
        return changeIOToMainThread(MyApplication.instance.createApi(ShopApi.class).fetchAlipayAuthInfo(), listener);
    }

    /**
     * Sends the WeChat OAuth access-token address with the code from the WeChat login; the
     * remaining two arguments are fixed values.
     */
    public b getWechatAccessToken(e_2 observer, String code) {
        return changeIOToMainThread(MyApplication.instance.createApi(ShopApi.class).fetchUserInfoByToken("https://api.weixin.qq.com/sns/oauth2/access_token", code, "1", "json"), observer);
    }
}
