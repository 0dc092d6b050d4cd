/*
 * Plays the video whose address comes in the "url" intent extra and goes straight into the GSY
 * player's window fullscreen mode. The inline player is set up and given a cover, then
 * playInFullscreen starts playback on the fullscreen player that startWindowFullscreen returns.
 * Pause and resume are passed to GSYVideoManager. Both the fullscreen back button and the hardware
 * back key go through finishActivity, which detaches callbacks and releases all videos before
 * finishing.
 */
package com.obmetia.shophuangjinyu.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import app.ui.binding.ActivityVideoshowBinding;
import app.base.network.BaseView;
import app.core.base.util.ClickUtils;

public class VideoShowActivity extends BaseActivity<ActivityVideoshowBinding, BasePresenter<BaseView>, BaseView> implements BaseView {
    public GSYVideoOptionBuilder optionBuilder;


    @Override
    public void initViews() {

    }

    @Override
    public void init() throws Exception {
        super.init();
        String url = getIntent().getStringExtra("url");

        optionBuilder = new GSYVideoOptionBuilder();

        // true asks the player to cache while playing; null is the title, which the next lines
        // hide anyway.
        viewBinding.player.setUp(url, true, null);
        // The cover address is the video url with a query suffix added, shown over black until
        // playback starts.
        viewBinding.player.loadCover(url + "?vframe/jpg/offset/1", R.color.black);//设置封面
        viewBinding.player.getTitleTextView().setVisibility(View.GONE);
        viewBinding.player.getBackButton().setVisibility(View.VISIBLE);
        viewBinding.player.setShowFullAnimation(false);

        playInFullscreen(viewBinding.player);
    }

    /**
     * startWindowFullscreen returns a separate player object, so the options and back handler
     * below are set on fullscreenPlayer and not on the inline player.
     */
    private void playInFullscreen(StandardGSYVideoPlayer player) {
        // 是否隐藏ActionBar
        boolean hideActionBar = true;
        // 是否隐藏状态栏
        boolean hideStatusBar = true;
        // 设置返回按键功能
        final GSYBaseVideoPlayer fullscreenPlayer = player.startWindowFullscreen(context, hideActionBar, hideStatusBar);
        fullscreenPlayer.setShowFullAnimation(false);
        fullscreenPlayer.getFullscreenButton().setVisibility(View.GONE);
        fullscreenPlayer.getBackButton().setVisibility(View.VISIBLE);
        fullscreenPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isDoubleClick()) return;
                finishActivity();
            }
        });
        // Playback starts on the fullscreen player; the inline player is not started here.
        fullscreenPlayer.startPlayLogic();
    }

    @Override
    public ActivityVideoshowBinding createViewBinding() {
        return ActivityVideoshowBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<BaseView>();
    }

    @Override
    public void onPauseHook() throws Exception {
        super.onPauseHook();

        // Pausing goes through GSYVideoManager, which controls the video now playing, rather than
        // through either player object.
        GSYVideoManager.onPause();

    }

    @Override
    public void onDestroyHook() throws Exception {
        super.onDestroyHook();

    }

    @Override
    public void resumeAndRefresh() throws Exception {
        super.resumeAndRefresh();
        GSYVideoManager.onResume(false);
    }


    @Override
    public void finishActivity() {
        if (viewBinding.player != null) {
            viewBinding.player.setVideoAllCallBack(null);
        }
        // Clearing the callback first keeps the player from reporting events while
        // releaseAllVideos stops and frees playback; the activity finishes only after that.
        GSYVideoManager.releaseAllVideos();
        super.finishActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true after finishing; other keys fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                finishActivity();
                return true;
            } catch (Exception e) {
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
