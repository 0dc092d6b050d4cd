/*
 * Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize, served by no registry here).
 * With no design size configured there is no density to adapt: the resources keep the display's own
 * metrics, and nothing is thrown.
 */
package me.jessyan.autosize;

import android.content.res.Resources;

public class AutoSizeCompat {

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
