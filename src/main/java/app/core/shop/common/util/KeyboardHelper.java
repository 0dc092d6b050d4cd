/*
 * Forwards keyboard hiding to ActivityHelper.hideKeyboard unchanged.
 */
package app.core.shop.common.util;

import android.app.Activity;

import app.core.base.util.ActivityHelper;

public class KeyboardHelper {

    public static void hideKeyboard(Activity activity) {
        ActivityHelper.hideKeyboard(activity);
    }
}
