/*
 * Drives a multi-type order-confirmation list with an address row (type 65319) and goods rows
 * (type 65320). Each item carries its bean in mBeanData and supplies its own span size. All goods
 * rows share one remark string on the adapter, which the remark field's TextWatcher writes and
 * getRemark reads. The header text and price source depend on orderType, and the header, lines and
 * count block depend on the row's position. Tapping the address area opens AddressActivity for a
 * result from the hosting OrderComfirmActivity. A MessageHandler forwards message 0x01 to the
 * item-child click listener, and its queue is cleared on ON_DESTROY.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.obmetia.shophuangjinyu.activity.AddressActivity;
import com.obmetia.shophuangjinyu.activity.OrderComfirmActivity;
import com.obmetia.shophuangjinyu.bean.AddressBean;
import com.obmetia.shophuangjinyu.bean.CommonIndexBean;
import com.obmetia.shophuangjinyu.bean.OrderComfirmBean;
import com.obmetia.shophuangjinyu.bean.OrderShowBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;

import com.bumptech.glide.Glide;
import app.base.core.adapter.BaseViewHolder;
import shared.common.base.adapter.ItemListener;
import app.core.base.handler.MessageHandler;
import shared.common.base.adapter.MultiItemQuickAdapter;
import app.core.base.util.ClickUtils;
import app.core.base.util.SpUtils;
import lib.base.app.tools.format.MoneyUtils;
import shared.common.tools.text.utils.StringCheckUtils;
import app.base.common.util.text.StringUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @Desc: 提交订单Adapter
 */
public class OrderComfirmAdapter extends MultiItemQuickAdapter<CommonIndexBean.ItemInfoListBean, BaseViewHolder>
        implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {

    public BaseActivity activity;
    /**
     * Handler whose callback dispatches checkbox messages; onDestroy clears every message still
     * queued on it.
     */
    public MessageHandler messageHandler;

    /**
     * Reset to 0 by clearSelection.
     */
    public int selectedIndex;
    public String remark;      //备注
    public ItemListener itemListener;
    /**
     * Position reported to the item-child click listener when a 0x01 message is handled, read
     * through getCheckedPosition.
     */
    public int checkedPosition;

    public int pendingCount;
    public CountDownTimer countDownTimer;
    public int tempIndex;
    /**
     * A value of 1 selects the buycart_type1 header and the stored VIP price; any other value uses
     * buycart_type2 and the goods bean's own price.
     */
    public int orderType;


    public OrderComfirmAdapter(BaseActivity activity, int orderType) {
        this.activity = activity;
        this.orderType = orderType;
        // Starts as an empty, non-null string, so getRemark returns a usable value before the user
        // types anything.
        remark = new String();
        setSpanSizeLookup(this);
        messageHandler = new MessageHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    switch (message.what) {
                        // A 0x01 message must carry a CheckBox in obj, or the cast throws and the
                        // catch below reports it.
                        case 0x01:
                            CheckBox checkBox = (CheckBox) message.obj;
                            checkBox.isChecked();
                            // If no item-child click listener is set, this call throws and the
                            // exception goes to MyApplication.handleException.
                            OrderComfirmAdapter.this.getOnItemChildClickListener().onItemChildClick(OrderComfirmAdapter.this,
                                    checkBox, getCheckedPosition(OrderComfirmAdapter.this));
                            break;
                    }
                } catch (Exception e) {
                    MyApplication.handleException(e);
                }
                // Returning false lets the handler continue its own handling of the message after
                // this callback.
                return false;
            }
        });
        // Each item type is paired with a layout here, and convert switches on the same two keys
        // to pick a binder.
        addItemType(65319, R.layout.ordercomfirm_address_layout);
        addItemType(65320, R.layout.ordercomfirm_item_layout);
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        // The span comes from the item at this position, so whoever builds the data decides each
        // row's width.
        return mData.get(position).getSpanSize();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner owner) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // A null token removes every pending callback and message, so none runs against a
        // destroyed screen.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    public String getRemark() {
        return remark;
    }

    public void clearSelection() {
        selectedIndex = 0;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonIndexBean.ItemInfoListBean item, int position) {
        // The listener hears about every bound position before the row's views are filled.
        if (itemListener != null) {
            itemListener.onPositionChanged(position);
        }
        // Items of any other type are left unbound.
        switch (item.itemType) {
            case 65319:
                AddressBean addressBean = (AddressBean) item.mBeanData;
                bindAddressItem(helper, addressBean, position);
                break;
            case 65320:
                OrderShowBean orderBean = (OrderShowBean) item.mBeanData;
                bindGoodsItem(helper, orderBean, position);
                break;
        }
    }


    private void bindGoodsItem(BaseViewHolder helper, OrderShowBean orderShowBean, int position) {
        OrderComfirmBean.GoodsBean goodsBean = orderShowBean.getGoodsBean();
        LinearLayout cartShopLl = helper.getView(R.id.cart_shop_ll);
        LinearLayout cartCountLl = helper.getView(R.id.cart_count_ll);

        EditText orderRemarkEt = helper.getView(R.id.order_remark_et);

        TextView cartGoodsTitleTv = helper.getView(R.id.cart_goods_title_tv);
        //***********处理零售价格*************
        helper.setVisible(R.id.outside_price_tv, false);
        // Position 1 is treated as the first goods row, with the address item expected at position
        // 0; only that row shows the shop header and top line.
        if (position == 1) {//指定了第一个商品后
            cartShopLl.setVisibility(View.VISIBLE);
            String headerText;
            if (orderType == 1) {
                headerText = mContext.getString(R.string.buycart_type1);
            } else {
                headerText = mContext.getString(R.string.buycart_type2);
            }
            helper.setText(R.id.cart_shops_tv, headerText);
            helper.setVisible(R.id.topLine_v, true);
        } else {
            cartShopLl.setVisibility(View.GONE);
            helper.setVisible(R.id.topLine_v, false);
        }

        //如果是最后一个
        if (position == getData().size() - 1) {
            helper.setVisible(R.id.bottomLine_v, true);
        } else {
            helper.setVisible(R.id.bottomLine_v, false);
        }
        cartGoodsTitleTv.setSingleLine(false);
        cartGoodsTitleTv.setMaxLines(2);

        ImageView imageView = helper.getView(R.id.cart_goods_icon_iv);
        // Both icon dimensions are forced to 180 mm, converted to pixels by AutoSize for the
        // current screen.
        imageView.getLayoutParams().height = AutoSizeUtils.mm2px(mContext, 180);
        imageView.getLayoutParams().width = AutoSizeUtils.mm2px(mContext, 180);

        if (position == getData().size() - 1) {
            cartCountLl.setVisibility(View.VISIBLE);
        } else {
            cartCountLl.setVisibility(View.GONE);
        }

        // The previous watcher is kept as a view tag keyed by the field's id. Removing it first
        // stops recycled EditTexts from piling up watchers, and it means the setText below cannot
        // fire an old watcher and rewrite remark.
        Object oldRemarkWatcher = orderRemarkEt.getTag(R.id.order_remark_et);
        if (oldRemarkWatcher instanceof TextWatcher) {
            orderRemarkEt.removeTextChangedListener((TextWatcher) oldRemarkWatcher);
        }
        // Only a non-empty remark is written into the field; an empty one leaves the field's text
        // as it is.
        if(StringCheckUtils.isNotEmpty(remark)){
            orderRemarkEt.setText(remark);
            // Puts the cursor after the restored text so further typing appends to it.
            orderRemarkEt.setSelection(remark.length());
        }
        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                try{
                    // Spaces are stripped before storing, so typing "a b" saves "ab" while the
                    // field still shows the spaces.
                    setRemark(OrderComfirmAdapter.this, s.toString().replace(" ",""));
                }catch (final Exception e) {
                    MyApplication.handleException(e);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        orderRemarkEt.addTextChangedListener(remarkWatcher);
        // Stores this watcher under the same tag key, so the next bind of this view can find and
        // remove it.
        orderRemarkEt.setTag(R.id.order_remark_et, remarkWatcher);
        //商品图片
        Glide.with(mContext).load(goodsBean.getMain_img()).into((ImageView) helper.getView(R.id.cart_goods_icon_iv));
        cartGoodsTitleTv.setText(goodsBean.getName());

        //价格
        TextView cartGoodsPriceTv = helper.getView(R.id.cart_goods_price_tv);
        if (orderType == 1) {//vip商品
            // The VIP price is read from the "user" preferences under "vip_price"; a missing value
            // leaves only the currency symbol.
            cartGoodsPriceTv.setText(mContext.getString(R.string.rmb) + StringUtils.nullToEmpty(SpUtils.getString(mContext, "user", "vip_price")));
        } else {
            goodsBean.getGoods_type();
            cartGoodsPriceTv.setVisibility(View.VISIBLE);
            // Non-VIP rows show the goods bean's price through MoneyUtils.formatPrice after the
            // currency symbol.
            cartGoodsPriceTv.setText(mContext.getString(R.string.rmb) + MoneyUtils.formatPrice(goodsBean.getPrice()));
        }
        ((TextView) helper.getView(R.id.cart_goods_selectTag_tv)).setText(goodsBean.getSku());
        ((TextView) helper.getView(R.id.add_goods_number_tv)).setText(mContext.getString(R.string.number_left) + goodsBean.getNumber());
    }

    /**
     * When either the bean or its address field is null, the row shows the add-address prompt
     * instead of the address block.
     */
    private void bindAddressItem(BaseViewHolder helper, AddressBean address, int position) {
        //地址-null
        if (address == null || address.getAddress() == null) {
            ((TextView) helper.getView(R.id.add_address_tv)).setVisibility(View.VISIBLE);  //添加地址-显示
            ((RelativeLayout) helper.getView(R.id.address_ll)).setVisibility(View.GONE);   //地址显示-隐藏
        } else {
            ((TextView) helper.getView(R.id.add_address_tv)).setVisibility(View.GONE);   //添加地址-隐藏
            ((RelativeLayout) helper.getView(R.id.address_ll)).setVisibility(View.VISIBLE);  //地址显示-显示

            ((TextView) helper.getView(R.id.address_name_tv)).setText(StringUtils.nullToEmpty(address.getName()));
            ((TextView) helper.getView(R.id.address_phone_tv)).setText(StringUtils.nullToEmpty(address.getMobile()));

            // Joins province, city, district and street address, separated by the R.string.space
            // resource.
            String detailAddressStr = address.getProvince() + mContext.getString(R.string.space)
                    + address.getCity() + mContext.getString(R.string.space)
                    + address.getDistrict() + mContext.getString(R.string.space)
                    + address.getAddress();
            ((TextView) helper.getView(R.id.address_text_tv)).setText(detailAddressStr);
        }

        LinearLayout addressJumpLl = helper.getView(R.id.address_jump_ll);
        // The click listener is replaced on each bind, so a recycled row never keeps a stale one.
        addressJumpLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps that ClickUtils treats as a double click are ignored, so the
                // picker is not opened twice.
                if (ClickUtils.isDoubleClick()) {
                    return;
                }
                //请求当前选择的地址进行选择地址
                Intent intent = new Intent(getActivityContext(OrderComfirmAdapter.this), AddressActivity.class);
                // Sends type 2 and request code 2. The cast below requires the adapter's context
                // to be an OrderComfirmActivity, which then receives the chosen address in its
                // result.
                intent.putExtra("type", 2);
                ((OrderComfirmActivity) getAddressContext(OrderComfirmAdapter.this)).startActivityForResult(intent, 2);

            }
        });
    }

    /**
     * Static accessors give the anonymous handler, watcher and click listener access to adapter
     * fields through an explicit instance.
     */
    public static int getCheckedPosition(OrderComfirmAdapter adapter) {
        return adapter.checkedPosition;
    }

    public static Context getActivityContext(OrderComfirmAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getAddressContext(OrderComfirmAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Writes the shared remark that getRemark later returns, and hands back the same value.
     */
    public static String setRemark(OrderComfirmAdapter adapter,String remark) {
        adapter.remark = remark;
        return remark;
    }
}
