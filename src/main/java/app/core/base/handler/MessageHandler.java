package app.core.base.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the main looper, so messages sent from worker threads are handled on the main
 * thread by the callback.
 */
public class MessageHandler extends Handler {

    public MessageHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
