package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.ShopCartListBean;

import java.util.ArrayList;

public interface ShopCartView extends BaseView {
    void showShopCart(ShopCartListBean shopCartListBean);

    void showCartError(String code, String msg);

    /**
     * position and number are plain ints; this interface sets no range on them.
     */
    void showCartUpdate(EmptyBean resultBean, int position, int number);

    /**
     * Takes a concrete ArrayList of row positions, so a caller holding another List type must copy
     * it first.
     */
    void showCartRemove(EmptyBean resultBean, ArrayList<Integer> removedPositions);

}
