/*
 * Lottery screen callbacks: a draw bean, the lottery list, and a separate EmptyBean result, each
 * through its own method.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.DrawBean;
import com.obmetia.shophuangjinyu.bean.LotteryListBean;

public interface LotteryView extends BaseView {

    void showDraw(DrawBean drawBean);

    void showLotteryList(LotteryListBean lotteryListBean);

    void showLotteryResult(EmptyBean resultBean);
}
