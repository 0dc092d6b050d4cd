package app.api.request;

import app.core.base.model.BaseModel;
import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.DrawBean;
import com.obmetia.shophuangjinyu.bean.LotteryListBean;

import g.a.l0.b;

public class LotteryRequest extends BaseModel {

    /**
     * Uses MyApplication.getInstance() where the other request classes read the instance field
     * directly.
     */
    public b getLotteryList(ApiObserver<LotteryListBean> listener) {
        return changeIOToMainThread(MyApplication.getInstance().createApi(ShopApi.class).fetchLotteryList(), listener);
    }

    /**
     * Drawing sends a new, empty parameter map, so the request carries no caller-supplied fields.
     */
    public b drawLottery(ApiObserver<DrawBean> listener) {
        return changeIOToMainThread(MyApplication.getInstance().createApi(ShopApi.class).drawPrize(new WeakParamMap()), listener);
    }

    public b submitLotteryForm(ApiObserver<EmptyBean> listener, WeakParamMap pageParamMap) {
        return changeIOToMainThread(MyApplication.getInstance().createApi(ShopApi.class).exchangePoints(pageParamMap), listener);
    }
}
