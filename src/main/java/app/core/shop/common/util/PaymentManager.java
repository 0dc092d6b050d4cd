package app.core.shop.common.util;

import android.app.Activity;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.obmetia.shophuangjinyu.MyApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Hands an order to Alipay or WeChat Pay and reports the outcome to the PaymentCallback; starts
 * QQ and Alipay sign-in and reports a success to the AuthCallback.
 */
public class PaymentManager {
    /** The app's id on the QQ open platform; the project does not carry one. */
    public static final String QQ_APP_ID = "";
    /** Alipay's resultStatus for a completed payment or sign-in. */
    public static final String ALIPAY_SUCCESS = "9000";
    private static PaymentManager instance;
    private PaymentCallback callback;
    private AuthCallback authCallback;
    /**
     * Receives the QQ sign-in result; a success carries the open id and access token.
     */
    private final IUiListener uiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            JSONObject json = (JSONObject) response;
            authCallback.onAuthSuccess(json.optString("openid"), json.optString("access_token"));
        }

        @Override
        public void onError(UiError error) {
        }

        @Override
        public void onCancel() {
        }
    };

    public static PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    public PaymentCallback getCallback() {
        return callback;
    }

    /**
     * The receiver of the next payment's outcome; it is dropped once the outcome is reported.
     */
    public void setCallback(PaymentCallback callback) {
        this.callback = callback;
    }

    public void setAuthCallback(AuthCallback authCallback) {
        this.authCallback = authCallback;
    }

    public IUiListener getUiListener() {
        return uiListener;
    }

    /**
     * WeChat Pay with the app-pay parameters as JSON (appid, partnerid, prepayid, package,
     * noncestr, timestamp, sign). Without WeChat on the phone, or when the request cannot be sent,
     * the payment fails at once. A sent request is answered by WeChat itself.
     */
    public void pay(String payInfo) {
        try {
            JSONObject json = new JSONObject(payInfo);
            PayReq req = new PayReq();
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.packageValue = json.getString("package");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.sign = json.getString("sign");
            IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getAppContext(), req.appId);
            api.registerApp(req.appId);
            if (api.isWXAppInstalled() && api.sendReq(req)) {
                return;
            }
        } catch (JSONException e) {
            MyApplication.handleException(e);
        }
        report(false);
    }

    /**
     * Alipay with the server-signed order string. The SDK call blocks, so it runs on a worker
     * thread and the outcome is reported on the main thread.
     */
    public void pay(final Activity activity, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final boolean paid = ALIPAY_SUCCESS.equals(result.get("resultStatus"));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        report(paid);
                    }
                });
            }
        }).start();
    }

    /**
     * Starts QQ sign-in; the result arrives through getUiListener.
     */
    public Tencent login(Activity activity) {
        Tencent tencent = Tencent.createInstance(QQ_APP_ID, activity.getApplicationContext());
        tencent.login(activity, "all", uiListener);
        return tencent;
    }

    /**
     * Alipay sign-in with the server-signed auth string, on a worker thread. A success
     * (result_code=200) reports the user_id and auth_code on the main thread.
     */
    public void loginWithAuthInfo(final Activity activity, final String authInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
                if (!ALIPAY_SUCCESS.equals(result.get("resultStatus"))) {
                    return;
                }
                String userId = null;
                String authCode = null;
                String resultCode = null;
                for (String pair : result.get("result").split("&")) {
                    String[] keyValue = pair.split("=", 2);
                    if (keyValue.length < 2) {
                        continue;
                    }
                    if ("user_id".equals(keyValue[0])) {
                        userId = keyValue[1];
                    } else if ("auth_code".equals(keyValue[0])) {
                        authCode = keyValue[1];
                    } else if ("result_code".equals(keyValue[0])) {
                        resultCode = keyValue[1];
                    }
                }
                if (!"200".equals(resultCode)) {
                    return;
                }
                final String openId = userId;
                final String accessToken = authCode;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        authCallback.onAuthSuccess(openId, accessToken);
                    }
                });
            }
        }).start();
    }

    /**
     * Paid: onRefreshRequested; failed or cancelled: onNoData. The callback is then dropped, so
     * the next payment's screen registers itself.
     */
    private void report(boolean paid) {
        PaymentCallback receiver = callback;
        callback = null;
        if (paid) {
            receiver.onRefreshRequested();
        } else {
            receiver.onNoData();
        }
    }

    /**
     * The payment outcome and the screen events of the activities that pay.
     */
    public interface PaymentCallback {
        /** The payment went through: reload. */
        void onRefreshRequested();

        /** The payment failed or was cancelled. */
        void onNoData();

        void onNoMoreData();
    }

    public interface AuthCallback {
        void onAuthSuccess(String openId, String accessToken);
    }
}
