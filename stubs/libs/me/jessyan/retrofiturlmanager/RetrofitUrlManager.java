/*
 * Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager, served by no registry here). The app
 * sets no per-request or global domain, so the builder is handed back as it is.
 */
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public class RetrofitUrlManager {

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
