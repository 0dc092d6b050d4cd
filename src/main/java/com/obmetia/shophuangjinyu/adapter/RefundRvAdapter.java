/*
 * Binds refundable order goods rows into a list, with a select-all header on the first row and a
 * total footer on the last. Each row wraps an order item with a per-item checked flag and a group
 * total flag. Checkbox taps are debounced and then posted as delayed messages to a shared handler.
 * The handler flips the flags in the data list, redraws the whole adapter and tells an optional
 * listener. The owner must register the adapter as a lifecycle observer so that onDestroy can drop
 * pending toggle messages.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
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
import com.obmetia.shophuangjinyu.bean.CommonSelectBean;
import com.obmetia.shophuangjinyu.bean.OrderDetailBean;
import com.obmetia.shophuangjinyu.ui.SlidingLayoutView;
import com.bumptech.glide.Glide;

import app.base.core.adapter.BaseViewHolder;
import app.core.base.handler.MessageHandler;
import app.core.base.util.ClickUtils;
import lib.base.app.tools.format.MoneyUtils;
import app.base.common.util.text.StringUtils;

public class RefundRvAdapter extends BaseQuickAdapter<CommonSelectBean<OrderDetailBean.OrderBean>, BaseViewHolder>
        implements LifecycleObserver, BaseQuickAdapter.SpanSizeLookup {
    public SlidingLayoutView slidingLayout;

    public RefundRvAdapter(int layoutResId) {
        super(layoutResId);
        // Registering itself makes getSpanSize below decide the width of each row.
        setSpanSizeLookup(this);
    }

    @Override
    public void convert(BaseViewHolder helper, final CommonSelectBean<OrderDetailBean.OrderBean> item, final int position) {
        RelativeLayout bottomRl = helper.getView(R.id.bottom_rl);
        LinearLayout cartShopLl = helper.getView(R.id.cart_shop_ll);
        CheckBox cartShopCb = helper.getView(R.id.cart_shop_cb);
        CheckBox cartGoodsCb = helper.getView(R.id.cart_goods_cb);
        TextView coverView = helper.getView(R.id.icon_cover_iv);
        TextView shopsTv = helper.getView(R.id.cart_shops_tv);
        TextView cartGoodsTitleTv = helper.getView(R.id.cart_goods_title_tv);
        TextView cartGoodsSelectTagTv = helper.getView(R.id.cart_goods_selectTag_tv);
        TextView addGoodsNumberTv = helper.getView(R.id.add_goods_number_tv);
        TextView cartGoodsPriceTv = helper.getView(R.id.cart_goods_price_tv);

        OrderDetailBean.OrderBean orderBean = item.getBean();

        // Only row 0 shows the shop header with the select-all label and the top spacer. The
        // header box therefore reads and toggles row 0's total flag.
        if (position == 0) {
            cartShopLl.setVisibility(View.VISIBLE);
            shopsTv.setText(mContext.getString(R.string.select_all));
            helper.setVisible(R.id.top_v, true);
        } else {
            cartShopLl.setVisibility(View.GONE);
            helper.setVisible(R.id.top_v, false);
        }

        // The last row shows the footer. Both total labels show the first row's order amount with
        // the currency prefix, not a sum of the checked goods. In a one-row list the same row gets
        // both header and footer.
        if (position == (getData().size() - 1)) {
            bottomRl.setVisibility(View.VISIBLE);
            String totalMoney = mContext.getString(R.string.rmb) + MoneyUtils.formatPrice(getData().get(0).getBean().getAmount());
            helper.setText(R.id.actual_tv, totalMoney);
            helper.setText(R.id.total_tv, totalMoney);
        } else {
            bottomRl.setVisibility(View.GONE);
        }

        // Checked states are set on every bind because views are recycled, so another row's state
        // would otherwise remain.
        if (item.isTotalChecked()) {
            cartShopCb.setChecked(true);
        } else {
            cartShopCb.setChecked(false);
        }
        // A new listener is made on each bind and captures this bind's position, which the handler
        // later uses as an index into getData().
        cartShopCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rapid second tap is ignored. The toggle is posted with a 40 ms delay rather
                // than changing the data inside the click.
                if (ClickUtils.isDoubleClick()) {
                    return;
                }
                Message message = Message.obtain();
                // what 1 toggles select-all for the group starting at this position.
                message.what = 1;
                message.obj = position;
                getHandler().sendMessageDelayed(message, 40);
            }
        });

        //商品价格
        cartGoodsPriceTv.setText(mContext.getString(R.string.rmb) + MoneyUtils.formatPrice(orderBean.getPrice()));
        cartGoodsPriceTv.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(orderBean.getMain_img()).into((ImageView) helper.getView(R.id.cart_goods_icon_iv));
        cartGoodsTitleTv.setText(StringUtils.nullToEmpty(orderBean.getGoods_name()));
        cartGoodsSelectTagTv.setText(StringUtils.nullToEmpty(orderBean.getSku()));
        //购买数量
        addGoodsNumberTv.setText(String.valueOf(orderBean.getBuynum()));
        if (item.isChecked()) {
            cartGoodsCb.setChecked(true);
        } else {
            cartGoodsCb.setChecked(false);
        }
        // Taps on the image, title and spec go to the host's child click handling, not to the
        // handler.
        helper.addOnClickListener(R.id.cart_goods_icon_iv);
        helper.addOnClickListener(R.id.cart_goods_title_tv);
        helper.addOnClickListener(R.id.cart_goods_selectTag_tv);
        cartGoodsCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isDoubleClick()) {
                    return;
                }
                Message message = Message.obtain();
                // what 2 toggles only this goods row.
                message.what = 2;
                message.obj = position;
                getHandler().sendMessageDelayed(message, 40);
            }
        });

    }

    /**
     * Applies toggles posted from convert. Any exception, such as a position that no longer fits
     * the list, goes to MyApplication.handleException instead of escaping.
     */
    public MessageHandler handler = new MessageHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        //切换全选，并同步该组所有商品
                        int position = (int) msg.obj;
                        // Flips this row's total flag, then copies it to the item flag of this row
                        // and the next getCount()-1 rows. For example, position 0 with a count of
                        // 3 sets rows 0, 1 and 2.
                        getData().get(position).setTotalChecked(!getData().get(position).isTotalChecked());
                        CommonSelectBean<OrderDetailBean.OrderBean> selectShopBean = getData().get(position);
                        boolean isChecked = selectShopBean.isTotalChecked();
                        for (int i = 0; i < selectShopBean.getCount(); i++) {
                            getData().get(position + i).setChecked(isChecked);
                        }
                        refreshData();
                        break;
                    case 2:
                        //切换单个商品，全部选中时才设为全选
                        position = (int) msg.obj;
                        // After flipping one row, the loop scans from the start. The first
                        // unchecked row clears the total flag on every row and stops the scan.
                        // Reaching the last row with all rows checked sets the flag on every row.
                        // For example, checked, unchecked, checked stops at index 1 and clears
                        // all.
                        getData().get(position).setChecked(!getData().get(position).isChecked());
                        for (int i = 0; i < getData().size(); i++) {
                            if (getData().get(i).isChecked()) {
                                if (i == getData().size() - 1) {
                                    for (CommonSelectBean<OrderDetailBean.OrderBean> bean : getData()) {
                                        bean.setTotalChecked(true);
                                    }
                                }
                            } else {
                                for (CommonSelectBean<OrderDetailBean.OrderBean> bean : getData()) {
                                    bean.setTotalChecked(false);
                                }
                                break;
                            }
                        }
                        refreshData();
                        break;
                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }
            // Returning false reports the message as not consumed by this callback.
            return false;
        }
    });

    private MessageHandler getHandler() {
        return handler;
    }

    /**
     * Redraws every row, then calls the listener so the host can react to the new flags.
     */
    private void refreshData() {
        // RecyclerView throws if notifyDataSetChanged runs during a layout pass, so in that case
        // the call is posted to run afterwards.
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
        // The listener is optional and is skipped when unset.
        if (null != listener) {
            listener.onDataChanged();
        }
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        // Every row asks for 4 spans, so in a 4-column grid each row takes the full width.
        return 4;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Clears all queued toggle messages so that none runs against the adapter after its owner
        // is destroyed.
        if (null != handler)
            handler.removeCallbacksAndMessages(null);
    }

    /**
     * Called after each refresh; may be null.
     */
    public OnDataChangedListener listener;

    public OnDataChangedListener getListener() {
        return listener;
    }

    public void setListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
