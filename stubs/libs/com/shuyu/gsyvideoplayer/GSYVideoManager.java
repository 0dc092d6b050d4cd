/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, served by no registry here).
 * Keeps the one player that plays now and passes pause, resume, release and "leave fullscreen" to it.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYBaseVideoPlayer currentPlayer;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return currentPlayer;
    }

    public void setCurrentPlayer(GSYBaseVideoPlayer player) {
        currentPlayer = player;
    }

    public void setNeedMute(boolean needMute) {
        // The flag is only stored and nothing here mutes sound, unlike the library, which applies
        // it to its media player.
        this.needMute = needMute;
    }

    public static void onPause() {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.onVideoPause();
        }
    }

    /**
     * The seek flag is ignored here; the library uses it to seek back to the saved position when
     * playback resumes.
     */
    public static void onResume(boolean seek) {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.release();
            INSTANCE.currentPlayer = null;
        }
    }

    /** The fullscreen copy shown over the activity content, or null. */
    private static GSYBaseVideoPlayer fullscreenPlayer(Activity activity) {
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof GSYBaseVideoPlayer
                    && child.getId() == ((GSYBaseVideoPlayer) child).getFullId()) {
                return (GSYBaseVideoPlayer) child;
            }
        }
        return null;
    }

    public static boolean isFullState(Activity activity) {
        return fullscreenPlayer(activity) != null;
    }

    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer full = fullscreenPlayer(CommonUtil.scanForActivity(context));
        if (full == null || full.getOriginPlayer() == null) {
            return false;
        }
        full.getOriginPlayer().clearFullscreenLayout();
        return true;
    }
}
