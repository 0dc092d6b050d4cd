/*
 * Wraps the shop's HTTP endpoints as one method per call, each returning a Disposable, with
 * results reaching the caller only through the observer passed in. Most methods forward
 * caller-built arguments unchanged. uploadPoint and uploadImageFile first build multipart bodies
 * here. The only state is the multipart map and its cached media type, both written by
 * uploadPoint.
 */
package app.net;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.bean.UserInfoBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.BaseDataBean;
import com.obmetia.shophuangjinyu.bean.CreateOrderBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import com.obmetia.shophuangjinyu.bean.OtherLoginBean;
import com.obmetia.shophuangjinyu.bean.PayOrderBean;
import com.obmetia.shophuangjinyu.bean.PayOrderWxBean;
import com.obmetia.shophuangjinyu.bean.QNTokenBean;
import com.obmetia.shophuangjinyu.bean.SinglePageBean;
import com.obmetia.shophuangjinyu.bean.SkuPriceBean;
import com.obmetia.shophuangjinyu.bean.UploadFileBean;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.BaseObserver;
import app.base.network.WeakParamMap;

import app.core.model.BaseModel;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each call builds its request from ShopApi on MyApplication.getRetrofit(). It then hands the request
 * and the observer to changeIOToMainThread, and returns the Disposable so the caller can cancel
 * it.
 */
public class ApiRepository extends BaseModel {
    /**
     * Each uploadPoint call creates its own map. This field holds the map from the latest call.
     */
    public HashMap<String, RequestBody> multipartParams;//multipart请求时用到的map
    /**
     * Parsed on the first uploadPoint and reused by later calls; uploadImageFile parses its own
     * image type and does not touch this field.
     */
    public MediaType multipartMediaType;


    /**
     * Takes a BaseObserver, while every other method here takes an ApiObserver.
     */
    public Disposable uploadPoint(BaseObserver<EmptyBean> observer, String point) {
        // A new map per call holds no parts from a previous call, so only "point" is sent.
        multipartParams = new HashMap<>();
        // If building the part throws, the trace is printed and the request is still sent with
        // whatever the map holds, an empty map if put never ran.
        try {
            if (multipartMediaType == null)
                multipartMediaType = MediaType.parse("multipart/form-data");
            multipartParams.put("point", RequestBody.create(multipartMediaType, point));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).reportPoint(multipartParams),observer);
    }

    /**
     * Takes nothing from the caller but the observer.
     */
    public Disposable getQnToken(ApiObserver<QNTokenBean> observer) {
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).fetchQnToken(), observer);
    }

    /**
     * Each call creates a fresh ShopApi proxy from the shared Retrofit instance; no service object
     * is cached in this class.
     */
    public Disposable getUserInfo(ApiObserver<UserInfoBean> observer) {
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).fetchMyInfo(), observer);
    }

    public Disposable logout(ApiObserver<EmptyBean> observer) {
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).logout(), observer);
    }

    /**
     * The paramMap is sent as the caller filled it; nothing is added or checked here, so supplying
     * the keys the endpoint expects is the caller's job, as in the other WeakParamMap methods.
     */
    public Disposable createWxPayOrder(ApiObserver<PayOrderWxBean> observer, WeakParamMap paramMap) {
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).payWx(paramMap), observer);
    }

    public Disposable fetchCaptcha(ApiObserver<EmptyBean> observer, WeakParamMap paramMap) {
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).fetchCaptcha(paramMap), observer);
    }

    public Disposable getSkuPrice(ApiObserver<SkuPriceBean> observer, WeakParamMap paramMap) {
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).fetchSkuPrice(paramMap), observer);
    }

    public Disposable uploadImageFile(ApiObserver<UploadFileBean> observer, String imgPath) {
        // The path is not checked here; OkHttp opens the file only when the body is written, so a
        // missing file makes the request fail at send time rather than inside this method.
        File file = new File(imgPath);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("image/jpg"), file);
        // The part is named file and carries the file's own name taken from the path, e.g.
        // /sdcard/a/b.jpg is sent as b.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData(
                "file", file.getName(), requestBody);
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).uploadFile(body), observer);
    }

    /**
     * Fetches pay-order data; payOrder below is the call that actually submits the payment, each
     * with its own caller-built map.
     */
    public Disposable getPayOrder(ApiObserver<PayOrderBean> observer, WeakParamMap paramMap) {
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).payOrderInfo(paramMap), observer);
    }

    public Disposable payOrder(ApiObserver<EmptyBean> observer, WeakParamMap paramMap) {
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).payOrder(paramMap), observer);
    }

    public Disposable getGoodsList(ApiObserver<GoodsListBean> observer, WeakParamMap paramMap) {
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).fetchGoods(paramMap), observer);
    }

    public Disposable addToCart(ApiObserver<EmptyBean> observer, WeakParamMap paramMap) {
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).addToCart(paramMap), observer);
    }

    public Disposable getBaseData(ApiObserver<BaseDataBean> observer) {
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).fetchBaseData(), observer);
    }

    public Disposable otherLogin(ApiObserver<OtherLoginBean> observer, String platform, String openId, String unionId) {
        // platform, openId and unionId are passed through unchanged. Any of them may be null if the
        // caller sends null.
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).otherLogin(platform, openId, unionId), observer);
    }

    /**
     * goodsId and orderType are sent as given; which values are accepted is not checked in this
     * class.
     */
    public Disposable createOrder(ApiObserver<CreateOrderBean> observer, String goodsId, String orderType) {
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).createOrder(goodsId, orderType), observer);
    }

    /**
     * The key picks which single page is fetched and is passed through without validation.
     */
    public Disposable getSinglePage(ApiObserver<SinglePageBean> observer, String key) {
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).fetchPageInfo(key), observer);
    }

    public Disposable notifyShare(ApiObserver<EmptyBean> observer) {
        return changeIOToMainThread(MyApplication.getRetrofit().create(ShopApi.class).notifyShare(), observer);
    }
}
