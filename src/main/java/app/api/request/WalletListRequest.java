/*
 * One call forwards params to ShopApi.fetchMoneyLog. Each call creates its own proxy and returns
 * the Disposable from changeIOToMainThread.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.WalletListBean;
import io.reactivex.disposables.Disposable;

public class WalletListRequest extends BaseModel {
    /**
     * Forwards params to fetchMoneyLog, and the result arrives as a WalletListBean.
     */
    public Disposable loadWalletList(ApiObserver<WalletListBean> listener, WeakParamMap params) {
        // A new proxy is built per call, so nothing is reused between loads.
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchMoneyLog(params), listener);
    }
}
