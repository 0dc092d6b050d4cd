package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.shophuangjinyu.bean.BalanceBean;
import com.obmetia.shophuangjinyu.bean.CashflowBean;
import com.obmetia.shophuangjinyu.bean.TransfercashFlowBean;

/**
 * Implementers must supply all four callbacks as well as BaseView's methods.
 */
public interface BalanceView extends BaseView {
    void showBalance(BalanceBean balanceBean);

    void showCashflow(CashflowBean cashflowBean);

    void showTransferCashflow(TransfercashFlowBean transfercashFlowBean);

    /**
     * code and msg are plain Strings; nothing here parses or checks them.
     */
    void showFlowError(String code, String msg);
}
