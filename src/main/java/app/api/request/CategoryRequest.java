/*
 * One call forwards params to ShopApi.fetchChildCategories and returns a ChildCategoryBean.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.ChildCategoryBean;
import io.reactivex.disposables.Disposable;

public class CategoryRequest extends BaseModel {

    /**
     * Nothing is added to params or checked before they are sent.
     */
    public Disposable loadChildCategory(ApiObserver<ChildCategoryBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchChildCategories(params), listener);
    }

}
