/*
 * Draws a shipment tracking list from express records, one record per row with its time and
 * description. The first row gets a red dot and red text; later rows get a gray dot, gray time and
 * black description. view1 is hidden only on the first row and view2 only on the last row. Each
 * row spans two grid columns through the registered span lookup.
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
import com.obmetia.shophuangjinyu.bean.ExpressBean;

import app.base.core.adapter.BaseViewHolder;
import app.base.common.util.text.StringUtils;

public class LogisticsAdapter extends BaseQuickAdapter<ExpressBean.DataBean, BaseViewHolder>implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {

    public LogisticsAdapter(int layoutResId) {
              super(layoutResId);
        setSpanSizeLookup(this);
    }

    @Override
    public void convert(BaseViewHolder helper, ExpressBean.DataBean item, int position) {
        View view1 = helper.getView(R.id.view1);
        View view2 = helper.getView(R.id.view2);
        View pointV = helper.getView(R.id.point_v);
        TextView timeTv = helper.getView(R.id.logistics_time_tv);
        TextView textTv = helper.getView(R.id.logistics_text_tv);

        if(position == 0){
            view1.setVisibility(View.INVISIBLE);
            // A list with a single record is both first and last, so both views are hidden.
            view2.setVisibility(position == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
            pointV.setBackground(mContext.getResources().getDrawable(R.drawable.circle_red_20));
            timeTv.setTextColor(mContext.getResources().getColor(R.color.color_F53D10));
            textTv.setTextColor(mContext.getResources().getColor(R.color.color_F53D10));

        }else {

            // Colors and the dot are set again on every non-first row, because a recycled holder
            // may carry the red styling of row 0.
            pointV.setBackground(mContext.getResources().getDrawable(R.drawable.circle_gray_20));
            timeTv.setTextColor(mContext.getResources().getColor(R.color.home_gray));
            textTv.setTextColor(mContext.getResources().getColor(R.color.baseBlack));

            // Middle rows show both views; setting both in each branch clears the visibility a
            // recycled holder carried.
            if(position == getData().size() - 1 ){
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
            }else {
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
            }

        }
        timeTv.setText(StringUtils.nullToEmpty(item.getTime()));
        textTv.setText(StringUtils.nullToEmpty(item.getContext()));
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
        // Each record spans two grid columns, so in a two-column grid it fills the whole row.
        return 2;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner){

    }

}
