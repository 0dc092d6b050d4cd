package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.OrderListBean;

public interface OrderView extends BaseView {
    void showOrderListPage(OrderListBean orderListBean);

    void showOrderDeleted(EmptyBean resultBean);

    void showOrderReceived(EmptyBean emptyBean);

    /**
     * tradeNo is a plain String; nothing here parses or checks it.
     */
    void showOrderCancelled(EmptyBean emptyBean, String tradeNo);

    /**
     * Takes no argument, unlike the other callbacks here.
     */
    void showOrderListFailed();
}
