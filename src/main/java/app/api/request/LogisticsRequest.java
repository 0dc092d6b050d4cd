package app.api.request;

import app.core.base.model.BaseModel;
import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.LogisticsBean;

import g.a.l0.b;

/**
 * getLogistics reads fetchAwardExpress and getLogisticsTrace reads fetchExpress; both deliver a
 * LogisticsBean to the listener.
 */
public class LogisticsRequest extends BaseModel {

    public b getLogistics(ApiObserver<LogisticsBean> listener, WeakParamMap pageParamMap) {
        return changeIOToMainThread(MyApplication.instance.createApi(ShopApi.class).fetchAwardExpress(pageParamMap), listener);
    }

    public b getLogisticsTrace(ApiObserver<LogisticsBean> listener, WeakParamMap pageParamMap) {
        return changeIOToMainThread(MyApplication.instance.createApi(ShopApi.class).fetchExpress(pageParamMap), listener);
    }
}
