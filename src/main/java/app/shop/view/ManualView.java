/*
 * Single callback through which a view receives manual content.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.shophuangjinyu.bean.ManualBean;

public interface ManualView extends BaseView {
    void showManual(ManualBean manualBean);
}
