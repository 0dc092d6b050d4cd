/*
 * Renders the option list of a confirm popup. Each row's title is colored by the item's select
 * flag and named after the wrapped category bean, except the last row, which always shows the
 * cancel label.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.CategoriesSelectBean;
import com.obmetia.shophuangjinyu.bean.HomeClassifyBean;

import app.base.common.util.text.StringUtils;
import app.base.core.adapter.BaseViewHolder;

public class ComfirmPopAdapter extends BaseQuickAdapter<CategoriesSelectBean, BaseViewHolder> implements LifecycleObserver, BaseQuickAdapter.SpanSizeLookup {


    public ComfirmPopAdapter(int layoutResId) {
        super(layoutResId);
        setSpanSizeLookup(this);

    }

    @Override
    public void convert(BaseViewHolder holder, CategoriesSelectBean item, int position) {
        TextView title = holder.getView(R.id.title_tv);
        // Selected rows use baseColor and all others use base_black.
        if (item.isSelect()) {
            title.setTextColor(mContext.getResources().getColor(R.color.baseColor));
        } else {
            title.setTextColor(mContext.getResources().getColor(R.color.base_black));

        }
        // 最后一项为取消
        if ((getData().size() - 1) == position) {
            title.setText(mContext.getString(R.string.cancel));

        } else {
            // Every other row must wrap a HomeClassifyBean.ListBean, or the cast fails.
            title.setText(StringUtils.nullToEmpty(((HomeClassifyBean.ListBean) item.getBean()).getName()));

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
