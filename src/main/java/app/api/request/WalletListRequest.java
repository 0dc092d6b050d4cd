package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.WalletListBean;

public class WalletListRequest extends BaseModel {
    /**
     * Forwards params to fetchWalletLog, and the result arrives as a WalletListBean.
     */
    public g.a.l0.b loadWalletList(ApiObserver<WalletListBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.retrofit.create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchWalletLog(params), listener);
    }
}
