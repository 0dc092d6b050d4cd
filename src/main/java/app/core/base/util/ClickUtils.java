package app.core.base.util;

import android.os.SystemClock;

public class ClickUtils {
    public static final long DOUBLE_CLICK_INTERVAL = 500;
    private static long lastClickTime = -DOUBLE_CLICK_INTERVAL;

    /**
     * True when this tap comes within DOUBLE_CLICK_INTERVAL ms of the last accepted one; the
     * caller then ignores it. An accepted tap starts a new interval.
     */
    public static boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
