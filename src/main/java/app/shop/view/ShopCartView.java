package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.ShopCartListBean;

import java.util.ArrayList;

public interface ShopCartView extends BaseView {
    void showShopCart(ShopCartListBean shopCartListBean);

    void showCartMessage(String amount, String vipPrice);

    /**
     * count and position are plain ints; this interface sets no range on them.
     */
    void showCartUpdate(EmptyBean resultBean, int count, int position);

    /**
     * Takes a concrete ArrayList of Integer ids, so a caller holding another List type must copy
     * it first.
     */
    void showCartRemove(EmptyBean resultBean, ArrayList<Integer> removeIds);

}
