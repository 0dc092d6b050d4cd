/*
 * Draws the cells of a lottery board from LotteryItemBean entries. Index 4 is drawn as the start
 * button showing the remaining draw count, and every other index is drawn as a prize cell with an
 * icon, a title, and a cover shown while the item's select flag is set. Each branch sets the
 * visibility of every child view, so a recycled holder from the other kind of cell is fully reset.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.LotteryItemBean;

import app.base.core.adapter.BaseViewHolder;
import app.base.common.util.text.StringUtils;

public class LotteryRvAdapter extends BaseQuickAdapter<LotteryItemBean, BaseViewHolder>implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {


    public LotteryRvAdapter(int layoutResId) {
            super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, LotteryItemBean item, final int position) {
        RelativeLayout totalRl = helper.getView(R.id.total);
        ImageView iconIv = helper.getView(R.id.icon_iv);
        ImageView coverIv = helper.getView(R.id.cover_iv);
        TextView titleTv = helper.getView(R.id.title_tv);
        TextView startTv = helper.getView(R.id.start_tv);
        TextView countTv = helper.getView(R.id.count_tv);
        // The choice depends only on the index, so the item at position 4 supplies only
        // getLeaveTimes. In a nine-cell grid of three columns, index 4 is row 2, column 2.
        if(position == 4){
            //中间的按钮
            totalRl.setBackground(mContext.getResources().getDrawable(R.drawable.lottery_button_bg));
            coverIv.setVisibility(View.GONE);
            iconIv.setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
            startTv.setVisibility(View.VISIBLE);
            countTv.setVisibility(View.VISIBLE);
            // Built as left resource text, then the count, then right resource text; a count of 3
            // sits between the two strings.
            countTv.setText(mContext.getString(R.string.lottery_times_left) + item.getLeaveTimes() + mContext.getString(R.string.lottery_times_right));

        }else {
            // The cover follows the item's select flag on every bind, so changing the flag and
            // rebinding the row moves the highlight.
            if (item.isSelect()){
                coverIv.setVisibility(View.VISIBLE);
            }else {
                coverIv.setVisibility(View.GONE);
            }
            totalRl.setBackground(mContext.getResources().getDrawable(R.drawable.circle_white_16));
            iconIv.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.VISIBLE);
            startTv.setVisibility(View.GONE);
            countTv.setVisibility(View.GONE);

            // The prize icon is loaded from the item's URL through the holder's image helper.
            helper.loadImage(R.id.icon_iv, mContext,item.getUrl());

            titleTv.setText(StringUtils.nullToEmpty(item.getTitle()));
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
