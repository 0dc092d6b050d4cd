/*
 * Receives BaseBean responses from an RxJava stream and splits them into two abstract callbacks.
 * onNext passes the payload to onSuccess when the code is "200" or "301". Any other code goes to
 * onFailure through dispatchFailure, with the bean attached. onError marks the network unavailable
 * and reports a failure with the network error code from resources and no bean.
 */
package app.base.network;

import com.obmetia.baseliabrary.R;
import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.shophuangjinyu.MyApplication;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> extends DisposableObserver<BaseBean<T>> {
    public final String successCode = "200"; // 成功
    public final String redirectCode = "301";
    public final String unauthorizedCode = "401";
    public final String pendingCode = "202";
    public Disposable disposable;

    public BaseObserver() {
    }

    @Override
    public void onNext(BaseBean<T> data) {
        try {
            // Codes are compared with the constant first, so a null code takes the failure branch
            // instead of throwing here.
            if (successCode.equals(data.getCode()) || redirectCode.equals(data.getCode())) {
                onSuccess(data.getData());
                return;
            }

            dispatchFailure(data.getCode(), data.getMsg(), data);
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
    }

    /**
     * 请求失败/错误
     */
    @Override
    public void onError(Throwable t) {
        String tag = String.valueOf(BaseObserver.class) + "  onError: ";
        MyApplication.setNetworkAvailable(false);
        dispatchFailure(MyApplication.getAppContext().getString(R.string.network_error_code), "", null);
    }

    @Override
    public void onComplete() {

    }

    /**
     * Both server-code failures and stream errors pass through this one method, so overriding it
     * changes both paths.
     */
    public void dispatchFailure(String code, String msg, BaseBean<T> causeBean) {
        onFailure(code, msg, causeBean);
    }

    /**
     * 只返回请求状态为成功的数据
     */
    public abstract void onSuccess(T t);

    public abstract void onFailure(String code, String msg, BaseBean<T> causeBean);
}
