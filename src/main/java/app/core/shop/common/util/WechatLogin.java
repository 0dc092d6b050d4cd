package app.core.shop.common.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts WeChat sign-in. WeChat answers in the app's WeChat entry activity with the code that
 * WXPresenter.fetchWxUser exchanges.
 */
public class WechatLogin {
    /** The app's id on the WeChat open platform; the project does not carry one. */
    public static final String APP_ID = "";
    private static WechatLogin instance;
    private final IWXAPI api;

    private WechatLogin(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static WechatLogin getInstance(Context context) {
        if (instance == null) {
            instance = new WechatLogin(context);
        }
        return instance;
    }

    /**
     * Sends the sign-in request to WeChat; without WeChat on the phone nothing is sent.
     */
    public void login() {
        if (!api.isWXAppInstalled()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }
}
