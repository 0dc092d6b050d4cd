/*
 * Binds category tabs whose payload is either a sub-category bean or a plain string. The selected
 * tab gets a visible indicator and full white text, while the others get dimmed text.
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

public class TabAdapter extends BaseQuickAdapter<CategoriesSelectBean, BaseViewHolder> implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {

    public TabAdapter(int layoutResId) {
        super(layoutResId);
        // Registers itself so that each tab asks for one span.
        setSpanSizeLookup(this);
    }

    @Override
    public void convert(BaseViewHolder helper, CategoriesSelectBean item, int position) {
        TextView classifyTv = helper.getView(R.id.classify_tv);
        // Any other payload type leaves the label with whatever text the recycled view already
        // had.
        Object obj = item.getBean();
        if (obj instanceof HomeClassifyBean.ListBean.SonBean) {
            HomeClassifyBean.ListBean.SonBean bean = (HomeClassifyBean.ListBean.SonBean) obj;
            classifyTv.setText(StringUtils.nullToEmpty(bean.getName()));
        } else if (obj instanceof String) {
            classifyTv.setText(StringUtils.nullToEmpty(obj.toString()));
        }
        // Both branches set bold and the same 28 mm size converted to pixels; only the indicator
        // and colour differ. Switching selection therefore does not change the label's text
        // metrics.
        if (item.isSelect()) {
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
            classifyTv.setTextColor(mContext.getResources().getColor(R.color.white));
            classifyTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            classifyTv.getPaint().setTextSize(AutoSizeUtils.mm2px(mContext, 28));
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space in the layout.
            helper.getView(R.id.view).setVisibility(View.INVISIBLE);
            classifyTv.setTextColor(mContext.getResources().getColor(R.color.white_60));
            classifyTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            classifyTv.getPaint().setTextSize(AutoSizeUtils.mm2px(mContext, 28));
        }
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return 1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {

    }
}
