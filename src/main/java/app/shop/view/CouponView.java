package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;

/**
 * showPasswordChangeFailed takes no argument, while the result callback takes an EmptyBean.
 */
public interface CouponView extends BaseView {
    void showPasswordChangeFailed();

    void showPasswordChanged(EmptyBean resultBean);
}
