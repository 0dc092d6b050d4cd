/*
 * Binds each MineOrderBean into one grid cell. It loads the bean's resource image with Glide, sets
 * the title and shows a count badge that is hidden at zero and capped at 99 above that. Every cell
 * takes a single span, and the destroy lifecycle hook does nothing.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.MineOrderBean;

import com.bumptech.glide.Glide;
import app.base.core.adapter.BaseViewHolder;

/**
 * @Desc: 我的订单adapter
 */
public class MineOrderAdapter extends BaseQuickAdapter<MineOrderBean, BaseViewHolder> implements LifecycleObserver, BaseQuickAdapter.SpanSizeLookup {

    public MineOrderAdapter(int layoutResId) {
        super(layoutResId);
        // Registers the adapter as its own span lookup, so getSpanSize below decides each cell's
        // width.
        setSpanSizeLookup(this);
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        // Every item occupies exactly one column, whatever the grid's column count.
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper, MineOrderBean orderBean, int position) {
        // Wrapping the value as an Integer selects Glide's load(Integer) overload, which treats it
        // as an Android resource id.
        Glide.with(mContext).load(Integer.valueOf(orderBean.getResouceId())).into((ImageView) helper.getView(R.id.logo_iv));
        ((TextView) helper.getView(R.id.title_tv)).setText(orderBean.getTitle());
        //设置数量
        int number = orderBean.getNumber();
        TextView numberTv = helper.getView(R.id.number_tv);
        // Zero hides the badge; a negative count falls through and is shown as its plain number.
        if (number == 0) {
            numberTv.setVisibility(View.GONE);
        } else {
            // For example, 150 shows "99" followed by the R.string.add text, while 99 itself shows
            // "99".
            if (number > 99) {
                // Visibility is set again in each branch because a recycled view may still be GONE
                // from an earlier zero count.
                numberTv.setVisibility(View.VISIBLE);
                numberTv.setText("99" + mContext.getString(R.string.add));
            } else {
                numberTv.setVisibility(View.VISIBLE);
                numberTv.setText(String.valueOf(number));
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {

    }
}
