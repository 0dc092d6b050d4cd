/*
 * Logout callbacks: an error with code and message, a result bean, and a separate failure bean.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;

public interface PayView extends BaseView {
    void showLogoutError(String code, String msg);

    void showLogoutResult(EmptyBean resultBean);

    void showLogoutFailure(EmptyBean resultBean);
}
