/*
 * Wraps the cart endpoints. Two loads take no arguments and both return a ShopCartListBean from
 * different ShopApi methods. A quantity update takes goodsId and goodsNum as plain strings, and a
 * removal is driven by params. Each call creates its own proxy, and the class keeps no state.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.ShopCartListBean;
import io.reactivex.disposables.Disposable;

public class CartRequest extends BaseModel {

    /**
     * Reads fetchCartGoods. loadMemberCart below reads fetchMemberCartGoods but returns the same
     * bean type.
     */
    public Disposable loadCart(ApiObserver<ShopCartListBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchCartGoods(), listener);
    }

    public Disposable loadMemberCart(ApiObserver<ShopCartListBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchMemberCartGoods(), listener);
    }

    /**
     * goodsId comes before goodsNum here and in the ShopApi call. Both are Strings, so a swapped
     * pair still compiles.
     */
    public Disposable updateCartNumber(ApiObserver<EmptyBean> listener, String goodsId, String goodsNum) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.updateCartNumber(goodsId, goodsNum), listener);
    }
    /**
     * Uses a params map, unlike updateCartNumber, and sends it to deleteCartGoods.
     */
    public Disposable removeFromCart(ApiObserver<EmptyBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.deleteCartGoods(params), listener);
    }

}
