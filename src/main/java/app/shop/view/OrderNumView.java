/*
 * Order screen callbacks covering order counts, stock and buy-sum text, an order list summary, a
 * status result and order info.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.OrderInfoBean;
import com.obmetia.shophuangjinyu.bean.OrderListBean;
import com.obmetia.shophuangjinyu.bean.OrderNumBean;

public interface OrderNumView extends BaseView {

    void showOrderNum(OrderNumBean orderNumBean);

    /**
     * Both values arrive as plain Strings, not as numbers.
     */
    void showOrderMessageText(String stockNum, String buySum);

    void showOrderSummary(OrderListBean orderListBean);

    void showOrderStatus(EmptyBean resultBean);

    void showOrderInfo(OrderInfoBean info);
}
