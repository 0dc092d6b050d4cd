/*
 * One call forwards caller-built params to ShopApi.updateUser and reports an EmptyBean to the
 * listener.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.base.network.WeakParamMap;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import io.reactivex.disposables.Disposable;

public class PayPasswordRequest extends BaseModel {

    /**
     * Makes no checks here and passes on whatever params holds as is.
     */
    public Disposable updateUser(ApiObserver<EmptyBean> listener, WeakParamMap params) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.updateUser(params), listener);
    }

}
