/*
 * Hides an activity's soft keyboard by delegating to ActivityHelper.
 */
package app.shop.main.tool.util;

import android.app.Activity;

import app.core.base.util.ActivityHelper;

public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        ActivityHelper.hideKeyboard(activity);
    }
}
