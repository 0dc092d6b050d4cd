/*
 * Single callback through which a view receives logistics data.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.shophuangjinyu.bean.LogisticsBean;

public interface LogisticsView extends BaseView {
    void showLogistics(LogisticsBean logisticsBean);
}
