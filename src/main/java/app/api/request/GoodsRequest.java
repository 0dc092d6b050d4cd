/*
 * Provides the category list, which takes no arguments, and a goods list driven by params. Each
 * call builds its own ShopApi proxy and returns the Disposable from changeIOToMainThread. No state
 * is shared between them.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.ClassifyBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import io.reactivex.disposables.Disposable;

public class GoodsRequest extends BaseModel {

    /**
     * fetchCategories takes no arguments, so the result cannot be filtered from here.
     */
    public Disposable loadClassify(ApiObserver<ClassifyBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchCategories(), listener);
    }

    /**
     * Params go unchanged to fetchNcpGoods, and the result arrives as a GoodsListBean.
     */
    public Disposable loadGoodsList(ApiObserver<GoodsListBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchNcpGoods(params), listener);
    }

}
