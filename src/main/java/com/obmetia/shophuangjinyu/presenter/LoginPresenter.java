/*
 * Handles sign-in for a view cast to AuthView through a LoginRequest model. Password and captcha
 * logins send the username with its secret as a WeakParamMap, clear the loading flag on either
 * outcome and both end in showLoginResult. The token path reads a raw response body with an RxJava
 * DisposableObserver, parses it with Gson and passes the openid and unionid to otherLogin, routing
 * its failures through showQQLoginError. loadAuth fetches configuration without parameters and
 * leaves the loading flag alone.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.AuthBean;
import com.obmetia.shophuangjinyu.bean.QQInfoBean;
import com.obmetia.shophuangjinyu.bean.SetPsBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;
import com.google.gson.Gson;

import app.api.request.LoginRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.AuthView;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import okhttp3.ResponseBody;

public class LoginPresenter<T extends BaseView> extends BasePresenter {

    public LoginRequest model = new LoginRequest();

    /**
     * 账号密码登录
     *
     * @param username      账号
     * @param password      密码
     */
    public void loginByPassword(String username, String password) {

        //view/model 为空判定
        if (viewRef.get() == null || model == null) {
            return;
        }

        //创建参数
        WeakParamMap params = new WeakParamMap()
                .putParam("username", username)
                .putParam("password", password);

        //请求接口
        addDisposable(model.login(new ApiObserver<SetPsBean>() {

            //失败回调
            @Override
            public void onFailure(String code, String msg, BaseBean<SetPsBean> bean) {
                //终止加载
                ((AuthView) viewRef.get()).setLoading(false);
                //回调错误抛出方法
                ((AuthView) viewRef.get()).showError(code, msg);
            }

            // A SetPsBean carries the result here, the same type the captcha login yields, so
            // showLoginResult handles both.
            @Override
            public void onSuccess(SetPsBean bean) {
                //终止加载
                ((AuthView) viewRef.get()).setLoading(false);
                //数据回显
                ((AuthView) viewRef.get()).showLoginResult(bean);
            }
        }, params));
    }

    /**
     * 验证码登录
     *
     * @param username      账号
     * @param captcha       验证码
     */
    public void loginByCaptcha(String username, String captcha) {

        //view/model 为空判定
        if (viewRef.get() == null || model == null) {
            // Same guard as password login. Both logins end in showLoginResult on success.
            return;
        }

        //创建参数
        WeakParamMap params = new WeakParamMap()
                .putParam("username", username)
                .putParam("captcha", captcha);

        //请求接口
        addDisposable(model.loginByMobile(new ApiObserver<SetPsBean>() {

            //失败回调
            @Override
            public void onFailure(String code, String msg, BaseBean<SetPsBean> bean) {
                //终止加载
                ((AuthView) viewRef.get()).setLoading(false);
                //回调错误抛出方法
                ((AuthView) viewRef.get()).showError(code, msg);
            }

            // Differs from password login only in the captcha parameter and the loginByMobile
            // endpoint.
            @Override
            public void onSuccess(SetPsBean bean) {
                //终止加载
                ((AuthView) viewRef.get()).setLoading(false);
                //数据回显
                ((AuthView) viewRef.get()).showLoginResult(bean);
            }
        }, params));
    }

    /**
     * QQ登录
     *
     * @param code      授权码
     */
    public void loginByQQ(String code) {

        //请求接口(获取成功)
        addDisposable(model.getWechatAccessToken(new DisposableObserver<ResponseBody>() {

            // The body is read once, and parsing runs in a nested try, so both a parse failure and
            // a read IOException end in showQQLoginError with the exception text.
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // string() consumes the whole body and can throw IOException, which the outer
                    // catch handles.
                    String json = responseBody.string();
                    // A null or empty body returns silently: no login is attempted and
                    // setLoading(false) is not called.
                    if (json == null || "".equals(json)) return;
                    try {
                        // A new Gson instance maps the text onto QQInfoBean; malformed JSON throws
                        // and falls to the inner catch.
                        QQInfoBean infoBean = new Gson().fromJson(json, QQInfoBean.class);
                        // Gson can yield null, for example for a literal null document; that case
                        // also returns without any view callback.
                        if (infoBean == null) return;
                        // The login type comes from the string resource oauth_type2 through the
                        // application context; openid and unionid are passed on as parsed.
                        otherLogin(MyApplication.getAppContext().getString(R.string.oauth_type2), infoBean.getOpenid(), infoBean.getUnionid());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // String.valueOf(e) gives the exception's toString, its class name and
                        // message, as the text the view shows.
                        showQQLoginError(String.valueOf(e));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    showQQLoginError(String.valueOf(e));
                }
            }

            @Override
            public void onError(Throwable t) {
                // Stream errors reach the view as "onError: " followed by the throwable's
                // toString.
                String message = "onError: " + t;
                showQQLoginError(message);
            }

            // Nothing happens on completion; all handling is done in onNext and onError.
            @Override
            public void onComplete() {
            }
        }, code));
    }

    /**
     * Shared failure path for the token login: it checks the view first, then clears loading and
     * calls showError with an empty code.
     */
    private void showQQLoginError(String msg) {
        if (viewRef.get() == null) return;
        ((AuthView) viewRef.get()).setLoading(false);
        ((AuthView) viewRef.get()).showError("", msg);
    }

    /**
     * 获取配置
     */
    public void loadAuth() {

        //view/model 为空判定
        if (viewRef.get() == null || model == null) {
            return;
        }

        //请求接口
        addDisposable(model.getAuthInfo(new ApiObserver<AuthBean>() {

            // Configuration failures go to showError; loadAuth calls setLoading in neither
            // callback.
            @Override
            public void onFailure(String code, String msg, BaseBean<AuthBean> bean) {
                //回调错误抛出方法
                ((AuthView) viewRef.get()).showError(code, msg);
            }

            // The AuthBean reaches the view through showAuth.
            @Override
            public void onSuccess(AuthBean bean) {
                //数据回显
                ((AuthView) viewRef.get()).showAuth(bean);
            }
        }));
    }
}
