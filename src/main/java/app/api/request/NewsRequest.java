/*
 * News requests: follow and unfollow forward the caller's WeakParamMap to followRegimen and
 * unfollowRegimen with an EmptyBean result, and getNewsDetail loads a NewsDetailBean through
 * fetchHealthDetail. Each returns the Disposable from changeIOToMainThread so the caller can
 * cancel the request. The class keeps no state, so follow and unfollow are independent calls.
 */
package app.api.request;

import app.core.model.BaseModel;
import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.NewsDetailBean;

import io.reactivex.disposables.Disposable;
import retrofit2.http.FieldMap;

public class NewsRequest extends BaseModel {

    public Disposable unfollowRegimen(ApiObserver<EmptyBean> listener, @FieldMap WeakParamMap pageParamMap) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).unfollowRegimen(pageParamMap), listener);
    }

    public Disposable followRegimen(ApiObserver<EmptyBean> listener, WeakParamMap pageParamMap) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).followRegimen(pageParamMap), listener);
    }

    public Disposable getNewsDetail(ApiObserver<NewsDetailBean> listener, WeakParamMap pageParamMap) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).fetchHealthDetail(pageParamMap), listener);
    }
}
