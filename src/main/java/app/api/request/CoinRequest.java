package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.LearnCoinPriceBean;

public class CoinRequest extends BaseModel {

    /**
     * The price comes from fetchLearnCoinPrice, which takes no arguments.
     */
    public g.a.l0.b loadCoinPrice(ApiObserver<LearnCoinPriceBean> listener) {
        ShopApi selfApi = MyApplication.retrofit.create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchLearnCoinPrice(), listener);
    }

    /**
     * title, name and mobile go to sendErrorAdvice in that order, and only an EmptyBean returns.
     */
    public g.a.l0.b redeemCoin(ApiObserver<EmptyBean> listener, String title, String name,String mobile) {
        ShopApi selfApi = MyApplication.retrofit.create(ShopApi.class);
        return changeIOToMainThread(selfApi.sendErrorAdvice(title, name,mobile), listener);
    }

}
