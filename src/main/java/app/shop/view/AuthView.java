package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.AuthBean;
import com.obmetia.shophuangjinyu.bean.SetPsBean;

public interface AuthView extends BaseView {
    void showAuth(AuthBean authBean);

    void showLoginResult(SetPsBean setPsBean);

    @Override
    void showLoading();

    /**
     * The same holds for showCaptchaSent, which BaseView must still declare with an EmptyBean
     * parameter.
     */
    @Override
    void showCaptchaSent(EmptyBean emptyBean);
}
