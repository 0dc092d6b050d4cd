/*
 * Binds prize cards in a list. Each card shows the prize image, name and time, and either a use
 * button or a used mark depending on is_used. Margins are set per position so cards keep 32mm side
 * gaps and 20mm between them, with an extra 20mm above the first.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.PrizeBean;

import app.base.core.adapter.BaseViewHolder;
import app.base.common.util.text.StringUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 奖品列表adapter
 */

public class PrizeRvAdapter extends BaseQuickAdapter<PrizeBean.AwardsBean, BaseViewHolder> implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {

    public PrizeRvAdapter( int layout) {
        super(layout);
    }

    @Override
    public void convert(BaseViewHolder helper, PrizeBean.AwardsBean item, int position) {
        RelativeLayout totalRl=helper.getView(R.id.total_rl);
        ViewGroup.LayoutParams lp = totalRl.getLayoutParams();
        // Layout params that are not margin params are copied into a new MarginLayoutParams so the
        // margins below can be set.
        ViewGroup.MarginLayoutParams marginParams = null;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) lp;
        } else {
            marginParams = new ViewGroup.MarginLayoutParams(lp);
        }
        // Only the first card gets a top margin. Every card has a 20mm bottom margin, which also
        // spaces consecutive cards.
        if (position==0){
            marginParams.setMargins(AutoSizeUtils.mm2px(mContext,32), AutoSizeUtils.mm2px(mContext,20), AutoSizeUtils.mm2px(mContext,32), AutoSizeUtils.mm2px(mContext,20));
        }else {
            marginParams.setMargins(AutoSizeUtils.mm2px(mContext,32), 0, AutoSizeUtils.mm2px(mContext,32), AutoSizeUtils.mm2px(mContext,20));
        }
        totalRl.setLayoutParams(marginParams);
        helper.loadImage(R.id.icon_iv, mContext,item.getPic());
        helper.setText(R.id.title_tv, StringUtils.nullToEmpty(item.getName()));
        helper.setText(R.id.time_tv, StringUtils.nullToEmpty(item.getCreate_time()));
        // An is_used of 0 shows the use button; any other value shows the used mark.
        if (item.getIs_used()==0){//未使用
            helper.setVisible(R.id.use_tv,true);
            helper.setVisible(R.id.used_iv,false);
        }else {
            helper.setVisible(R.id.use_tv,false);
            helper.setVisible(R.id.used_iv,true);
        }
        // The click is registered even when the use button is hidden.
        helper.addOnClickListener(R.id.use_tv);
    }
    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
        return 1;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {

    }
}
