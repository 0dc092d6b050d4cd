/*
 * View callbacks delivering learn coin price data and, separately, the result of an error advice
 * submission.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.LearnCoinPriceBean;

public interface LearnCoinView extends BaseView {
    void showLearnCoinPrice(LearnCoinPriceBean learnCoinPriceBean);

    void showErrorAdviceResult(EmptyBean resultBean);
}
