/*
 * Lottery requests that fetch the list, draw, and exchange a prize. Each builds a ShopApi client
 * from the application context and returns the Disposable that changeIOToMainThread gives for the
 * listener, which the caller uses to cancel a pending request.
 */
package app.api.request;

import app.core.model.BaseModel;
import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.DrawBean;
import com.obmetia.shophuangjinyu.bean.LotteryListBean;

import io.reactivex.disposables.Disposable;

public class LotteryRequest extends BaseModel {

    /**
     * Uses MyApplication.getAppContext() where the other request classes read the instance field
     * directly.
     */
    public Disposable getLotteryList(ApiObserver<LotteryListBean> listener) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).fetchLotteryList(), listener);
    }

    public Disposable drawLottery(ApiObserver<DrawBean> listener) {
        // The draw sends a fresh, empty WeakParamMap, so no caller input reaches drawPrize.
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).drawPrize(new WeakParamMap()), listener);
    }

    public Disposable exchangePrize(ApiObserver<EmptyBean> listener, WeakParamMap pageParamMap) {
        return changeIOToMainThread(MyApplication.getAppContext().createApi(ShopApi.class).exchangePrize(pageParamMap), listener);
    }
}
