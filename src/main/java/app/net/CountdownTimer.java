/*
 * Counts a millisecond amount down in one-second steps and reports each step as zero-padded day,
 * hour, minute and second strings. start subscribes to an RxJava interval delivered on the Android
 * main thread. Each tick subtracts 1000 from the shared remainingMillis and then calls either
 * onTick or, once nothing remains, onFinish followed by disposing the subscription. stop disposes
 * it early without resetting the remaining time.
 */
package app.net;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CountdownTimer {
    /**
     * Set from onSubscribe so that stop and the finishing tick can cancel the interval.
     */
    public Disposable disposable;
    /**
     * Lowered by each tick and never reset, so calling start after stop resumes from what is left.
     */
    public long remainingMillis;//剩余时间

    public CountdownListener listener;

    /**
     * @param remainingMillis 倒计时时间（毫秒数） 1s=1000ms
     */
    public CountdownTimer(long remainingMillis) {
        this.remainingMillis = remainingMillis;
    }

    /**
     * 开始
     */
    public void start() {
        // Disposes any running interval first, so repeated start calls never leave two tickers
        // draining the same remainingMillis.
        stop();
        Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        // Without a listener the tick returns before the subtraction, so the
                        // countdown pauses until one is set.
                        if (listener == null) return;

                        // Subtracting before the check means 5000 gives ticks showing 4, 3, 2 and
                        // 1 seconds, then onFinish on the fifth tick, about 5 s after start.
                        remainingMillis -= 1000;
                        if (remainingMillis > 0) {
                            // Example: 90061000 ms splits into 1 day, 1 hour, 1 minute and 1
                            // second, reported as 01, 01, 01, 01; any sub-second remainder is
                            // dropped.
                            int date = (int) (remainingMillis / 86400000);//天
                            int hour = (int) (remainingMillis % 86400000 / 3600000);//时
                            int min = (int) (remainingMillis % 3600000 / 60000);//分
                            int sec = (int) (remainingMillis % 60000 / 1000);// 秒
                            // Padding only adds a leading zero below 10, so 100 days or more come
                            // out as three digits.
                            String d = date >= 10 ? String.valueOf(date) : "0" + date;
                            String h = hour >= 10 ? String.valueOf(hour) : "0" + hour;
                            String m = min >= 10 ? String.valueOf(min) : "0" + min;
                            String s = sec >= 10 ? String.valueOf(sec) : "0" + sec;
                            listener.onTick(d, h, m, s);
                            if (remainingMillis <= 0) {
                                listener.onFinish();
                                if (disposable != null && !disposable.isDisposed()) {
                                    disposable.dispose();
                                }
                            }
                        } else {
                            // Also reached on the first tick when the timer was built with 1000 ms
                            // or less.
                            listener.onFinish();
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    /**
     * 停止
     */
    public void stop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks run on the main thread; each onTick string is at least two digits.
     */
    public interface CountdownListener {
        void onTick(String date, String hour, String min, String sec);

        void onFinish();
    }
}
