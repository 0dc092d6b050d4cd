package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.OrderListBean;

public interface OrderView extends BaseView {
    void showOrderListPage(OrderListBean orderListBean);

    void showOrderAction(EmptyBean resultBean);

    void showOrderEmpty(EmptyBean emptyBean);

    /**
     * orderAmount is a plain String; nothing here parses or checks it.
     */
    void showOrderMessage(EmptyBean emptyBean, String orderAmount);

    /**
     * Takes no argument, unlike the other callbacks here.
     */
    void showOrderLoading();
}
