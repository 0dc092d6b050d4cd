package app.core.model;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the request classes: runs a call on the io scheduler and delivers it on the main thread.
 */
public class BaseModel {

    /**
     * Subscribes the observer to the call and returns it as the Disposable that presenters keep.
     */
    public <T> Disposable changeIOToMainThread(Observable<T> observable, DisposableObserver<T> observer) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }
}
