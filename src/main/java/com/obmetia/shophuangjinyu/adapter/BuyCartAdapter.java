/*
 * Drives a shopping cart list where each row is one goods item that carries its own checked flag
 * and a shop-level flag, with the shop header shown on the first row and the totals footer on the
 * last. Checkbox taps do not change the model directly: they queue a message holding the row
 * position. The message handler then flips the flags, and refreshAll rebinds the list and notifies
 * the data-changed listener. Rows also sit inside swipe-to-reveal views, and the adapter tracks
 * the one whose menu is open so it can close it before another row is touched or a row body is
 * clicked.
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
import com.obmetia.shophuangjinyu.bean.BuyCartShowBean;
import com.obmetia.shophuangjinyu.bean.ShopCartListBean;
import com.obmetia.shophuangjinyu.ui.SlidingLayoutView;
import com.bumptech.glide.Glide;

import app.base.core.adapter.BaseViewHolder;
import app.core.base.handler.MessageHandler;
import app.core.base.util.ClickUtils;
import app.core.base.util.SpUtils;
import lib.base.app.tools.format.MoneyUtils;
import app.base.common.util.text.StringUtils;

import java.util.List;

public class BuyCartAdapter extends BaseQuickAdapter<BuyCartShowBean, BaseViewHolder>
        implements LifecycleObserver, BaseQuickAdapter.SpanSizeLookup, SlidingLayoutView.OnSlidingButtonListener {


    /**
     * Called from refreshAll after every flag change so the host can react to new selections; may
     * be null, in which case nothing is notified.
     */
    public OnDataChangedListener dataChangedListener;

    /**
     * The row whose delete menu is open, or null when none is; onMenuIsOpen sets it and
     * closeOpenedMenu clears it.
     */
    public SlidingLayoutView openedSlidingView;

    /**
     * what 1 toggles the shop flag and what 2 toggles one goods flag. obj is the adapter position
     * captured at bind time. Any exception is caught and handed to MyApplication.handleException.
     */
    public MessageHandler messageHelper = new MessageHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        //处理店铺选中
                        int position = (int) msg.obj;
                        // The shop flag on the clicked row is toggled first, and that new value is
                        // then copied to the goods rows below.
                        getData().get(position).setShopCheck(!getData().get(position).isShopCheck());

                        BuyCartShowBean cartShowBean = getData().get(position);
                        boolean shopChecked = cartShowBean.isShopCheck();

                        // Copies the new shop flag to goodsCount rows starting at the clicked row,
                        // so position 0 with 3 goods sets rows 0, 1 and 2. An index past the end
                        // of the list throws, and the catch below reports it.
                        for (int i = 0; i < cartShowBean.getGoodsCount(); i++) {
                            int rowPosition = position + i;
                            getAdapterTag();
                            String logText = "cart_shop_cb.setOnClickListener_start: " + (rowPosition) + " isChecked:  " + shopChecked;

                            getData().get(rowPosition).setCheck(shopChecked);
                        }
                        refreshAll();

                        break;

                    case 2:
                        //处理商品选中
                        int goodsPosition = (int) msg.obj;
                        List<BuyCartShowBean> cartShowBeans = getData();
                        BuyCartShowBean clickedBean = getData().get(goodsPosition);
                        // Toggles the clicked goods flag, then recomputes the shop flag for all
                        // rows from the goods flags.
                        clickedBean.setCheck(!clickedBean.isCheck());

                        // The shop flag becomes true on every row only when the scan reaches the
                        // last index with every row checked. The first unchecked row clears the
                        // flag on all rows and stops the scan. Flags true, false, true clear it at
                        // index 1; true, true, true set it at index 2; an empty list changes
                        // nothing.
                        for (int i = 0; i < cartShowBeans.size(); i++) {
                            if (cartShowBeans.get(i).isCheck()) {
                                if (i == cartShowBeans.size() - 1) {
                                    for (BuyCartShowBean item : cartShowBeans) {
                                        item.setShopCheck(true);
                                    }
                                }

                            } else {
                                for (BuyCartShowBean item : cartShowBeans) {
                                    item.setShopCheck(false);
                                }
                                break;
                            }

                        }

                        refreshAll();
                        break;
                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }


            // Returning false means that, under Handler.Callback rules, the handler's own
            // handleMessage still runs after this callback.
            return false;
        }
    });


    /**
     * Static accessor that the checkbox click listeners use to reach this adapter's handler.
     */
    public static MessageHandler getMessageHelper(BuyCartAdapter buyCartAdapter) {
        return buyCartAdapter.messageHelper;
    }

    public static String getAdapterTag() {
        return BaseQuickAdapter.TAG;
    }

    public BuyCartAdapter(int layoutResId) {
        super(layoutResId);
        //网格布局---行数固定
        setSpanSizeLookup(this);

    }

    /**
     * 水平或者垂直模式,spanSize 对整体的均分个数
     * 在流式布局中,判断spanSize == LayoutManager.getSize()
     */
    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType) {
        return 4;
    }


    /**
     * Drops queued flag messages so none touches the data after the owner is destroyed; this only
     * happens if the adapter was added as an observer of that lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        if (messageHelper != null) {
            messageHelper.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Remembers the row that just opened its menu so that onDownOrMove and the row-body click
        // can close it again.
        openedSlidingView = (SlidingLayoutView) view;
    }

    //关闭菜单
    public void closeOpenedMenu() {
        if (openedSlidingView == null) return;
        openedSlidingView.closeMenu();
        // Cleared after closing, so isMenuOpen reports false until another menu opens.
        openedSlidingView = null;
    }


    public interface OnDataChangedListener {
        void onDataChanged();
    }

    public OnDataChangedListener getDataChangedListener() {
        return dataChangedListener;
    }

    public void setDataChangedListener(OnDataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    public Boolean isMenuOpen() {
        return openedSlidingView != null ? true : false;
    }


    /**
     * RecyclerView throws if it is notified while it is computing a layout, so in that case the
     * refresh is posted to run after the current pass. The listener below is called straight away
     * either way, so it may run before a posted refresh has rebound the rows.
     */
    public void refreshAll() {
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

        if (dataChangedListener != null) {
            dataChangedListener.onDataChanged();
        }
    }


    @Override
    public void convert(BaseViewHolder helper, BuyCartShowBean bean, int position) {

        LinearLayout mCartCountLl;
        LinearLayout mCartShopLl;
        CheckBox mCartShopCb;
        CheckBox mCartGoodsCb;
        TextView coverView;
        TextView mCartShopsTv;

        TextView mCartGoodsTitleTv;
        TextView mCartGoodsSelectTv;
        TextView numberShowTv;
        TextView mCartGoodsPriceTv;

        mCartCountLl = helper.getView(R.id.cart_count_ll);
        mCartShopLl = helper.getView(R.id.cart_shop_ll);
        mCartShopCb = helper.getView(R.id.cart_shop_cb);
        mCartGoodsCb = helper.getView(R.id.cart_goods_cb);
        coverView = helper.getView(R.id.icon_cover_iv);
        mCartShopsTv = helper.getView(R.id.cart_shops_tv);
        mCartGoodsTitleTv = helper.getView(R.id.cart_goods_title_tv);
        mCartGoodsSelectTv = helper.getView(R.id.cart_goods_selectTag_tv);
        numberShowTv = helper.getView(R.id.add_goods_numberShow_tv);

        mCartGoodsPriceTv = helper.getView(R.id.cart_goods_price_tv);

        //底部显示价钱
        if (position == 0) {
            //第一个
            mCartShopLl.setVisibility(View.VISIBLE);
        } else {
            mCartShopLl.setVisibility(View.GONE);
        }

        // Only the last row shows the totals footer, just as only row 0 shows the shop header
        // above.
        if (position == getData().size() - 1) {
            //最后一个
            mCartCountLl.setVisibility(View.VISIBLE);
        } else {
            mCartCountLl.setVisibility(View.GONE);
        }

        if (bean.isShopCheck()) {
            mCartShopCb.setChecked(true);
        } else {
            mCartShopCb.setChecked(false);
        }


        // The checkbox was just set from the model, and the click only queues message 1 with this
        // row's bound position; the box is set again from the model when refreshAll rebinds.
        mCartShopCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isDoubleClick()) {
                    return;
                }

                Message msg = Message.obtain();
                msg.what = 1;

                msg.obj = position;

                // Sent with a 40 ms delay, so the flags change after the click handler has
                // returned.
                getMessageHelper(BuyCartAdapter.this).sendMessageDelayed(msg, 40L);

            }

        });


        ShopCartListBean.GoodsBean goods = bean.getGoodsBean();

        // vip用户特殊显示
        if (goods.getGoods_type() == 2) {
            // Goods type 2 shows the vip price read through SpUtils from the user store under
            // vip_price instead of the item's market price, and the header uses the vip wording.
            mCartGoodsPriceTv.setText(mContext.getString(R.string.rmb) + StringUtils.nullToEmpty(SpUtils.getString(mContext, "user",
                    "vip_price")));
            // The count in the header is the number of rows in the adapter, which is one per goods
            // item, not one per shop.
            mCartShopsTv.setText(mContext.getString(R.string.buyCart_total_left) + getData().size() +
                    mContext.getString(R.string.buyCart_total_vip_right));
        } else {
            mCartGoodsPriceTv.setText(mContext.getString(R.string.rmb) + MoneyUtils.formatPrice(goods.getMarket_price()));
            mCartGoodsPriceTv.setVisibility(View.VISIBLE);
            mCartShopsTv.setText(mContext.getString(R.string.buyCart_total_left) + getData().size() +
                    mContext.getString(R.string.buyCart_total_notvip_right));

        }


        // Glide loads the goods' main image into the icon view.
        Glide.with(mContext).load(goods.getMain_img()).into(((ImageView) helper.getView(R.id.cart_goods_icon_iv)));

        mCartGoodsTitleTv.setText(StringUtils.nullToEmpty(goods.getName()));

        mCartGoodsSelectTv.setText(StringUtils.nullToEmpty(goods.getSkus()));


        numberShowTv.setText(String.valueOf(goods.getNumber()));

        if (bean.isCheck()) {
            mCartGoodsCb.setChecked(true);
        } else {
            mCartGoodsCb.setChecked(false);
        }

        // These ids reach the host's item child click listener: the quantity reduce and add
        // buttons, and the goods icon, title and sku text.
        helper.addOnClickListener(R.id.add_goods_numberReduce_iv);
        helper.addOnClickListener(R.id.add_goods_numberAdd_iv);
        //整个商品项
        helper.addOnClickListener(R.id.cart_goods_icon_iv);
        helper.addOnClickListener(R.id.cart_goods_title_tv);
        helper.addOnClickListener(R.id.cart_goods_selectTag_tv);


        mCartGoodsCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isDoubleClick()) {
                    return;
                }

                Message msg = Message.obtain();
                msg.what = 2;

                msg.obj = position;

                getMessageHelper(BuyCartAdapter.this).sendMessageDelayed(msg, 40L);

            }

        });


        RelativeLayout rlContent = helper.getView(R.id.layout_content);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        SlidingLayoutView slView = helper.getView(R.id.center_sl);

        // Every bound row reports its menu opening and touches back to this adapter.
        slView.setSlidingButtonListener(this);

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isDoubleClick()) {
                    return;
                }

                // Passes the delete tap to the item child click listener together with the
                // position bound to this row.
                getOnItemChildClickListener().onItemChildClick(BuyCartAdapter.this, view, position);

            }

        });

        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isDoubleClick()) {
                    return;
                }
                try {

                    // While any menu is open, a tap on a row body only closes that menu and is not
                    // passed on.
                    if (isMenuOpen()) {
                        closeOpenedMenu();
                        return;
                    }

                    getOnItemChildClickListener().onItemChildClick(BuyCartAdapter.this, view, position);
                } catch (Exception e) {
                    MyApplication.handleException(e);
                }

            }

        });


    }

    @Override
    public void onDownOrMove(SlidingLayoutView view) {

        // A touch that starts on a different row closes the menu left open elsewhere, while
        // touching the open row itself keeps its menu open.
        if (isMenuOpen() && openedSlidingView != view) {
            closeOpenedMenu();
        }
    }

}
