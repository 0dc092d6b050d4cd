package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;

/**
 * showLoginPrompt takes no argument, while the result callback takes an EmptyBean.
 */
public interface CouponView extends BaseView {
    void showLoginPrompt();

    void showLoginResult(EmptyBean resultBean);
}
