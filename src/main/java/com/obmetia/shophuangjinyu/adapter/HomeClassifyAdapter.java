/*
 * Renders category tabs, where each entry wraps either a category bean or a plain string label,
 * together with a selected flag. convert takes the label from whichever type the wrapper holds,
 * then styles the tab from the flag. Every tab occupies one grid column through the span lookup
 * registered in the constructor.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.graphics.Typeface;
import android.view.View;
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

import app.base.core.adapter.BaseViewHolder;
import app.base.common.util.text.StringUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HomeClassifyAdapter extends BaseQuickAdapter<CategoriesSelectBean, BaseViewHolder> implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {

    public HomeClassifyAdapter(int layoutResId) {
        super(layoutResId);
        setSpanSizeLookup(this);
    }

    @Override
    public void convert(BaseViewHolder helper, CategoriesSelectBean item, final int position) {
        TextView classifyTv = helper.getView(R.id.classify_tv);
        Object bean = item.getBean();
        // Only these two wrapped types are handled; for any other object the text view keeps
        // whatever label the recycled holder already had.
        if (bean instanceof HomeClassifyBean.ListBean.SonBean) {
            classifyTv.setText(StringUtils.nullToEmpty(((HomeClassifyBean.ListBean.SonBean)bean).getName()));
        } else if (bean instanceof String) {
            classifyTv.setText(StringUtils.nullToEmpty((String)bean));
        }

        // Selected tabs show the indicator view with black bold text at 30 units; unselected tabs
        // hide it and use gray normal text at 26 units. Both branches set every property because
        // holders are recycled.
        if (item.isSelect()) {
            helper.getView(R.id.view).setVisibility(View.VISIBLE);

            classifyTv.setTextColor(mContext.getResources().getColor(R.color.base_black));
            classifyTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The size is set on the Paint in pixels from mm2px, so 30 becomes whatever pixel
            // count AutoSize computes for the screen.
            classifyTv.getPaint().setTextSize(AutoSizeUtils.mm2px(mContext,30));
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so toggling selection does
            // not change the tab's size.
            helper.getView(R.id.view).setVisibility(View.INVISIBLE);

            classifyTv.setTextColor(mContext.getResources().getColor(R.color.base_gray));
            classifyTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            classifyTv.getPaint().setTextSize(AutoSizeUtils.mm2px(mContext,26));
        }
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
        return 1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner){

    }

}
