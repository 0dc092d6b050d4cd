/*
 * Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu.gsyvideoplayer, served by no registry here).
 * Holds the url, the title and the play state, inflates the subclass layout, shows or hides its controls
 * and opens a fullscreen copy of itself over the activity content. It decodes no video: the cover stays.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * The play state goes from preparing straight to playing because prepareVideo calls
 * startAfterPrepared itself, where the library waits for the media player to report that it is
 * prepared; the VideoAllCallBack is stored and copied to fullscreen copies but never called,
 * unlike the library, which reports start, prepare and fullscreen events to it.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int FULL_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();

    protected Context mContext;
    protected int mCurrentState = -1;
    protected String mOriginUrl;
    protected String mTitle;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mFullAnimEnd = true;
    protected boolean mShowFullAnimation = true;
    protected View mStartButton;
    protected ImageView mLockScreen;
    protected ViewGroup mBottomContainer;
    protected ProgressBar mBottomProgressBar;
    protected RelativeLayout mThumbImageViewLayout;
    protected OrientationUtils mOrientationUtils;
    protected VideoAllCallBack mVideoAllCallBack;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;

    /** The inline player a fullscreen or small copy came from. */
    private GSYBaseVideoPlayer mOrigin;

    private final Runnable dismissControlTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                hideAllWidget();
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(libraryId("start"));
        mThumbImageViewLayout = findViewById(libraryId("thumb"));
        mTitleTextView = findViewById(libraryId("title"));
        mBackButton = findViewById(libraryId("back"));
        mFullscreenButton = findViewById(libraryId("fullscreen"));
        mLockScreen = findViewById(libraryId("lock_screen"));
        mBottomContainer = findViewById(libraryId("layout_bottom"));
        mBottomProgressBar = findViewById(libraryId("bottom_progressbar"));
        SeekBar progressBar = findViewById(libraryId("progress"));
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mOrigin != null) {
                    mOrigin.clearFullscreenLayout();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            });
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(v -> {
                if (mOrigin != null) {
                    mOrigin.clearFullscreenLayout();
                }
            });
        }
        if (progressBar != null) {
            progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    GSYBaseVideoPlayer.this.onStartTrackingTouch(seekBar);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    startDismissControlViewTimer();
                }
            });
        }
        setOnClickListener(v -> onClickUiToggle());
    }

    /** Ids of the layout's library views, looked up by name in the app's resources. */
    private int libraryId(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    /**
     * cacheWithPlay is ignored in this stub; the library uses it to cache the video while it
     * plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mOriginUrl = url;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        mCurrentState = CURRENT_STATE_NORMAL;
        changeUiToNormal();
        return true;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * In this stub the flag is stored but never read; the library animates the switch to and from
     * fullscreen when it is true.
     */
    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public int getFullId() {
        return FULL_ID;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    /** Start button: plays from normal or error, pauses while playing, resumes when paused. */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    protected void prepareVideo() {
        GSYBaseVideoPlayer previous = GSYVideoManager.instance().getCurrentPlayer();
        if (previous != null && previous != this) {
            previous.release();
        }
        GSYVideoManager.instance().setCurrentPlayer(this);
        mCurrentState = CURRENT_STATE_PREPAREING;
        changeUiToPreparingShow();
        startAfterPrepared();
    }

    protected void startAfterPrepared() {
        mCurrentState = CURRENT_STATE_PLAYING;
        changeUiToPlayingShow();
    }

    /**
     * Only the state and the controls change in this stub; the library also pauses the media
     * player.
     */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            mCurrentState = CURRENT_STATE_PAUSE;
            removeCallbacks(dismissControlTask);
            setViewShowState(mStartButton, VISIBLE);
            updateStartImage();
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
            changeUiToPlayingShow();
        }
    }

    /** Back to the normal state, as after releasing the player. */
    public void release() {
        removeCallbacks(dismissControlTask);
        mCurrentState = CURRENT_STATE_NORMAL;
        changeUiToNormal();
    }

    protected void updateStartImage() {
    }

    protected void changeUiToNormal() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        updateStartImage();
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    protected void onClickUiToggle() {
        boolean show = mBottomContainer == null || mBottomContainer.getVisibility() != VISIBLE;
        setViewShowState(mBottomContainer, show ? VISIBLE : INVISIBLE);
        setViewShowState(mStartButton, show ? VISIBLE : INVISIBLE);
        setViewShowState(mBottomProgressBar, show ? INVISIBLE : VISIBLE);
        if (show) {
            startDismissControlViewTimer();
        }
    }

    protected void onStartTrackingTouch(SeekBar seekBar) {
        removeCallbacks(dismissControlTask);
    }

    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void startDismissControlViewTimer() {
        removeCallbacks(dismissControlTask);
        postDelayed(dismissControlTask, 2500);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void showWifiDialog() {
        startPlayLogic();
    }

    /**
     * Empty in this stub; the library hands the surface to the media player so frames can be drawn
     * on it.
     */
    protected void onSurfaceAvailable(Surface surface) {
    }

    protected void onSurfaceUpdated(Surface surface) {
    }

    /** Copies url, title, state and callback from one player to another. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mCurrentState = from.mCurrentState;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
        to.updateStartImage();
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.getCurrentPlayer() == from) {
            manager.setCurrentPlayer(to);
        }
    }

    /** A copy of this player (same class, built by its (Context, Boolean) constructor) added over the content. */
    private GSYBaseVideoPlayer addCopy(Context context, int id, boolean fullFlag, FrameLayout.LayoutParams params) {
        ViewGroup content = CommonUtil.scanForActivity(context).findViewById(Window.ID_ANDROID_CONTENT);
        View old = content.findViewById(id);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer copy;
        try {
            copy = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, fullFlag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        copy.setId(id);
        copy.mOrigin = this;
        cloneParams(this, copy);
        content.addView(copy, params);
        return copy;
    }

    /**
     * actionBar and statusBar are ignored in this stub; the library hides the action bar and the
     * status bar when they are true.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return addCopy(context, getFullId(), true,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        return addCopy(getContext(), SMALL_ID, false,
                new FrameLayout.LayoutParams(size.x, size.y, Gravity.END | Gravity.BOTTOM));
    }

    /** Leaves fullscreen: removes the fullscreen copy and takes its state back. */
    public void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        backToNormal();
    }

    protected void backToNormal() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View full = content.findViewById(getFullId());
        if (full instanceof GSYBaseVideoPlayer) {
            content.removeView(full);
            cloneParams((GSYBaseVideoPlayer) full, this);
        }
        mIfCurrentIsFullscreen = false;
    }

    /** The inline player behind a fullscreen copy; null for an inline player. */
    public GSYBaseVideoPlayer getOriginPlayer() {
        return mOrigin;
    }
}
