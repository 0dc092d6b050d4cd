package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.CommonIndexBean;
import com.obmetia.shophuangjinyu.bean.OrderDetailBean;

import java.util.List;

public interface OrderItemView extends BaseView {
    /**
     * Receipt and cancel results both take an EmptyBean, so only the method called separates them.
     */
    void showOrderReceived(EmptyBean resultBean);

    void showOrderCancelled(EmptyBean resultBean);

    /**
     * These list callbacks take nested bean types, not their enclosing beans.
     */
    void showItemList(List<CommonIndexBean.ItemInfoListBean> itemInfoListBeans);

    void showOrderList(List<OrderDetailBean.OrderBean> orderBeans);
}
