package com.obmetia.shophuangjinyu;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.obmetia.shophuangjinyu.activity.LoginActivity;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import java.util.ArrayList;
import java.util.List;

import app.base.network.ApiContext;
import app.base.network.BaseFragment;
import app.base.network.RetrofitClient;
import app.core.base.util.SpUtils;
import retrofit2.Retrofit;

/**
 * The application: the Retrofit client, the live activity lists, the fragments waiting for a
 * login, the login token (prefs file user, key token) and the app-wide toasts.
 */
public class MyApplication extends Application {
    private static final String TAG = "MyApplication";
    private static MyApplication instance;
    /** Cached token; "" until read again from the prefs. */
    public static String userToken;
    public static List<BaseActivity> activityList = new ArrayList<>();
    /** Activities opened without a token. */
    public static List<BaseActivity> notLoginActivityList = new ArrayList<>();
    /** Fragments opened without a token, refreshed once after login. */
    public static List<BaseFragment> pendingFragments = new ArrayList<>();
    public static boolean needRefresh;
    private static boolean sdkReady;
    private static boolean loading;
    private static boolean networkAvailable = true;
    private static String city;
    private ApiContext apiContext;

    static {
        // The header the lists are pulled down by and the footer that loads their next page.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        apiContext = new ApiContext(this, new RetrofitClient(this), null, null);
    }

    public static MyApplication getAppContext() {
        return instance;
    }

    public static Retrofit getRetrofit() {
        return instance.apiContext.retrofitClient.getRetrofit();
    }

    /** The Retrofit service for the class, one per class. */
    public <S> S createApi(Class<S> clazz) {
        return apiContext.createService(clazz);
    }

    /** The login token, "" when there is none. */
    public static String getUserToken() {
        if (TextUtils.isEmpty(userToken)) {
            userToken = SpUtils.getString(instance, "user", "token");
        }
        return userToken == null ? "" : userToken;
    }

    /** Ends the session: the token is cleared here and in the prefs, and the login screen replaces every screen. */
    public static void logout() {
        userToken = "";
        SpUtils.putString(instance, "user", "token", "");
        finishAllActivities();
        instance.startActivity(new Intent(instance, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static void finishAllActivities() {
        for (BaseActivity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }

    /** Logs a caught exception; never throws. */
    public static void handleException(Exception exception) {
        Log.e(TAG, "caught", exception);
    }

    public static void showToast(String msg, int duration, int gravity) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(instance, msg, duration == 0 ? Toast.LENGTH_SHORT : duration).show();
        }
    }

    /** Sets up the SDKs once the privacy guide is accepted; runs once per process. */
    public static void initSdk() {
        if (!sdkReady) {
            sdkReady = true;
            Logger.addLogAdapter(new AndroidLogAdapter());
        }
    }

    public static void onLoginPageInit() {
    }

    public static void setLoading(boolean loading) {
        MyApplication.loading = loading;
    }

    public static void setNetworkAvailable(boolean networkAvailable) {
        MyApplication.networkAvailable = networkAvailable;
    }

    public static void setCity(String city) {
        MyApplication.city = city;
    }
}
