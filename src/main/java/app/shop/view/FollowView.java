package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.shophuangjinyu.bean.FollowHealthBean;
import com.obmetia.shophuangjinyu.bean.FollowgoodsBean;

public interface FollowView extends BaseView {
    void showFollowHealth(FollowHealthBean followHealthBean);

    void showFollowGoods(FollowgoodsBean followgoodsBean);

    /**
     * code and msg are plain Strings; nothing here converts or checks them.
     */
    void showFollowError(String code, String msg);
}
