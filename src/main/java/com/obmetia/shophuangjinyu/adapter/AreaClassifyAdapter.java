/*
 * Shows category tags in a grid, one cell each, and marks the selected tag with a visible
 * indicator view and dark text while the others get gray text and a hidden indicator. Selection
 * lives in each bean's select flag, and the adapter only reads that flag when binding. The host
 * must change the flags and refresh the list for the look to change.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.ChildTagBean;

import app.base.core.adapter.BaseViewHolder;

public class AreaClassifyAdapter extends BaseQuickAdapter<ChildTagBean, BaseViewHolder>
        implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {

    public AreaClassifyAdapter(int layoutResId) {
        super(layoutResId);
        //网格布局---行数固定
        setSpanSizeLookup(this);
    }

    /**
     * 水平或者垂直模式,spanSize 对整体的均分个数
     * 在流式布局中,判断spanSize == LayoutManager.getSize()
     */
    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType) {
        // Each item takes a single span, so a row holds as many tags as the grid has spans.
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper, ChildTagBean bean, int position) {
        TextView mClassifyTv = helper.getView(R.id.classify_tv);
        if (bean.isSelect()) {
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
            mClassifyTv.setTextColor(mContext.getResources().getColor(
                    R.color.base_black));
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space reserved, so a row keeps the
            // same layout whether it is selected or not.
            helper.getView(R.id.view).setVisibility(View.INVISIBLE);
            mClassifyTv.setTextColor(mContext.getResources().getColor(
                    R.color.home_gray));
        }

        mClassifyTv.setText(bean.getTitle());

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {

    }
}
