/*
 * Two logistics lookups, both typed as LogisticsBean: getLogistics calls fetchAwardExpress and
 * getLogisticsTrace calls fetchExpress. Each forwards the caller's WeakParamMap and returns the
 * Disposable from changeIOToMainThread, so the page can cancel a pending request.
 */
package app.api.request;

import app.core.model.BaseModel;
import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.LogisticsBean;

import io.reactivex.disposables.Disposable;

public class LogisticsRequest extends BaseModel {

    public Disposable getLogistics(ApiObserver<LogisticsBean> listener, WeakParamMap pageParamMap) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).fetchAwardExpress(pageParamMap), listener);
    }

    public Disposable getLogisticsTrace(ApiObserver<LogisticsBean> listener, WeakParamMap pageParamMap) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).fetchExpress(pageParamMap), listener);
    }
}
