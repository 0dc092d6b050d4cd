/*
 * Presenter for the wallet flow lists: one paged method sends one of three wallet requests, chosen
 * by a flag. Each branch checks that the view is attached, sends the page number, and registers
 * the request's disposable with addDisposable. The result goes to a type-specific method on the
 * view cast to BalanceView.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.shophuangjinyu.bean.BalanceBean;
import com.obmetia.shophuangjinyu.bean.CashflowBean;
import com.obmetia.shophuangjinyu.bean.TransfercashFlowBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.api.request.WalletRequest;
import app.shop.view.BalanceView;

public class BalancePresenter<T extends BaseView> extends BasePresenter {

    /**
     * Request object shared by all three flow queries.
     */
    public WalletRequest balanceApi = new WalletRequest();

    /**
     * flag picks the request: 0 cashflow, 1 balance, 2 transfer cashflow. Any other flag sends
     * nothing. page is sent unchanged under "page". Failures from all three requests are reported
     * through showFlowError.
     */
    public void loadFlow(int page, int flag) {
        // The attachment check sits inside each branch, so an unknown flag returns without
        // checking the view or sending anything.
        if (flag == 0) {
            if (viewRef.get() == null || balanceApi == null) {
                return;
            }

            WeakParamMap paramMap = new WeakParamMap();
            paramMap.putParam("page", page);

            // Flag 0: cash flow for the given page, delivered to showCashflow.
            addDisposable(balanceApi.loadCashflow(new ApiObserver<CashflowBean>() {
                @Override
                public void onFailure(String code, String msg, BaseBean<CashflowBean> data) {
                    ((BalanceView) viewRef.get()).showFlowError(code, msg);
                }

                @Override
                public void onSuccess(CashflowBean response) {
                    ((BalanceView) viewRef.get()).showCashflow(response);
                }
            }, paramMap));
        } else if (flag == 1) {
            if (viewRef.get() == null || balanceApi == null) {
                return;
            }

            WeakParamMap paramMap = new WeakParamMap();
            paramMap.putParam("page", page);

            // Flag 1 calls loadWithdrawRecords, but the result is typed as BalanceBean and
            // delivered to showBalance.
            addDisposable(balanceApi.loadWithdrawRecords(new ApiObserver<BalanceBean>() {
                @Override
                public void onFailure(String code, String msg, BaseBean<BalanceBean> data) {
                    ((BalanceView) viewRef.get()).showFlowError(code, msg);
                }

                @Override
                public void onSuccess(BalanceBean response) {
                    ((BalanceView) viewRef.get()).showBalance(response);
                }
            }, paramMap));
        } else if (flag == 2) {
            if (viewRef.get() == null || balanceApi == null) {
                return;
            }

            WeakParamMap paramMap = new WeakParamMap();
            paramMap.putParam("page", page);

            // Flag 2: transfer cash flow for the given page, delivered to showTransferCashflow.
            addDisposable(balanceApi.loadTransferCashflow(new ApiObserver<TransfercashFlowBean>() {
                @Override
                public void onFailure(String code, String msg, BaseBean<TransfercashFlowBean> data) {
                    ((BalanceView) viewRef.get()).showFlowError(code, msg);
                }

                @Override
                public void onSuccess(TransfercashFlowBean response) {
                    ((BalanceView) viewRef.get()).showTransferCashflow(response);
                }
            }, paramMap));
        }
    }
}
