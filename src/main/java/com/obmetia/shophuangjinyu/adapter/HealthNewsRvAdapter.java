/*
 * Binds health news entries: a title, a formatted creation time and, when pictures exist, a nested
 * three-column grid. That grid's EvaluateImageAdapter is given the entry, so a tap on any picture
 * opens this entry's detail screen. The bottom divider is hidden on the last row.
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
import com.obmetia.shophuangjinyu.bean.HealthNewListBean;

import framework.base.common.util.helper.DateUtils;
import app.base.common.util.text.StringUtils;
import app.base.core.adapter.BaseViewHolder;

import java.util.List;

public class HealthNewsRvAdapter extends BaseQuickAdapter<HealthNewListBean.RegimenBean, BaseViewHolder> implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {


    public HealthNewsRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, HealthNewListBean.RegimenBean regimenBean, int position) {
        holder.setText(R.id.title_tv, StringUtils.nullToEmpty(regimenBean.getName()));
        // create_time 为秒
        holder.setText(R.id.time_tv, DateUtils.formatDate(Long.valueOf(regimenBean.getCreate_time()) * 1000L, "yyyy-MM-dd HH:mm"));
        RecyclerView recyclerView = holder.getView(R.id.evaluate_image_rv);
        List pictures = regimenBean.getPic();
        // A null or empty picture list hides the grid.
        if (pictures == null || pictures.size() == 0) {
            recyclerView.setVisibility(View.GONE);

        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on every bind.
            recyclerView.setLayoutManager(new MyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            EvaluateImageAdapter adapter = new EvaluateImageAdapter(R.layout.shownews_image_item);
            recyclerView.setAdapter(adapter);
            // The regimen is set before the data so that taps in the grid open this entry.
            adapter.setRegimen(regimenBean);
            adapter.setNewData(pictures);
        }

        // Only the last row hides the view divider; with 4 items that is row 3.
        if (position == getData().size() - 1) {
            holder.setVisible(R.id.view, false);
        } else {
            holder.setVisible(R.id.view, true);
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
