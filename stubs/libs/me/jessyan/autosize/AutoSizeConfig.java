/*
 * Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, served by no registry here).
 * Nothing is configured and no density is adapted, so stopping and restarting change nothing and
 * never throw.
 */
package me.jessyan.autosize;

import android.app.Activity;

public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public void stop(Activity activity) {
    }

    public void restart() {
    }
}
