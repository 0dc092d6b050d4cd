package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.LearnCoinPriceBean;
import io.reactivex.disposables.Disposable;

public class CoinRequest extends BaseModel {

    /**
     * The price comes from fetchLearnCoinPrice, which takes no arguments.
     */
    public Disposable loadCoinPrice(ApiObserver<LearnCoinPriceBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchLearnCoinPrice(), listener);
    }

    /**
     * title, name and mobile go to sendErrorAdvice in that order, and only an EmptyBean returns.
     */
    public Disposable redeemCoin(ApiObserver<EmptyBean> listener, String title, String name,String mobile) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.sendErrorAdvice(title, name,mobile), listener);
    }

}
