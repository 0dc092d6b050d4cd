/*
 * Shows media paths in grid cells through Glide and marks video paths with a play icon. Tapping
 * any cell opens the news detail screen of the regimen set on the adapter, not of the tapped
 * image, and does nothing while no regimen is set. The tap goes through the static openDetailFrom
 * into startDetail, which checks regimen before launchDetail builds the intent.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.activity.NewsDetailActivity;
import com.obmetia.shophuangjinyu.bean.HealthNewListBean;

import app.core.shop.util.text.StringUtils2;
import app.base.core.adapter.BaseViewHolder;
import app.core.base.util.ClickUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class EvaluateImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LifecycleObserver, BaseQuickAdapter.SpanSizeLookup {

    public ArrayList<String> imageUrls;

    public EvaluateImageAdapter(int layoutResId) {
        super(layoutResId);
        setSpanSizeLookup(this);
        imageUrls = new ArrayList<>();
    }


    @Override
    public void convert(BaseViewHolder holder, String path, int position) {
        ImageView imageView = holder.getView(R.id.image_iv);
        Glide.with(mContext).load(path).into(imageView);
        // A new listener is set on every bind and never reads the position, so every cell opens
        // the same detail screen.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped by the double-click check.
                if (ClickUtils.isDoubleClick()) {
                    return;
                }
                openDetailFrom(EvaluateImageAdapter.this);
            }
        });
        // Media type 1 counts as video and shows the play overlay; any other type hides it.
        if (StringUtils2.getMediaType(path) == 1) {//如果是视频显示播放按钮
            ImageView playImg = holder.getView(R.id.image_video_iv);
            playImg.setVisibility(View.VISIBLE);
        } else {
            ImageView playImg = holder.getView(R.id.image_video_iv);
            playImg.setVisibility(View.GONE);

        }
    }

    @Override
    public int getSpanSize(GridLayoutManager manager, int position) {
        return 1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
    }

    /**
     * Must be called before the user taps, or taps do nothing.
     */
    public void setRegimen(HealthNewListBean.RegimenBean regimen) {
        this.regimen = regimen;
    }

    public HealthNewListBean.RegimenBean regimen;

    private void startDetail() {
        // With a null regimen there is no detail screen to open.
        if (regimen == null) {
            return;
        }
        launchDetail();
    }

    private void launchDetail() {
        // Passes the regimen's name as the title and its id, with type fixed at 2 and healthType
        // fixed at 1.
        mContext.startActivity(new Intent(mContext, NewsDetailActivity.class)
                .putExtra("title", regimen.getName()).putExtra("type", 2).putExtra("healthType", 1)
                .putExtra("id", regimen.getId()));
    }

    /**
     * 查看消息详情
     */


    public static void openDetailFrom(EvaluateImageAdapter adapter) {
        // Static entry point used by the cell click listener.
        adapter.startDetail();
    }

}
