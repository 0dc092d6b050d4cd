package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.OrderDetailBean;

/**
 * Detail and refund result come through separate callbacks.
 */
public interface OrderDetailView extends BaseView {

    void showOrderDetail(OrderDetailBean orderDetailBean);

    void showRefundResult(EmptyBean resultBean);

}
