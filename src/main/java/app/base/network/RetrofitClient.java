/*
 * Builds one Retrofit instance over an OkHttp client that uses timeouts from ApiConstants, the
 * RetrofitUrlManager hook and a SignInterceptor, and hands out service proxies cached by interface
 * class name. The constructor does the build, so services can be requested as soon as the object
 * exists. setRetrofit swaps the instance but leaves services that are already cached untouched.
 */
package app.base.network;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.base.core.ApiConstants;

import okhttp3.OkHttpClient;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static Gson gson;
    public Context context;
    public Retrofit retrofit;
    public HashMap<String, Object> serviceCache;

    public RetrofitClient(Context context) {
        this.context = context;
        serviceCache = new HashMap<>();
        initRetrofit();
    }
    private void initRetrofit() {
        // RetrofitUrlManager.with prepares the builder so that base URLs can be switched at run
        // time. SignInterceptor is added as an application interceptor, so it sees each call once,
        // before it reaches the network.
        retrofit = buildRetrofit(RetrofitUrlManager.getInstance().with(
                new OkHttpClient.Builder()).connectTimeout(ApiConstants.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(ApiConstants.READ_TIMEOUT, TimeUnit.SECONDS).addInterceptor(new SignInterceptor(context)).build());
    }
    public Retrofit getRetrofit() {
        return retrofit;
    }
    public void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
    public <S> S getService(Class<S> clazz) {
        Object service;
        // The cache key is the fully qualified class name. The first call creates the proxy and
        // later calls return that same object. The map is a plain HashMap with no synchronization.
        if (serviceCache.containsKey(clazz.getName())) {
            return (S) serviceCache.get(clazz.getName());
        }
        service = createServiceInternal(clazz, null);
        serviceCache.put(clazz.getName(), service);
        return (S) service;
    }

    private <S> S createServiceInternal(Class<S> clazz, OkHttpClient client) {
        if (client == null) {
            return retrofit.create(clazz);
        } else {
            return buildRetrofit(client).create(clazz);
        }
    }

    public <S> S getServiceWithClient(Class<S> clazz, OkHttpClient client) {
        Object service;
        // The cache is shared with getService. If the class is already cached, that service is
        // returned and client is not used.
        if (serviceCache.containsKey(clazz.getName())) {
            return (S) serviceCache.get(clazz.getName());
        }
        service = createServiceInternal(clazz, client);
        serviceCache.put(clazz.getName(), service);
        return (S) service;
    }

    private Retrofit buildRetrofit(OkHttpClient client) {
        // Each service gets an RxJava2 call adapter and a Gson converter, and relative paths
        // resolve against ApiConstants.BASE_URL.
        return new Retrofit.Builder().client(client).baseUrl(ApiConstants.BASE_URL).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
    }
}
