/*
 * Single callback through which a view receives customer data.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.shophuangjinyu.bean.CustomerBean;

public interface CustomerView extends BaseView {
    void showCustomer(CustomerBean customerBean);
}
