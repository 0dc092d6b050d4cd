package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.WithdrawBean;

public class WithdrawRequest extends BaseModel {
    /**
     * Forwards params to ShopApi.withdraw, and only an EmptyBean returns.
     */
    public g.a.l0.b cancelWithdraw(ApiObserver<EmptyBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.retrofit.create(ShopApi.class);
        return changeIOToMainThread(selfApi.withdraw(params), listener);
    }
    /**
     * submitWithdraw reads fetchWithdrawFee and receives a WithdrawBean.
     */
    public g.a.l0.b submitWithdraw(ApiObserver<WithdrawBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.retrofit.create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchWithdrawFee(params), listener);
    }
}
