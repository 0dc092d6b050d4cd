/*
 * Covers submitting a withdrawal and reading its fee, both driven by params. The submit returns
 * only an EmptyBean, and the fee read returns a WithdrawBean.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.WithdrawBean;
import io.reactivex.disposables.Disposable;

public class WithdrawRequest extends BaseModel {
    /**
     * Forwards params to ShopApi.withdraw. No fee is checked here first, so calling
     * loadWithdrawFee before this is left to the caller.
     */
    public Disposable submitWithdraw(ApiObserver<EmptyBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.withdraw(params), listener);
    }
    /**
     * loadWithdrawFee reads fetchWithdrawFee and receives a WithdrawBean.
     */
    public Disposable loadWithdrawFee(ApiObserver<WithdrawBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchWithdrawFee(params), listener);
    }
}
