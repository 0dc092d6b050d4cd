/*
 * Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer, served by no registry here).
 * The stand-in player never rotates the screen, so there is nothing to turn back.
 */
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {

    /** Turns the screen back to portrait; returns the delay in ms the rotation needs. */
    public int backToProtVideo() {
        return 0;
    }

    public void setEnable(boolean enable) {
    }

    public void releaseListener() {
    }
}
