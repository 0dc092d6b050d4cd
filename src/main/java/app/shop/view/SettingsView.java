/*
 * Settings callbacks: password reset, mobile binding and register results, each passed as an
 * EmptyBean.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;

public interface SettingsView extends BaseView {

    void showPasswordReset(EmptyBean resultBean);

    void showMobileBound(EmptyBean resultBean);

    void showRegisterResult(EmptyBean resultBean);
}
