/*
 * Binds category tab labels for a grid where each tab takes one span. Each item holds either a
 * SonBean, whose name is shown, or a plain String. The selected flag switches the drawable and
 * text colour, and the hideBackground flag, set before binding, removes the background afterwards.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.graphics.Typeface;
import android.widget.LinearLayout;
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

public class OrderTabAdapter extends BaseQuickAdapter<CategoriesSelectBean, BaseViewHolder>implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {
    /**
     * When true, convert drops the tab background after the selection styling, so selected and
     * unselected tabs differ only by text colour.
     */
    public boolean hideBackground;

    public OrderTabAdapter( int layout) {
        super(layout);
        setSpanSizeLookup(this);
        hideBackground = false;
    }

    public void setHideBackground(boolean hideBackground) {
        this.hideBackground = hideBackground;
    }


    @Override
    public void convert(BaseViewHolder helper, CategoriesSelectBean item, int position) {
        TextView labelTv = helper.getView(R.id.classify_tv);//标签
        // Any other bean type leaves the label text unchanged, so a recycled view keeps its
        // previous text.
        Object labelBean = item.getBean();
        //bean可能为SonBean或String
        if (labelBean instanceof HomeClassifyBean.ListBean.SonBean){
            HomeClassifyBean.ListBean.SonBean bean = (HomeClassifyBean.ListBean.SonBean) labelBean;
            labelTv.setText(StringUtils.nullToEmpty(bean.getName()));
        }else if (labelBean instanceof String){
            labelTv.setText(StringUtils.nullToEmpty((String) labelBean));
        }

        // Both states use bold text at 32mm converted to pixels, set straight on the paint; only
        // the background and colour differ.
        if (item.isSelect()) {
            labelTv.setBackground(mContext.getResources().getDrawable(R.drawable.icon_top_tab_01_active));
            labelTv.setTextColor(mContext.getResources().getColor(R.color.white));
            labelTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            labelTv.getPaint().setTextSize(AutoSizeUtils.mm2px(mContext, 32));
        } else {
            labelTv.setBackground(mContext.getResources().getDrawable(R.drawable.icon_top_tab_01));
            labelTv.setTextColor(mContext.getResources().getColor(R.color.base_black));
            labelTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            labelTv.getPaint().setTextSize(AutoSizeUtils.mm2px(mContext, 32));
        }
        if (hideBackground){
            // Runs after the selection branch, so it overrides either drawable.
            labelTv.setBackground(null);
        }
        //position为1的Item设置左右边距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) labelTv.getLayoutParams();
        // Only position 1 gets 2mm side margins. Every other row resets to zero, since reused
        // views keep their earlier margins.
        if (position ==1){
            layoutParams.setMargins(AutoSizeUtils.mm2px(mContext, 2), 0, AutoSizeUtils.mm2px(mContext, 2), 0);
            labelTv.setLayoutParams(layoutParams);
        }else{
            layoutParams.setMargins(0, 0, 0, 0);
            labelTv.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
        return 1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
    }
}
