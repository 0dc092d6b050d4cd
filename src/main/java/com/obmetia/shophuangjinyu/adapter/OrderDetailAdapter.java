/*
 * Fills the rows of an order detail screen and of a refund detail screen from a list of
 * CommonIndexBean.ItemInfoListBean entries. Each entry carries an itemType key and a payload in
 * mBeanData. convert dispatches on the key to a private binder, which casts the payload and fills
 * that row's views. The constructor maps the same five keys to layouts, and getSpanSize lets each
 * entry set its own width in a grid. Goods rows read totalLabel, set through setTotalInfo, when
 * they draw the totals footer, and the ON_DESTROY callback clears the shared handler's queue.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.AddressBean;
import com.obmetia.shophuangjinyu.bean.CommonIndexBean;
import com.obmetia.shophuangjinyu.bean.ExpressBean;
import com.obmetia.shophuangjinyu.bean.OrderDetailBean;
import com.obmetia.shophuangjinyu.bean.OrderDetailShowBean;
import com.obmetia.shophuangjinyu.bean.OrderReturnDetailBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.bumptech.glide.Glide;

import framework.base.common.util.helper.DateUtils;
import lib.base.app.tools.format.MoneyUtils;
import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;
import shared.common.base.adapter.MultiItemQuickAdapter;
import app.base.core.adapter.BaseViewHolder;
import app.core.base.handler.MessageHandler;
import shared.common.base.adapter.ItemListener;
import app.core.base.util.ClickUtils;

import java.util.List;

/**
 * Serves as its own grid span lookup, and as a LifecycleObserver whose annotated callbacks run
 * only once a Lifecycle has it registered.
 */
public class OrderDetailAdapter extends MultiItemQuickAdapter<CommonIndexBean.ItemInfoListBean, BaseViewHolder>
        implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {
    public BaseActivity activity;
    /**
     * Passed as the position when the handler forwards a checkbox message; nothing in this class
     * writes it, so it stays at its default of 0.
     */
    public int selectedIndex;
    /**
     * Only resetPosition touches it here, setting it back to 0.
     */
    public int checkedPosition;
    /**
     * Shown as the footer caption on goods rows; it also picks the footer colour, and null shows
     * as empty text.
     */
    public String totalLabel;
    public int totalStyle;
    public int pendingFlag;
    /**
     * Told the adapter position of every row just before that row is bound.
     */
    public ItemListener listener;
    public CountDownTimer countDownTimer;
    public int pendingCount;

    /**
     * A message with what equal to 1 must carry a CheckBox as obj; it is forwarded to the item
     * child click listener as if that checkbox had been tapped at selectedIndex. Other what values
     * do nothing. A wrong obj type or a missing listener throws, and the catch sends the exception
     * to MyApplication.handleException rather than letting it escape the message loop.
     */
    public MessageHandler handler = new MessageHandler(
            new Handler.Callback() {

                @Override
                public boolean handleMessage(Message message) {
                    try {
                        if (message.what == 1) {
                            CheckBox checkBox = (CheckBox) message.obj;
                            boolean isChecked = checkBox.isChecked();
                            getOnItemChildClickListener()
                                    .onItemChildClick(OrderDetailAdapter.this,
                                            checkBox, selectedIndex);
                        }
                    } catch (Exception e) {
                        MyApplication.handleException(e);
                    }
                    return false;
                }
            });


    /**
     * convert dispatches on exactly these five keys, so a new row type needs both a layout
     * registered here and a branch there.
     */
    public OrderDetailAdapter(BaseActivity activity) {
        this.activity = activity;
        // The cast picks the SpanSizeLookup overload, so the grid asks getSpanSize below for each
        // row's width.
        setSpanSizeLookup((BaseQuickAdapter.SpanSizeLookup) this);
        addItemType(65329,
                R.layout.orderdetail_refund_top);
        addItemType(65319, R.layout.orderdetail_address_layout);
        addItemType(65320,
                R.layout.orderdetail_item_layout);
        addItemType(65321,
                R.layout.orderdetail_msg_layout);
        addItemType(65328, R.layout.orderdetail_refund_msg_layout);
    }

    /**
     * 退款数据绑定
     */
    private void bindRefundMsg(BaseViewHolder holder, final OrderReturnDetailBean.CacelorderBean item, final int position) {
        // nullToEmpty turns a null reason or order number into empty text.
        holder.setText(R.id.reason_tv, StringUtils.nullToEmpty(item.getReason()));
        holder.setText(R.id.code_tv, StringUtils.nullToEmpty(item.getOrderno()));
        // The amount goes through MoneyUtils.formatPrice after the currency prefix, whereas goods
        // totals are appended as given.
        holder.setText(R.id.refundMoney_tv, mContext.getString(R.string.rmb) + MoneyUtils.formatPrice(item.getMoney()));
        // The creation time is read as seconds and scaled to milliseconds before formatting, so 90
        // becomes 90000.
        holder.setText(R.id.time_tv, DateUtils.formatDate(Long.valueOf(item.getCreate_time()) * 1000, "yyyy-MM-dd HH:mm"));
        // The copy tap goes to the item child click listener, which decides what to copy.
        holder.addOnClickListener(R.id.copy_tv);
    }

    /**
     * 退款进度绑定
     */
    private void bindRefundTop(BaseViewHolder holder, final OrderReturnDetailBean.CacelorderBean item, final int position) {
        //0待审核1退款成功2审核失败'
        if (item.getStatus() == 0) {
            // A status outside 0 to 2 matches no branch, so a recycled view keeps the icon and
            // title from its previous binding.
            holder.setImageResource(R.id.status_iv, R.drawable.icon_wait);
            holder.setText(R.id.title_tv, mContext.getString(R.string.return_wait));
        } else if (item.getStatus() == 1) {
            holder.setImageResource(R.id.status_iv, R.drawable.app_icon_selecte_t);
            holder.setText(R.id.title_tv, mContext.getString(R.string.return_success));
        } else if (item.getStatus() == 2) {
            holder.setImageResource(R.id.status_iv, R.drawable.icon_fail);
            holder.setText(R.id.title_tv, mContext.getString(R.string.return_fail));
        }
        // Uses the same seconds-to-milliseconds scaling as the refund message row.
        holder.setText(R.id.time_tv, DateUtils.formatDate(Long.valueOf(item.getCreate_time()) * 1000, "yyyy-MM-dd HH:mm"));
    }

    public void resetPosition() {
        checkedPosition = 0;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * The listener hears the position before anything else happens. The key then picks a binder,
     * and mBeanData must be of that binder's type: a 65320 row holding an AddressBean throws
     * ClassCastException. A key not listed leaves the view unbound.
     */
    @Override
    public void convert(BaseViewHolder holder, final CommonIndexBean.ItemInfoListBean item, int position) {
        if (listener != null) {
            listener.onPositionChanged(position);
        }
        int itemType = item.itemType;
        //地址
        if (itemType == 65319) {
            // The payload may be null here, because bindAddress shows the add-address prompt in
            // that case.
            bindAddress(holder, (AddressBean) item.mBeanData, position);
        }
        //商品信息
        else if (itemType == 65320) {
            bindItemGoods(holder, (OrderDetailShowBean) item.mBeanData, position);
        }
        //订单信息
        else if (itemType == 65321) {
            bindOrderMsg(holder, (OrderDetailShowBean) item.mBeanData, position);
        }
        //0待审核1退款成功2审核失败'
        else if (itemType == 65329) {
            bindRefundTop(holder, (OrderReturnDetailBean.CacelorderBean) item.mBeanData, position);
        }
        //退款订单信息
        else if (itemType == 65328) {
            bindRefundMsg(holder, (OrderReturnDetailBean.CacelorderBean) item.mBeanData, position);
        }
    }

    /**
     * 地址及物流信息
     */
    private void bindAddress(BaseViewHolder holder, AddressBean item, final int position) {
        // The address block shows only when both the bean and its street address are non-null;
        // otherwise the add-address prompt takes its place.
        if (item != null && item.getAddress() != null) {
            holder.getView(R.id.add_address_tv).setVisibility(View.GONE);
            ((RelativeLayout) holder.getView(R.id.address_ll)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.address_name_tv)).setText(StringUtils.nullToEmpty(item.getName()));
            ((TextView) holder.getView(R.id.address_phone_tv)).setText(StringUtils.nullToEmpty(item.getMobile()));


            // Province, city and district are not null-checked, so string concatenation writes a
            // null part as the word null.
            String address = item.getProvince() + mContext.getString(R.string.space)
                    + item.getCity() + mContext.getString(R.string.space)
                    + item.getDistrict() + mContext.getString(R.string.space)
                    + item.getAddress();
            ((TextView) holder.getView(R.id.address_text_tv)).setText(address);
            //物流信息
            List<ExpressBean.DataBean> express = item.getExpress();
            // Only the first express entry is shown, and a null or empty list hides the whole
            // logistics block.
            if (express == null || express.size() == 0) {
                holder.getView(R.id.logistics_ll).setVisibility(View.GONE);
                // Returning here skips the address_jump_ll listener below, so that listener is
                // attached only when logistics exist or the address is missing.
                return;
            } else {
                holder.getView(R.id.logistics_ll).setVisibility(View.VISIBLE);
                ExpressBean.DataBean dataBean = express.get(0);
                ((TextView) holder.getView(R.id.logistics_time_tv)).setText(StringUtils.nullToEmpty(dataBean.getTime()));
                ((TextView) holder.getView(R.id.logistics_text_tv)).setText(StringUtils.nullToEmpty(dataBean.getContext()));
                // A tap on the logistics block goes to the item child click listener.
                holder.addOnClickListener(R.id.logistics_ll);
            }
        } else {//隐藏地址
            ((TextView) holder.getView(R.id.add_address_tv)).setVisibility(View.VISIBLE);
            ((RelativeLayout) holder.getView(R.id.address_ll)).setVisibility(View.GONE);
        }
        ((LinearLayout) holder.getView(R.id.address_jump_ll)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isDoubleClick()) {
                    return;
                }
            }
        });

    }

    /**
     * 订单商品信息
     *
     * @param holder
     */
    private void bindItemGoods(final BaseViewHolder holder, OrderDetailShowBean item, int position) {
        // The goods row reads both the per-product bean and the order-level amount from the same
        // OrderDetailShowBean.
        final OrderDetailBean.OrderBean goodsBean = item.getGoodsBean();
        LinearLayout llTitleInfo = holder.getView(R.id.cart_shop_ll);
        LinearLayout llApply = holder.getView(R.id.apply_ll);
        RelativeLayout llTotalCount = holder.getView(R.id.cart_count_rl);
        EditText etRemark = holder.getView(R.id.order_remark_et);
        // The section heading appears only at adapter position 1, which is the first goods row
        // when exactly one row comes before the goods.
        if (position == 1) {
            llTitleInfo.setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.cart_shops_tv)).setText(mContext.getString(R.string.order_goodsDetail));
        } else {
            llTitleInfo.setVisibility(View.GONE);
        }

        //最后一个展示
        if (getData().size() - 2 > position) {
            // The footer hides when position is below size minus 2, so it shows only on the last
            // two positions. With five rows (address, three goods, order info), size minus 2 is 3,
            // so goods rows 1 and 2 hide it and row 3 shows it.
            llTotalCount.setVisibility(View.GONE);
        } else {
            llTotalCount.setVisibility(View.VISIBLE);
        }

        //展示价格数量
        if (llTotalCount.getVisibility() == View.VISIBLE) {
            // The amount is appended without formatPrice, so it shows exactly as the bean holds
            // it.
            holder.setText(R.id.add_goods_totalShow_tv, mContext.getString(R.string.rmb) + item.getAmount());
            holder.setText(R.id.total_tv, mContext.getString(R.string.rmb) + item.getAmount());
            //颜色处理
            if (mContext.getString(R.string.pay_detail_total_left2).equals(totalLabel)) {
                // The highlight colour applies only when totalLabel equals the
                // pay_detail_total_left2 text; any other label, null included, is drawn in
                // baseBlack.
                holder.setTextColor(R.id.leftTotal_tv, mContext.getResources().getColor(R.color.baseColor));
                holder.setTextColor(R.id.total_tv, mContext.getResources().getColor(R.color.baseColor));
            } else {
                holder.setTextColor(R.id.leftTotal_tv, mContext.getResources().getColor(R.color.baseBlack));
                holder.setTextColor(R.id.total_tv, mContext.getResources().getColor(R.color.baseBlack));
            }
            holder.setText(R.id.leftTotal_tv, StringUtils.nullToEmpty(totalLabel));
        }

        //点击事件
        holder.addOnClickListener(R.id.cart_goods_rl);

        // For goods type 1 both prices become INVISIBLE rather than GONE, so they keep their space
        // and the row layout does not shift.
        if (goodsBean.getOrder_goods_type() == 1) {
            holder.getView(R.id.cart_goods_price_tv).setVisibility(View.INVISIBLE);
            holder.getView(R.id.outside_price_tv).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.cart_goods_price_tv).setVisibility(View.VISIBLE);
            holder.getView(R.id.outside_price_tv).setVisibility(View.VISIBLE);
        }

        // Glide ties the image request to mContext and loads main_img into the row icon.
        Glide.with(mContext).load(goodsBean.getMain_img()).into((ImageView) holder.getView(R.id.cart_goods_icon_iv));
        //标题
        ((TextView) holder.getView(R.id.cart_goods_title_tv)).setText(goodsBean.getGoods_name());
        //标签
        ((TextView) holder.getView(R.id.cart_goods_selectTag_tv)).setText(StringUtils.nullToEmpty(goodsBean.getSku()));
        //价格
        ((TextView) holder.getView(R.id.cart_goods_price_tv)).setText(mContext.getString(R.string.rmb) + MoneyUtils.formatPrice(goodsBean.getPrice()));
        //数量
        ((TextView) holder.getView(R.id.add_goods_number_tv)).setText(mContext.getString(R.string.number_left) + goodsBean.getBuynum());
        // The market price is appended unformatted, unlike the unit price above, which goes
        // through formatPrice.
        holder.setText(R.id.outside_price_tv, mContext.getString(R.string.outside_left) + mContext.getString(R.string.rmb) + goodsBean.getMarket_price());
    }

    /**
     * 绑定订单信息
     */
    private void bindOrderMsg(BaseViewHolder holder, OrderDetailShowBean item, int position) {
        ((TextView) holder.getView(R.id.code_tv)).setText(StringUtils.nullToEmpty(item.getOrderno()));
        ((TextView) holder.getView(R.id.time_tv)).setText(StringUtils.nullToEmpty(item.getCreate_time()));
        ((TextView) holder.getView(R.id.remark_tv)).setText(StringUtils.nullToEmpty(item.getNote()));
        // A method equal to the one or two string resource shows the pay_ali or pay_wechat label.
        // Any other non-empty value is shown as it is, and a null or empty value hides the payment
        // row.
        String payMethod = item.getMethod();
        if (mContext.getString(R.string.one).equals(payMethod)) {
            holder.getView(R.id.payway_ll).setVisibility(View.VISIBLE);
            holder.setText(R.id.payway_tv, mContext.getString(R.string.pay_ali));
        } else if (mContext.getString(R.string.two).equals(payMethod)) {
            holder.getView(R.id.payway_ll).setVisibility(View.VISIBLE);
            holder.setText(R.id.payway_tv, mContext.getString(R.string.pay_wechat));
        } else if (StringUtils2.isNotEmpty(payMethod)) {
            holder.getView(R.id.payway_ll).setVisibility(View.VISIBLE);
            holder.setText(R.id.payway_tv, payMethod);
        } else {
            holder.getView(R.id.payway_ll).setVisibility(View.GONE);
        }
        // As in the refund row, the copy tap is handled by the item child click listener.
        holder.addOnClickListener(R.id.copy_tv);
    }


    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        // Each item decides its own span in the grid. position must be a valid index into mData.
        return mData.get(position).getSpanSize();
    }

    /**
     * The binders read these fields at bind time, so the values must be set before goods rows
     * bind, or the rows must be rebound to show new values.
     */
    public void setTotalInfo(String totalLabel,
                             int totalStyle) {
        this.totalLabel = totalLabel;
        this.totalStyle = totalStyle;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
    }

    /**
     * A null token makes removeCallbacksAndMessages drop every pending message and callback, so a
     * queued checkbox message cannot reach a listener after the owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner owner) {
    }
}
