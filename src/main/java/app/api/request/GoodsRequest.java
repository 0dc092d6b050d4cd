package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.ClassifyBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;

public class GoodsRequest extends BaseModel {

    /**
     * fetchClassify takes no arguments, so the result cannot be filtered from here.
     */
    public g.a.l0.b loadClassify(ApiObserver<ClassifyBean> listener) {
        ShopApi selfApi = MyApplication.retrofit.create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchClassify(), listener);
    }

    /**
     * The list comes from fetchNcpGoods, with params forwarded unchanged.
     */
    public g.a.l0.b loadGoodsList(ApiObserver<GoodsListBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.retrofit.create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchNcpGoods(params), listener);
    }

}
