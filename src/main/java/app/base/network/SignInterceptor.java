/*
 * OkHttp interceptor that stops calls when there is no network, signs each request with a digest
 * of its parameters and, in debug builds, logs request and response bodies. intercept starts a
 * parameter map with a timestamp and key. buildRequestWithSign adds the request's own GET query or
 * POST form parameters, joins them in key order and digests the result. The rebuilt request
 * carries sign, timestamp and token headers. Whether to log is looked up once through
 * AppUtils.isDebug and then kept in debugEnabled.
 */
package app.base.network;

import android.content.Context;

import com.obmetia.baseliabrary.common.http.NoNetWorkException;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.orhanobut.logger.Logger;

import app.base.core.ApiConstants;
import app.base.core.util.Md5Util;
import app.base.core.util.NetworkUtil;
import app.base.main.util.helper.AppUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class SignInterceptor<T> implements Interceptor {
    public static final String KEY_KEY = "key";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String METHOD_GET = "GET", METHOD_POST = "POST";
    public static final String PARAM_SEPARATOR = "&";
    public static final String KEY_VALUE_SEPARATOR = "=";
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public Context context;
    /**
     * Boxed so that null means "not looked up yet". It is filled after the first response.
     */
    public Boolean debugEnabled;

    public SignInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Throwing NoNetWorkException ends the call before any request is sent.
        // ApiObserver.onError checks for this type to choose its network-error toast.
        if (!NetworkUtil.isConnected(context)) {
            throw new NoNetWorkException();
        }
        Map<String, String> params = new HashMap<>();
        params.put(KEY_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        // timestamp and key both enter the digest. Only timestamp is also sent as a header; key is
        // never added to the outgoing request.
        params.put(KEY_KEY, context.getString(R.string.network_key));
        Request request = buildRequestWithSign(params, chain);
        // The signed request, not the original, goes down the chain. Logging runs only after the
        // response has come back.
        Response response = chain.proceed(request);
        if (debugEnabled == null) {
            debugEnabled = AppUtils.isDebug(MyApplication.getAppContext());
        }
        if (debugEnabled) {
            logResponse(response, chain, request);
        }
        return response;
    }

    /**
     * 打印返回json
     */
    private void logResponse(Response response, Chain chain, Request realRequest) {
        try {
            long t1 = System.nanoTime();
            Request originalRequest = chain.request();
            RequestBody originalRequestBody = originalRequest.body();
            String reqBody = null;//只log指定请求
            // Only requests whose original URL contains ApiConstants.BASE_URL are logged; others
            // pass through with no output.
            if (originalRequest.url().toString().contains(ApiConstants.BASE_URL)) {
                if (originalRequestBody != null) {
                    Buffer sink = new Buffer();
                    // The original body is written into a scratch buffer so it can be read as
                    // text. Its charset comes from the content type and falls back to UTF-8.
                    originalRequestBody.writeTo(sink);
                    Charset charset = UTF8;
                    MediaType contentType = originalRequestBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(UTF8);
                    }
                    reqBody = sink.readString(charset);
                } else {
                    reqBody = null;
                }
                ResponseBody responseBody = response.body();
                if (response.body() != null) {
                    BufferedSource source = responseBody.source();
                    // Buffering the whole body and reading from a clone of the buffer leaves the
                    // response body unread for the caller.
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.buffer();
                    // Because t1 is taken after chain.proceed, this measures only the logging
                    // work, not the network round trip.
                    long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1);

                    Charset charset = UTF8;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        try {
                            charset = contentType.charset(UTF8);
                        } catch (UnsupportedCharsetException e) {
                            e.printStackTrace();
                        }
                    }

                    String resp = buffer.clone().readString(charset);
                    // token只打印掩码
                    String token = realRequest.headers().get("token");
                    String maskedToken = token == null || token.isEmpty() ? token : "***";
                    Logger.d("收到响应 %s %s  %s\n请求url：%s\nmethod：%s\ntoken：%s\n请求body：%s\n响应body：", response.code(), response.message(), tookMs, response.request().url(), originalRequest.method(), maskedToken, reqBody);
                    Logger.json(resp);
                }
            }
        } catch (Exception e) {
            // Any failure while logging is reported to handleException, and intercept still
            // returns the response.
            MyApplication.handleException(e);
        }
    }

    private Request buildRequestWithSign(Map<String, String> params, Chain chain) {
        // 原有request
        Request oldRequest = chain.request();
        HttpUrl.Builder urlBuilder = oldRequest.url().newBuilder();
        //签名校验 get=url post=formBody
        if (METHOD_GET.equals(oldRequest.method())) {
            HttpUrl httpUrl = urlBuilder.build();
            Iterator<String> iterator = httpUrl.queryParameterNames().iterator();
            while (iterator.hasNext()) {
                String s = iterator.next();
                // queryParameter returns the first value for a repeated name. A name without a
                // value yields null, which the join writes as the text null. A query parameter
                // named timestamp or key replaces the value that intercept set.
                params.put(s, httpUrl.queryParameter(s));
            }
        } else if (METHOD_POST.equals(oldRequest.method())) {
            RequestBody requestBody = oldRequest.body();
            if (requestBody instanceof FormBody) {
                FormBody formBody = (FormBody) requestBody;
                int size = formBody.size();
                for (int i = 0; i < size; i++) {
                    // For repeated form field names the last value wins.
                    params.put(formBody.name(i), formBody.value(i));
                }
            }
        }
        // Example: {timestamp=1700, key=k, a=1} becomes "a=1&key=k&timestamp=1700", and that
        // string is then MD5-encoded.
        StringBuffer stringBuffer = new StringBuffer();
        List<Map.Entry<String, String>> mappingList = sortParams(params);
        for (int i = 0; i < mappingList.size(); i++) {
            Map.Entry<String, String> mapping = mappingList.get(i);
            if (i != 0) {
                stringBuffer.append(PARAM_SEPARATOR);
            }
            stringBuffer.append(mapping.getKey());
            stringBuffer.append(KEY_VALUE_SEPARATOR);
            stringBuffer.append(mapping.getValue());
        }
        String signStr = stringBuffer.toString();
        String signLog = "getSign: " + signStr;
        String sign = Md5Util.encode(signStr);
        String md5 = "MD5: " + sign;
        // 创建一个新的Request
        Request.Builder requestBuilder = oldRequest.newBuilder().header("sign", sign).header(KEY_TIMESTAMP, params.get(KEY_TIMESTAMP)).header("token", MyApplication.getUserToken());
        return requestBuilder.build();
    }

    /**
     * 按key的字符顺序排序
     */
    public List<Map.Entry<String, String>> sortParams(Map<String, String> params) {
        // Sorting uses String.compareTo on the keys, which compares UTF-16 code units, so
        // uppercase comes before lowercase: keys "b", "B" and "a" order as "B", "a", "b".
        List<Map.Entry<String, String>> infoIds = new ArrayList<>(params.entrySet());
        // 排序
        Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return o1.getKey().toString().compareTo(o2.getKey());
            }
        });
        return infoIds;
    }
}
