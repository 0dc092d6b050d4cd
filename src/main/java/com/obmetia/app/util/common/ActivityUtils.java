package com.obmetia.app.util.common;

import android.app.Activity;

import com.obmetia.shophuangjinyu.MyApplication;

public class ActivityUtils {

    /**
     * Marks the data as changed, so the next screen to resume reloads it.
     */
    public static void refresh(Activity activity) {
        MyApplication.needRefresh = true;
    }
}
