/*
 * Wraps three wallet reads, each driven by params. Cash flow, transfer cash flow and withdraw
 * records each come back as their own bean. The class keeps no fields, so the reads share no state
 * and may run at the same time.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.BalanceBean;
import com.obmetia.shophuangjinyu.bean.CashflowBean;
import com.obmetia.shophuangjinyu.bean.TransfercashFlowBean;
import io.reactivex.disposables.Disposable;

public class WalletRequest extends BaseModel {

    /**
     * Forwards params unchanged to fetchCashflow and returns a CashflowBean.
     */
    public Disposable loadCashflow(ApiObserver<CashflowBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchCashflow(params), listener);
    }

    /**
     * Reads fetchTransferCashflow, which has a separate bean type, TransfercashFlowBean.
     */
    public Disposable loadTransferCashflow(ApiObserver<TransfercashFlowBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchTransferCashflow(params), listener);
    }
    /**
     * Reads fetchWithdrawRecords, but the result is typed as BalanceBean.
     */
    public Disposable loadWithdrawRecords(ApiObserver<BalanceBean> listener,WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchWithdrawRecords(params), listener);
    }
}
