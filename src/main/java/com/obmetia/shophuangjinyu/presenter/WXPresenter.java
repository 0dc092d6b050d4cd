/*
 * Handles the second step of a WeChat login. It asks the WechatLoginRequest model for a token
 * response, reads openid and unionid from the raw JSON body and passes them to otherLogin with the
 * first OAuth type. Progress and errors are reported through the view, cast to ToastView.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.net.ApiRepository;
import app.base.network.BaseView;
import app.api.request.WechatLoginRequest;
import app.shop.view.ToastView;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPresenter<T extends BaseView> extends BasePresenter {

    public WechatLoginRequest model = new WechatLoginRequest();

    public ApiRepository client = new ApiRepository();

    /**
     * 微信登录回调二阶段(首先获取原始的微信登录信息)
     */
    public void fetchWxUser(String appId, String secret, String code, String grant_type) {
        // The observer receives the raw ResponseBody rather than a parsed bean, so the JSON is
        // read by hand in onNext.
        addDisposable(model.requestWechatToken(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody value) {
                try {
                    // string() reads the whole body. A read failure lands in the outer IOException
                    // handler, which hides the toast.
                    String result = value.string();
                    try {
                        JSONObject object = new JSONObject(result);
                        // getString throws JSONException when a key is absent, so a reply without
                        // openid or unionid goes to the inner catch and hides the toast.
                        String openid = object.getString("openid");
                        String unionid = object.getString("unionid");
                        if (openid == null) {
                            return;
                        }
                        //1、Toast加载框
                        ((ToastView) viewRef.get()).showToast(openid);
                        //2、微信第三方登录→发起用户登录请求
                        otherLogin(MyApplication.getAppContext().getString(R.string.oauth_type1), openid, unionid);
                    } catch (JSONException e) {
                        ((ToastView) viewRef.get()).hide();
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    ((ToastView) viewRef.get()).hide();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                ((ToastView) viewRef.get()).hide();
                // The throwable's toString is appended, so the toast shows "onError: " followed by
                // the exception class and its message.
                String message = "onError: " + e;
                ((ToastView) viewRef.get()).showToast(message);
            }

            @Override
            public void onComplete() {
            }
        }, appId, secret, code));
    }


}
