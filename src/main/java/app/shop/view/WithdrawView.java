/*
 * Withdrawal callbacks: the withdraw result as an EmptyBean, and fee data in a WithdrawBean.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.WithdrawBean;

public interface WithdrawView extends BaseView {
    void showWithdrawResult(EmptyBean resultBean);

    void showWithdrawFee(WithdrawBean withdrawBean);
}
