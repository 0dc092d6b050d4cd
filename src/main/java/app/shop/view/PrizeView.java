/*
 * Prize callbacks: prize data, an EmptyBean result, and an argument-free no-prize case.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.PrizeBean;

public interface PrizeView extends BaseView {
    void showPrize(PrizeBean prizeBean);

    void showPrizeResult(EmptyBean resultBean);

    void showNoPrize();

}
