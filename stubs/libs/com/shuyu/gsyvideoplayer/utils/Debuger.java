/*
 * Stand-in for GSYVideoPlayer's Debuger (com.shuyu.gsyvideoplayer, served by no registry here): a debug log.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {

    public static void printfLog(String log) {
        Log.d("GSYVideoPlayer", log);
    }
}
