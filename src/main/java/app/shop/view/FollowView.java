package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.shophuangjinyu.bean.FollowHealthBean;
import com.obmetia.shophuangjinyu.bean.FollowgoodsBean;

public interface FollowView extends BaseView {
    void showFollowHealth(FollowHealthBean followHealthBean);

    void showFollowGoods(FollowgoodsBean followgoodsBean);

    /**
     * userId and mid are plain Strings; nothing here converts or checks them.
     */
    void showFollowMessage(String userId, String mid);
}
