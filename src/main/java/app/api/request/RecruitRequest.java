/*
 * Wraps three calls that take no arguments. A recruit code comes back as a RecruitCodeBean, a list
 * as a RecruitmentListBean, and signIn returns only an EmptyBean. Each builds its own proxy and
 * returns the Disposable from changeIOToMainThread.
 */
package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.RecruitCodeBean;
import com.obmetia.shophuangjinyu.bean.RecruitmentListBean;
import io.reactivex.disposables.Disposable;

public class RecruitRequest extends BaseModel {
    /**
     * Sends no params, because fetchRecruitCode takes none.
     */
    public Disposable loadRecruitCode(ApiObserver<RecruitCodeBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchRecruitCode(), listener);
    }
    /**
     * Reads fetchRecruitments with no arguments.
     */
    public Disposable loadRecruitList(ApiObserver<RecruitmentListBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchRecruitments(), listener);
    }
    /**
     * Carries no input, so the request has only what the shared Retrofit client adds.
     */
    public Disposable signIn(ApiObserver<EmptyBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.signIn(), listener);
    }
}
