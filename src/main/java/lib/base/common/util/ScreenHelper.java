/*
 * Reads the display's width in pixels from the context's resource metrics.
 */
package lib.base.common.util;

import android.content.Context;

public class ScreenHelper {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
