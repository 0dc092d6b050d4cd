package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.SetPsBean;

public interface PasswordView extends BaseView {
    void showRegisterResult(SetPsBean setPsBean);

    /**
     * Bind and reset results both take an EmptyBean, so only the method called separates them.
     */
    void showPasswordBound(EmptyBean emptyBean);

    void showPasswordReset(EmptyBean emptyBean);

}
