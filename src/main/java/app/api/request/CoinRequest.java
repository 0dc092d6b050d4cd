/*
 * Pairs two unrelated calls. One is a price read with no arguments that returns a
 * LearnCoinPriceBean. The other submits an error report whose three strings are passed on in
 * order. Neither keeps state between calls.
 */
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
     * Sends no params, because fetchLearnCoinPrice takes none.
     */
    public Disposable loadCoinPrice(ApiObserver<LearnCoinPriceBean> listener) {
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.fetchLearnCoinPrice(), listener);
    }

    /**
     * questionId, errorTypeId and errorContent go to sendErrorAdvice in that order, and only an
     * EmptyBean returns.
     */
    public Disposable sendErrorAdvice(ApiObserver<EmptyBean> listener, String questionId, String errorTypeId,String errorContent) {
        // No string is trimmed or checked before it is sent.
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.sendErrorAdvice(questionId, errorTypeId,errorContent), listener);
    }

}
