/*
 * Callback contract through which a view receives the pay-password-set result.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;

public interface AccountView extends BaseView {

    void showPayPasswordSet(EmptyBean emptyBean);

}
