/*
 * Binds category beans into grid cells, loading each icon into logo_iv and each name into
 * title_tv. The adapter registers itself as the span lookup, which makes every item take one
 * column.
 */
package com.obmetia.shophuangjinyu.adapter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.ClassifyBean;

import app.base.core.adapter.BaseViewHolder;

public class ClassifyAdapter extends BaseQuickAdapter<ClassifyBean.CategoryBean, BaseViewHolder> implements LifecycleObserver, BaseQuickAdapter.SpanSizeLookup {


    public ClassifyAdapter(int layoutResId) {
        super(layoutResId);
        setSpanSizeLookup(this);

    }

    @Override
    public void convert(BaseViewHolder holder, ClassifyBean.CategoryBean item, int position) {
        // mContext comes from the base adapter and is used to load the icon.
        holder.loadImage(R.id.logo_iv, mContext, item.getIcon());
        holder.setText(R.id.title_tv, item.getName());

    }

    @Override
    public int getSpanSize(GridLayoutManager manager, int position) {
        // Each item takes one span, so the grid's column count decides how many categories share a
        // row.
        return 1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
    }

}
