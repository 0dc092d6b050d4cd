/*
 * Wraps one video player item of a RecyclerView. The constructor finds the player and gives its
 * cover a default 80 by 80 size converted to pixels. bindData sets the video URL and hides the
 * title and back button. It also makes the fullscreen button open window fullscreen through
 * startFullscreen, skipping clicks for which ClickUtils.isDoubleClick returns true.
 */
package app.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.common.base.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.core.base.util.ClickUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    public SampleCoverVideo player;

    public GSYVideoOptionBuilder optionBuilder;

    public Context context;

    public VideoViewHolder(@NonNull View itemView,Context context) {
        super(itemView);
        this.context=context;
        player=itemView.findViewById(R.id.player);
        optionBuilder=new GSYVideoOptionBuilder();
        // AutoSizeUtils.mm2px converts the value 80 into pixels for this context, once for width
        // and once for height.
        player.setCoverSize(AutoSizeUtils.mm2px(context,80),AutoSizeUtils.mm2px(context,80));
    }

    /**
     * Both arguments go through mm2px like the default 80, so they are size values, not resource
     * ids.
     */
    public void setPlayerSize(int widthRes,int heightRes){
        player.setCoverSize(AutoSizeUtils.mm2px(context,widthRes),AutoSizeUtils.mm2px(context,heightRes));
    }

    public void bindData(int position, String url, String coverUrl) {
        player.setUp(url,true,null);
        player.getTitleTextView().setVisibility(View.GONE);
        //设置返回键
        player.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isDoubleClick()) {
                    return;
                }
                // Goes through the static helper to the holder's own startFullscreen, which uses
                // the stored context.
                playFullscreen(VideoViewHolder.this,player);
            }
        });
    }

    private void startFullscreen(final StandardGSYVideoPlayer videoPlayer) {
        videoPlayer.startWindowFullscreen(context, true, true);
    }

    public static void playFullscreen(VideoViewHolder holder, StandardGSYVideoPlayer standardGSYVideoPlayer) {
        holder.startFullscreen(standardGSYVideoPlayer);
    }
}
