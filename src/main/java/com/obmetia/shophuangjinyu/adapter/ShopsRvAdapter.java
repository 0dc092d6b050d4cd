/*
 * Binds goods cards into a list. Each card gets side margins set by position parity, its image and
 * name, and a price chosen by goods type; the lifecycle hook does nothing.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;

import app.base.core.adapter.BaseViewHolder;
import app.core.base.util.SpUtils;
import lib.base.app.tools.format.MoneyUtils;
import app.base.common.util.text.StringUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShopsRvAdapter extends BaseQuickAdapter<GoodsListBean.GoodsBean, BaseViewHolder> implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {

    public ShopsRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsListBean.GoodsBean item, int position) {
        // Reuses the card's own layout params when they are MarginLayoutParams; otherwise it
        // builds a margin copy from them.
        ViewGroup.LayoutParams params = helper.getView(R.id.total_rl).getLayoutParams();
        ViewGroup.MarginLayoutParams margin;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            margin = (ViewGroup.MarginLayoutParams) params;
        } else {
            margin = new ViewGroup.MarginLayoutParams(params);
        }
        // Even positions get 32 on the left and 11 on the right, and odd positions mirror that.
        // For example, position 3 gets 11 left and 32 right. Every card gets 20 at the bottom,
        // with all values converted from AutoSize mm units to pixels.
        if (position % 2 == 0) {
            margin.setMargins(AutoSizeUtils.mm2px(mContext, 32), 0, AutoSizeUtils.mm2px(mContext, 11), AutoSizeUtils.mm2px(mContext, 20));
        } else {
            margin.setMargins(AutoSizeUtils.mm2px(mContext, 11), 0, AutoSizeUtils.mm2px(mContext, 32), AutoSizeUtils.mm2px(mContext, 20));
        }
        helper.loadImage(R.id.icon_iv, mContext, StringUtils.nullToEmpty(item.getMain_img()));
        helper.setText(R.id.title_tv, StringUtils.nullToEmpty(item.getName()));
        // Goods type 2 shows the string saved under vip_price in the user preferences instead of
        // the formatted market price, and a missing value becomes an empty string.
        if (item.getGoods_type() == 2){
            helper.setText(R.id.recommended_price, StringUtils.nullToEmpty(SpUtils.getString(mContext, "user", "vip_price")));
        }else {
            helper.setText(R.id.recommended_price, MoneyUtils.formatPrice(item.getMarket_price()));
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
