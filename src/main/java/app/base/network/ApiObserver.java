/*
 * Base RxJava observer for server replies wrapped in BaseBean. onNext sends a reply either to
 * onSuccess or, through handleCode, to onFailure. onError turns transport errors into a toast and
 * then calls handleCode with a network error code. Subclasses supply onSuccess and onFailure, and
 * handleCode shows the shared toasts before it calls onFailure. onComplete does nothing.
 */
package app.base.network;

import com.obmetia.baseliabrary.R;
import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.common.http.NoNetWorkException;
import com.obmetia.shophuangjinyu.MyApplication;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.Disposable;

/*网络请求基类*/
public abstract class ApiObserver<T> extends DisposableObserver<BaseBean<T>> {
    public static final String CODE_USER_ERROR = "202";
    public final String CODE_SUCCESS = "200";
    public final String CODE_UNAUTHORIZED = "401";
    public final String CODE_FAILED = "201";
    public final String CODE_RELOGIN = "301";
    public final String CODE_MESSAGE = "205";
    public Disposable disposable;

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(BaseBean<T> value) {
        // Exceptions thrown by onSuccess, handleCode or onFailure are caught here and passed to
        // MyApplication.handleException, so they never reach onError.
        try {
            // Codes 200 and 301 both take the success path. A null data payload is replaced by a
            // new EmptyBean, so onSuccess is never handed null.
            if (CODE_SUCCESS.equals(value.getCode()) || CODE_RELOGIN.equals(value.getCode())) {
                T t = value.getData();
                if (t == null) {
                    onSuccess((T) new EmptyBean());
                } else {
                    onSuccess(t);
                }
            } else {
                handleCode(value.getCode(), value.getMsg(), value);
            }
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
    }

    public abstract void onFailure(String code, String msg, BaseBean<T> value);

    /*失败统一处理*/
    public void handleCode(String code, String msg, BaseBean<T> value) {
        // Codes 201 and 205 show the server's own message. Code 202 shows a fixed user-error
        // string and logs the user out. Any other code shows nothing here, and onFailure runs
        // afterwards in every case.
        if (CODE_FAILED.equals(code) || CODE_MESSAGE.equals(code)) {
            MyApplication.showToast(msg, 0, 0);
        } else if (CODE_USER_ERROR.equals(code)) {
            MyApplication.showToast(MyApplication.getAppContext().getString(R.string.userError_hint), 0, 0);
            MyApplication.logout();
        }
        onFailure(code, msg, value);
    }

    public abstract void onSuccess(T t);

    //网络异常处理
    @Override
    public void onError(Throwable t) {
        String log = getClass() + "  onError: ";
        t.toString();
        if (t instanceof NoNetWorkException) {
            if (MyApplication.activityList != null && MyApplication.activityList.size() > 0) {
                MyApplication.activityList.get(MyApplication.activityList.size() - 1).showToastWithArgs(MyApplication.getAppContext().getString(R.string.network_error), 0, 0);
            }
        } else {
            MyApplication.showToast(MyApplication.getAppContext().getString(R.string.request_error), 0, 0);
        }
        // Loading is cleared before onFailure runs. The code comes from a string resource and the
        // bean is null, so onFailure implementations must accept a null value.
        MyApplication.setLoading(false);
        String code = MyApplication.getAppContext().getString(R.string.network_error_code);
        handleCode(code, "", null);
    }

    @Override
    public void onComplete() {
    }
}
