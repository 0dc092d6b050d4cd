/*
 * A video player view built on StandardGSYVideoPlayer that shows a cover image before playback and
 * carries that cover into fullscreen. The cover comes either from a URL loaded with Glide or from
 * a drawable resource. The chosen source and coverFlag are kept in fields, so
 * startWindowFullscreen can load the same cover into the new player. The userTouched flag is set
 * by taps and seek-bar drags and cleared when the UI returns to normal; while it is false, the
 * playing states hide the bottom bar and the start button. setViewShowState refuses to hide the
 * thumbnail layout, so the surface callbacks hide it by setting its visibility directly.
 */
package com.obmetia.shophuangjinyu.common.base;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.obmetia.shophuangjinyu.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import app.core.shop.ui.dialog.ConfirmDialog;
import com.bumptech.glide.Glide;

import moe.codeest.enviews.ENPlayView;

public class SampleCoverVideo extends StandardGSYVideoPlayer {

    /**
     * Size argument stored by loadCover and loadCoverRes; it is only read back to pass it
     * unchanged when the cover is copied to a fullscreen player.
     */
    public int coverFlag;
    /**
     * A non-null value means the cover came from a URL. startWindowFullscreen checks this field
     * before coverResId.
     */
    public String coverUrl;
    /**
     * 0 means no resource cover was set; startWindowFullscreen uses this only while coverUrl is
     * null.
     */
    public int coverResId = 0;

    /**
     * True once the user has tapped the player or dragged the seek bar; changeUiToNormal resets
     * it, so each new playback starts with auto-hidden controls.
     */
    public boolean userTouched;

    /**
     * Created lazily by showNotWifiDialog and reused on later calls.
     */
    public ConfirmDialog wifiDialog;
    /**
     * Resolved in init; setImageScaleType, loadCover and loadCoverRes dereference it, so they need
     * init to have run with a layout that contains R.id.thumbImage.
     */
    public ImageView thumbImage;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	@Override
    public int getLayoutId() {
        // The layout must provide R.id.thumbImage, otherwise thumbImage stays null.
        return R.layout.video_layout_cover;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // super.init inflates the layout first, so findViewById can find the thumbnail here.
        thumbImage = (ImageView) findViewById(R.id.thumbImage);
        // A state of -1 is treated like the normal and error states: in any of them the cover
        // layout is made visible as soon as the view is built.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        thumbImage.setScaleType(scaleType);
    }

    public void loadCover(String coverUrl, int size) {
        this.coverUrl = coverUrl;
        this.coverFlag = size;
        // Glide is bound to the application context, so the request follows the application's
        // lifecycle rather than the hosting activity's.
        Glide.with(getContext().getApplicationContext())
                .load(coverUrl)
                .into(thumbImage);
    }

    public void loadCoverRes(int coverRes, int size) {
        // coverUrl is not cleared here, so the fullscreen copy uses this resource only while
        // coverUrl is still null.
        this.coverResId = coverRes;
        this.coverFlag = size;
        thumbImage.setImageResource(coverRes);
    }

    /**
     * Resizes the start button, not the cover, and only when that button is an ImageView;
     * otherwise the call changes nothing.
     */
    public void setCoverSize(int w, int h) {
        if (mStartButton instanceof ImageView) {
            ViewGroup.LayoutParams layoutParams = mStartButton.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;
            mStartButton.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void updateStartImage() {

        // The animated button runs its transition over 500 ms; only the playing state shows it as
        // playing, and every other state shows it as paused.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            String stateMessage = "updateStartImage: " + mCurrentState;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
				//暂停

                imageView.setImageResource(R.drawable.icon_bof_on);
                String iconMessage = "suspended: " + mCurrentState;
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
                String iconMessage = "video_click_error_selector: " + mCurrentState;
            } else {
				//开始

                imageView.setImageResource(R.drawable.icon_video_play);
                String iconMessage = "start: " + mCurrentState;
            }
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        userTouched = false;
    }

    @Override
    public void onClickUiToggle() {
        // In fullscreen with the screen locked, a tap only reveals the lock button, does not count
        // as a user touch and does not toggle the controls.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }

        userTouched = true;
        super.onClickUiToggle();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging the seek bar counts as a touch, so the buffering and playing states stop
        // auto-hiding the controls.
        userTouched = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        // Controls are hidden automatically only until the user has interacted; after a tap they
        // stay as the base class left them.
        if (!userTouched) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!userTouched) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // While preparing, the controls are hidden whatever userTouched says.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // Once playback starts, only the thin bottom progress bar stays visible.
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    /**
     * 退出全屏，恢复正常播放布局
     */
    @Override
    public void clearFullscreenLayout() {// 清理全屏的布局操作

        // Calls made while the fullscreen animation is still running are ignored.
        if (!mFullAnimEnd) {
            return;
        }
        int delay = 0;
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            // backToProtVideo returns how long the rotation back to portrait takes; that delay is
            // kept for the restore, and the orientation helper is then released and set to null.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        // Without the fullscreen animation, the normal layout is restored at once.
        if (!mShowFullAnimation) {
            delay = 0;
        }
        // Finds the fullscreen player in the activity's content view by getFullId and clears its
        // fullscreen flag; the cast assumes that view is a SampleCoverVideo and throws
        // ClassCastException if it is not.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            SampleCoverVideo gsyVideoPlayer = (SampleCoverVideo) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }

        final int finelDelay = delay;
        // With a delay of 0, backToNormal runs at once; otherwise restoreNormalView runs after
        // that many milliseconds, so a delay of 500 restores the layout half a second later.
        if (finelDelay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    restoreNormalView(SampleCoverVideo.this);
                }
            }, finelDelay);
        }
    }

    // 全屏播放器沿用当前的封面
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // The cast requires the base class to have built a SampleCoverVideo; the URL cover is
        // tried first, then the resource cover, and with neither set the new player keeps its
        // default thumbnail.
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) gsyBaseVideoPlayer;

        if (coverUrl != null) {
            sampleCoverVideo.loadCover(coverUrl, coverFlag);
        } else if (coverResId != 0) {
            sampleCoverVideo.loadCoverRes(coverResId, coverFlag);
        }

        return gsyBaseVideoPlayer;
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        SampleCoverVideo sf = (SampleCoverVideo) from;
        SampleCoverVideo st = (SampleCoverVideo) to;
        // Copying the animation flag makes the fullscreen player's clearFullscreenLayout make the
        // same choice between an immediate and a delayed restore.
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }


    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);

        // With a non-texture renderer, the cover is hidden as soon as the surface exists; with the
        // texture renderer, hiding waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }

    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Each surface update hides the cover if it is still visible, so the video frame replaces
        // it.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Requests to hide the thumbnail layout are dropped and requests to show it go through,
        // which is why the surface callbacks set its visibility directly.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);

    }


	/************************下方代码勿动*******************************/


    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        //下面这里替换成你自己的强制转化
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window player hides its start button and drops the reference, so its
        // mStartButton is null from here on.
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    /**
     * Playback still goes through startPlayLogic, so the start-thumb callback fires just as it
     * would for a normal start.
     */
    @Override
    public void showWifiDialog() {
		//不弹出非WiFi提示，直接开始播放
        startPlayLogic();
    }

    /**
     * Builds or reuses the dialog, styles it after show, and sets its texts; only the confirm
     * button gets a listener here, which dismisses the dialog and starts playback.
     */
    private void showNotWifiDialog(Context context) {
        if (wifiDialog == null) {
            wifiDialog = new ConfirmDialog(mContext, R.style.MyDialog);
        }
        wifiDialog.show();
        wifiDialog.setCanceledOnTouchOutside(false);
        wifiDialog.setTextStyle(26.0F, R.color.login_dialog_title, 0, 22.0F, R.color.login_dialog_otherTitle, View.GONE);
        wifiDialog.setContent(getResources().getString(R.string.tips_not_wifi));
        wifiDialog.getConfirmView().setText(getResources().getString(R.string.tips_not_wifi_confirm));
        wifiDialog.getCancelView().setText(getResources().getString(R.string.tips_not_wifi_cancel));

        wifiDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wifiDialog.dismiss();
                startPlayLogic();
            }
        });
    }

    @Override
    public void startPlayLogic() {
        // The listener hears about the start before preparation begins; the controls are then
        // hidden and the auto-dismiss timer is armed.
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onClickStartThumb");
            mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
        }
        prepareVideo();
        hideAllWidget();
        startDismissControlViewTimer();

    }


    /**
     * Static accessor for the lazily created dialog; it is null until showNotWifiDialog has run.
     */
    public static ConfirmDialog getWifiDialog(SampleCoverVideo view) {
        return view.wifiDialog;
    }

    /**
     * Target of the delayed runnable in clearFullscreenLayout, which restores the given player to
     * its normal layout.
     */
    public static void restoreNormalView(SampleCoverVideo view) {
        view.backToNormal();
    }
}
