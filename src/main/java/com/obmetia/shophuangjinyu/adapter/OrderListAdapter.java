/*
 * Binds one order-list row per goods item, where consecutive rows sharing a trade number make up
 * one order. convert compares each row's trade number with its neighbours in getData(). Only the
 * first row of a run shows the shop header with the order code, and only the last shows the footer
 * with the time, the total and the two action buttons. The order status picks the status text, its
 * colour, the button labels and the footer's total label, which is held in the totalLabel field
 * between the status switch and the footer step. Any exception while binding is handed to
 * MyApplication.handleException instead of propagating.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.OrderBean;
import com.obmetia.shophuangjinyu.bean.OrderListShowBean;
import com.bumptech.glide.Glide;

import app.base.core.adapter.BaseViewHolder;
import framework.base.common.util.helper.DateUtils;
import lib.base.app.tools.format.MoneyUtils;
import app.base.common.util.text.StringUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 订单列表adapter
 */

public class OrderListAdapter extends BaseQuickAdapter<OrderListShowBean, BaseViewHolder> implements LifecycleObserver, BaseQuickAdapter.SpanSizeLookup {
    /**
     * Footer caption for the row being bound. convert rewrites it on every call, first to the
     * generic total string and then per status, so it only has meaning during one convert call.
     */
    public   String totalLabel;

    /**
     * Registers the adapter as its own span-size lookup, so every row gets the span returned by
     * getSpanSize.
     */
    public OrderListAdapter( int layout) {
        super(layout);
        setSpanSizeLookup(this);
    }

    /**
     * Example with trade numbers A, A, B: row 0 shows the header and hides the footer, and row 1
     * hides the header and shows the footer. Row 2 is both first and last of its order and last in
     * the list, so it shows both plus the extra bottom margin.
     */
    @Override
    public void convert(BaseViewHolder helper, final OrderListShowBean item, int position) {
        // A failure anywhere below stops binding at that point, so the row keeps whatever was
        // already set, including values left from a recycled view.
        try{
            final OrderBean.DataBean goodsBean = item.getGoodsBean();//商品数据
            LinearLayout countLl = helper.getView(R.id.cart_count_ll);//购物车底部合计下单
            LinearLayout shopLl = helper.getView(R.id.cart_shop_ll);
            LinearLayout buttonLl = helper.getView(R.id.button_ll);//订单底部按钮
            TextView button2Tv = helper.getView(R.id.button2_tv);
            TextView button1Tv = helper.getView(R.id.button1_tv);
            TextView outsidePriceTv = helper.getView(R.id.outside_price_tv);//外网参考价
            // The first row always starts an order. Later rows show the header only when their
            // trade number differs from the previous row's, with a null trade number turned into
            // an empty string before the comparison.
            if (position!=0){
                if (StringUtils.nullToEmpty(item.getTrade_no()).equals(getData().get(position-1).getTrade_no())){
                    shopLl.setVisibility(View.GONE);
                }else {
                    shopLl.setVisibility(View.VISIBLE);
                }
            }else {
                shopLl.setVisibility(View.VISIBLE);
            }
            // The footer is hidden only when a next row exists and belongs to the same trade; the
            // size check keeps position+1 inside the list.
            if ((getData().size()-1)>position&&StringUtils.nullToEmpty(item.getTrade_no()).equals(getData().get(position+1).getTrade_no()) ){
                countLl.setVisibility(View.GONE);
            }else {
                countLl.setVisibility(View.VISIBLE);
                TextView orderTimeTv=helper.getView(R.id.orderTime_tv);
                // The creation time is multiplied by 1000, so it is read as seconds and formatted
                // as milliseconds since the epoch.
                orderTimeTv.setText(DateUtils.formatDate(Long.valueOf(item.getCreated_at())*1000L,"yyyy-MM-dd HH:mm"));
                helper.addOnClickListener(R.id.orderTime_tv);
            }
            if (shopLl.getVisibility()==View.VISIBLE){
                TextView orderCodeTv=helper.getView(R.id.orderCode_tv);
                orderCodeTv.setText(mContext.getString(R.string.order_code_title_left)+item.getTrade_no());
                helper.addOnClickListener(R.id.orderCode_tv);
            }
            helper.addOnClickListener(R.id.cart_goods_rl);

            TextView statusTv = helper.getView(R.id.status_tv);
            int status = item.getStatus();
            // Rows are reused, so the button row and the red status colour are reset here before
            // the status branches hide the row or switch to gray.
            buttonLl.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.status_tv, mContext.getResources().getColor(R.color.base_red));
            int goodsType=goodsBean.getOrder_goods_type();

            // Default caption: statuses 1, 2 and 3 replace it with another string, while statuses
            // 0, 4 and 5 keep it.
            totalLabel=mContext.getString(R.string.total);
            if (status == 0) {//	待付款
                statusTv.setText(mContext.getString(R.string.mine_order_waitpay));
                button1Tv.setVisibility(View.VISIBLE);
                button2Tv.setVisibility(View.VISIBLE);
                button1Tv.setText(mContext.getString(R.string.pay_detail_pay));
                button2Tv.setText(mContext.getString(R.string.pay_detail_cancel));

            } else if (status == 1) {//待发货
                statusTv.setText(mContext.getString(R.string.mine_order_waitSend));
                // Awaiting shipment has no actions, so the whole button row is hidden and the
                // individual button visibilities are left untouched.
                buttonLl.setVisibility(View.GONE);
                totalLabel=mContext.getString(R.string.orderlist_pay_left2);

            } else if (status == 2) {//	待收货
                statusTv.setText(mContext.getString(R.string.mine_order_waitReceive));
                totalLabel=mContext.getString(R.string.orderlist_pay_left2);
                button1Tv.setVisibility(View.VISIBLE);
                button2Tv.setVisibility(View.VISIBLE);
                button1Tv.setText(mContext.getString(R.string.pay_detail_comfirm));
                button2Tv.setText(mContext.getString(R.string.order_logistics));
            } else if (status == 3) {//	已完成
                statusTv.setText(mContext.getString(R.string.mine_order_complete));
                statusTv.setTextColor(mContext.getResources().getColor(R.color.home_gray));
                button1Tv.setVisibility(View.VISIBLE);
                button2Tv.setVisibility(View.VISIBLE);
                button1Tv.setText(mContext.getString(R.string.buy_again));
                button2Tv.setText(mContext.getString(R.string.order_refund));
                totalLabel=mContext.getString(R.string.orderlist_pay_left2);
                if (goodsType==1){
                    //商品类型为1时隐藏申请售后
                    button2Tv.setVisibility(View.GONE);
                }
            } else if (status == 4) {//	已取消
                statusTv.setText(mContext.getString(R.string.order_status_cancel));
                button1Tv.setVisibility(View.VISIBLE);
                button2Tv.setVisibility(View.GONE);
                button1Tv.setText(mContext.getString(R.string.buy_again));

            }else if (status == 5) {
                // Refund rows show no buttons, and the status text comes from return_status. Any
                // value other than 0, 1 or 2 leaves the status text as it was on the reused view.
                int returnStatus=item.getReturn_status();
                //0=退款中 1=已退款 2退款失败
                if (returnStatus==0){
                    statusTv.setText(mContext.getString(R.string.order_status_return_wait));
                }else if (returnStatus==1){
                    statusTv.setTextColor(mContext.getResources().getColor(R.color.home_gray));
                    statusTv.setText(mContext.getString(R.string.order_status_return_yes));
                }else if (returnStatus==2){
                    statusTv.setTextColor(mContext.getResources().getColor(R.color.home_gray));
                    statusTv.setText(mContext.getString(R.string.order_status_return_fail));
                }
                button1Tv.setVisibility(View.GONE);
                button2Tv.setVisibility(View.GONE);
            }
            if (countLl.getVisibility()==View.VISIBLE){
                TextView countNumberTitleTv = helper.getView(R.id.cart_count_number_tv);//商品合计标题
                TextView countPriceTv = helper.getView(R.id.cart_count_price_tv);//商品合计价格
                countNumberTitleTv.setText(totalLabel);
                countPriceTv.setText(mContext.getString(R.string.rmb) + MoneyUtils.formatPrice( item.getAmount()));
                // Button clicks are only registered on rows whose footer is shown, so each order
                // gets one set of actions.
                helper.addOnClickListener(R.id.button1_tv);
                helper.addOnClickListener(R.id.button2_tv);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) countLl.getLayoutParams();
                // Only the last row in the whole list gets a 20mm bottom margin. Other footers
                // reset it to zero because recycled views keep their earlier params.
                if (position==getData().size()-1){
                    layoutParams.setMargins(0, 0, 0, AutoSizeUtils.mm2px(mContext, 20));
                }else{
                    layoutParams.setMargins(0, 0, 0, 0);
                }
                countLl.setLayoutParams(layoutParams);
            }

            ImageView goodsIconIv = helper.getView(R.id.cart_goods_icon_iv);//商品icon
            Glide.with(mContext).load(goodsBean.getMain_img()).into(goodsIconIv);
            TextView goodsTitleTv = helper.getView(R.id.cart_goods_title_tv);//商品名称
            goodsTitleTv.setText(goodsBean.getGoods_name());
            TextView selectTagTv = helper.getView(R.id.cart_goods_selectTag_tv);//商品规格
            selectTagTv.setText(StringUtils.nullToEmpty(goodsBean.getSku()));
            // Goods type 1 hides both prices with INVISIBLE, which keeps their space in the
            // layout; the texts are still set below.
            if (goodsBean.getOrder_goods_type()==1){
                helper.getView(R.id.cart_goods_price_tv).setVisibility(View.INVISIBLE);
                helper.getView(R.id.outside_price_tv).setVisibility(View.INVISIBLE);
            }else {
                helper.getView(R.id.cart_goods_price_tv).setVisibility(View.VISIBLE);
                helper.getView(R.id.outside_price_tv).setVisibility(View.VISIBLE);
            }
            TextView goodsPriceTv = helper.getView(R.id.cart_goods_price_tv);//商品价格
            goodsPriceTv.setText(mContext.getString(R.string.rmb) + MoneyUtils.formatPrice(goodsBean.getPrice()));
            TextView numberTv = helper.getView(R.id.add_goods_number_tv);//商品数量
            numberTv.setText(mContext.getString(R.string.number_left) + goodsBean.getBuynum());
            helper.setText(R.id.outside_price_tv,mContext.getString(R.string.outside_left)+mContext.getString(R.string.rmb) + goodsBean
                    .getMarket_price());
        } catch (Exception e){
            MyApplication.handleException(e);
        }

    }



    /**
     * Every row takes two spans when used with a GridLayoutManager.
     */
    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return 2;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {

    }

    /**
     * Refreshes all rows. If the RecyclerView is in a layout pass, where RecyclerView rejects
     * change notifications, the refresh is posted to run after the pass ends; otherwise it runs at
     * once.
     */
    private void notifySafely() {

        if (getRecyclerView().isComputingLayout()) {
            getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        } else {
            notifyDataSetChanged();
        }
    }
}
