package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.SetPsBean;

public interface PasswordView extends BaseView {
    void showPasswordSettings(SetPsBean setPsBean);

    /**
     * Success and error both take an EmptyBean, so only the method called separates them.
     */
    void showPasswordChanged(EmptyBean emptyBean);

    void showPasswordError(EmptyBean emptyBean);

}
