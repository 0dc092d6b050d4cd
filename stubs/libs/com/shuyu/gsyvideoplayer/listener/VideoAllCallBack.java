/*
 * Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer, served by no registry here):
 * the one callback the app's player fires.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onClickStartThumb(String url, Object... objects);
}
