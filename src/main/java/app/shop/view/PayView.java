package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;

public interface PayView extends BaseView {
    void showPayMessage(String amount, String vipPrice);

    /**
     * Success and failure both take an EmptyBean, so only the method called separates them.
     */
    void showPayResult(EmptyBean resultBean);

    void showPayFailure(EmptyBean resultBean);
}
