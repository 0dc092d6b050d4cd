/*
 * Binds followed health entries and switches each row between a news panel and a video panel by
 * type. Type 1 rows show a title, a time and a nested three-column picture grid driven by a new
 * EvaluateImageAdapter. Type 2 rows show a thumbnail and a title and register bg_iv and play_iv as
 * child-click targets. Dividers depend on position: line_v shows only on the first row, and view
 * shows on every row but the last.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.FollowHealthBean;

import app.base.common.util.text.StringUtils;
import app.base.core.adapter.BaseViewHolder;

import java.util.List;

public class CollectHealthRvAdapter extends BaseQuickAdapter<FollowHealthBean.RegimenBean, BaseViewHolder> implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {

    public int position = 0;

    public void setPosition(int position) {
        this.position = position;
    }

    public CollectHealthRvAdapter(int layoutResId) {
        super(layoutResId);
        setSpanSizeLookup(this);


    }

    @Override
    public void convert(BaseViewHolder holder, FollowHealthBean.RegimenBean regimenBean, int position) {

        int type = regimenBean.getType();
        // line_v is visible on row 0 only.
        if (position == 0) {
            holder.setVisible(R.id.line_v, true);
        } else {
            holder.setVisible(R.id.line_v, false);

        }

        // Type 1 is news and type 2 is video; any other type leaves both panels as the recycled
        // view had them.
        if (type == 1) {
            holder.setVisible(R.id.newsTotal_rl, true);
            holder.setVisible(R.id.videoTotal_rl, false);

            holder.setText(R.id.newstitle_tv, StringUtils.nullToEmpty(regimenBean.getTitle()));
            holder.setText(R.id.time_tv, regimenBean.getCreate_time());
            RecyclerView recyclerView = holder.getView(R.id.evaluate_image_rv);
            List pictures = regimenBean.getPic();
            // A null or empty picture list hides the nested grid; otherwise a new layout manager
            // and adapter are set on every bind.
            if (pictures == null || pictures.size() == 0) {
                recyclerView.setVisibility(View.GONE);

            } else {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setLayoutManager(new MyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                // No regimen is set on this image adapter, so tapping a picture opens no detail
                // screen.
                BaseQuickAdapter adapter = new EvaluateImageAdapter(R.layout.shownews_image_item);
                recyclerView.setAdapter(adapter);
                adapter.setNewData(pictures);
            }

            // The bottom divider is hidden only on the last row: with 4 items, row 3 has none.
            if (position == getData().size() - 1) {
                holder.setVisible(R.id.view, false);
            } else {
                holder.setVisible(R.id.view, true);
            }

        } else if (type == 2) {
            holder.setVisible(R.id.newsTotal_rl, false);
            holder.setVisible(R.id.videoTotal_rl, true);

            //缩略图
            holder.loadImage(R.id.bg_iv, mContext, regimenBean.getVideo_pic());
            holder.setText(R.id.title_tv, StringUtils.nullToEmpty(regimenBean.getTitle()));
            // Taps on the thumbnail or the play icon go to the item-child click listener rather
            // than to the row click.
            holder.addOnClickListener(R.id.bg_iv);
            holder.addOnClickListener(R.id.play_iv);

        }
    }

    @Override
    public int getSpanSize(GridLayoutManager manager, int position) {
        return 1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
    }

}
