/*
 * Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize, served by no registry here).
 * Adapts the mm subunit as the library does: the screen width is DESIGN_WIDTH mm wide, so the
 * sizes the app gives in mm (AutoSizeUtils.mm2px) scale with the screen. dp keep the display's own
 * density, and nothing is thrown.
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSizeCompat {

    /** The design width the app's mm sizes are given in (the library reads it from the manifest). */
    static final float DESIGN_WIDTH = 375f;

    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.xdpi = metrics.widthPixels * 25.4f / DESIGN_WIDTH;
    }
}
