/*
 * Binds product cards for a grid: the image, the name, a sales line built from a prefix string
 * plus the price, and a price slot whose source depends on the goods type. Type-2 goods hide the
 * sales line and show the VIP price read from stored preferences; other goods show the market
 * price. Each card's side margins alternate by position parity, and its top margin comes from
 * setTopMargin, which has to be called before rows are bound for it to apply.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import app.base.common.util.text.StringUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HomeRvAdapter extends BaseQuickAdapter<GoodsListBean.GoodsBean, BaseViewHolder>implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {

    /**
     * Top margin in pixels applied to every card; it stays 0 until setTopMargin is called.
     */
    public int topMargin = 0;
    public HomeRvAdapter(int layoutResId) {
        super(layoutResId);
        setSpanSizeLookup(this);

    }

    /**
     * Only stores the value and does not notify, so rows already on screen keep their old margin
     * until they are rebound.
     */
    public void setTopMargin(int topMargin ){
        this.topMargin = topMargin;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsListBean.GoodsBean item, int position)  {
        helper.loadImage(R.id.recommended_img,mContext, StringUtils.nullToEmpty(item.getMain_img()));
        helper.setText(R.id.recommended_title, StringUtils.nullToEmpty(item.getName()));
        helper.setText(R.id.goodsSales_tv,mContext.getString(R.string.vip_price_left) + StringUtils.nullToEmpty(item.getPrice()));

        // For type 2 the price text comes from the "vip_price" entry in the "user" preference
        // store, not from the item.
        if (item.getGoods_type() == 2){
            helper.getView(R.id.goodsSales_tv).setVisibility(View.INVISIBLE);
            helper.setText(R.id.recommended_price, StringUtils.nullToEmpty(SpUtils.getString(mContext,"user","vip_price")));
        }else {
            helper.setText(R.id.recommended_price, StringUtils.nullToEmpty(item.getMarket_price()));
            helper.getView(R.id.money_symbol).setVisibility(View.VISIBLE);
            helper.getView(R.id.recommended_price).setVisibility(View.VISIBLE);
            // goodsSales_tv has to be made visible again here because a recycled holder may come
            // from a type-2 card that hid it.
            helper.getView(R.id.goodsSales_tv).setVisibility(View.VISIBLE);
        }

        LinearLayout goodsShowLayout = helper.getView(R.id.goodsShow_ll);
        ViewGroup.LayoutParams layoutParams = goodsShowLayout.getLayoutParams();
        // Margins are applied only when the parent gives the card margin-capable layout params;
        // otherwise the card keeps its layout values.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Odd positions get left 11 and right 32, even positions left 32 and right 11, in
            // units converted by mm2px. For example, if positions 0 and 1 sit side by side, they
            // share a narrow 22-unit middle gap and have wide outer edges.
            if (position%2 == 1) {
                marginLayoutParams.setMargins(AutoSizeUtils.mm2px(mContext,11),this.topMargin,AutoSizeUtils.mm2px(mContext,32),AutoSizeUtils.mm2px(mContext,20));
            } else {
                marginLayoutParams.setMargins(AutoSizeUtils.mm2px(mContext,32),this.topMargin,AutoSizeUtils.mm2px(mContext,11),AutoSizeUtils.mm2px(mContext,20));
            }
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
