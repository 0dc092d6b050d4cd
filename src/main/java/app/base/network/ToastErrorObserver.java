/*
 * RxJava observer base that shows a short toast when the error is a NoNetWorkException and ignores
 * every other error. onNext and onComplete are left to subclasses.
 */
package app.base.network;

import android.widget.Toast;

import com.obmetia.baseliabrary.common.http.NoNetWorkException;
import com.obmetia.shophuangjinyu.MyApplication;
import io.reactivex.observers.DisposableObserver;

public abstract class ToastErrorObserver<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable t) {
        if (t instanceof NoNetWorkException) {
                Toast.makeText(MyApplication.getAppContext(),"网络连接失败，请重试！",Toast.LENGTH_SHORT).show();
        }
    }
}
