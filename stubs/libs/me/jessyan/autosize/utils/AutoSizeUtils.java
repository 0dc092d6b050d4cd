/*
 * Stand-in for AndroidAutoSize's AutoSizeUtils (me.jessyan.autosize, served by no registry here):
 * converts mm to px with the display metrics of the context.
 */
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public class AutoSizeUtils {

    public static int mm2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
