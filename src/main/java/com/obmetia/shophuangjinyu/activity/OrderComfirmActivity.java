/*
 * Runs the order confirmation page: it reads the goods, cart, quantity and SKU strings plus the
 * goods type from the launching Intent, then asks the presenter to load the order preview. The
 * presenter answers through showOrderConfirm, which sets the total, and showItemInfoList, which
 * fills the adapter; row 0 of the adapter holds the delivery address. Buying needs that address.
 * onClick stores it in the address field and opens the pay dialog, onPayClicked submits the order
 * with that address's id, and showOrderCommitted keeps the returned order number and starts
 * payment. After payment ends, and on no data or a refresh, the page opens OrderDetailActivity for
 * that order number and closes itself.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.adapter.OrderComfirmAdapter;
import com.obmetia.shophuangjinyu.bean.AddressBean;
import com.obmetia.shophuangjinyu.bean.CommonIndexBean;
import com.obmetia.shophuangjinyu.bean.OrderComfirmBean;
import com.obmetia.shophuangjinyu.bean.OrderCommitBean;
import com.obmetia.shophuangjinyu.bean.PayOrderBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.OrderComfirmPresenter;

import app.core.base.util.ClickUtils;
import app.ui.binding.ActivityOrderComfirmBinding;
import lib.base.app.tools.format.MoneyUtils;
import app.shop.view.OrderConfirmView;

import java.util.List;

/**
 * descrip:订单确认
 */
public class OrderComfirmActivity extends BaseActivity<ActivityOrderComfirmBinding, OrderComfirmPresenter<OrderConfirmView>,
        OrderConfirmView> implements OrderConfirmView, BaseQuickAdapter.OnItemChildClickListener {
    public OrderComfirmAdapter orderAdapter;
    public String goodsIds;
    public String cartIds;
    public String numbers;
    /**
     * Set only by the buy click in onClick; onPayClicked reads its id, so submitting relies on
     * that click having run first.
     */
    public AddressBean address;
    public String orderNo;
    public String skus;
    public String extraInfo;
    /**
     * Defaults to -1 when the Intent has no "order_goods_type" extra. It is passed to the adapter
     * and to every presenter load and submit.
     */
    public int goodsType;
    public boolean selectAll;
    /**
     * Formatted total shown in the pay dialog. It stays null until showOrderConfirm runs, and a
     * checkbox tag in onItemChildClick can replace it.
     */
    public String totalPriceText;

    @Override
    public ActivityOrderComfirmBinding createViewBinding() {
        return ActivityOrderComfirmBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void resumeAndRefresh() throws Exception {
        super.resumeAndRefresh();
    }

    @Override
    public void init() throws Exception {
        super.init();
        selectAll = true;
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.order_comfirm));

        Intent intent = getIntent();
        // These extra keys are the ones OrderDetailActivity's reorderAllItems fills. The presenter
        // gets each string unchanged, and a missing extra arrives as null.
        goodsIds = intent.getStringExtra("goodsIdSf");
        cartIds = intent.getStringExtra("cartIdSf");
        numbers = intent.getStringExtra("numberSf");
        skus = intent.getStringExtra("skusSf");
        goodsType = intent.getIntExtra("order_goods_type", -1);

        orderAdapter = new OrderComfirmAdapter(this,goodsType);
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setItemViewCacheSize(15);
        orderAdapter.bindToRecyclerView(viewBinding.recyclerView);
        orderAdapter.setOnItemChildClickListener(this);
        getLifecycle().addObserver(orderAdapter);

        presenter.loadOrderConfirm(goodsIds, cartIds, numbers, skus, goodsType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 1 && resultCode == 1) {
                // 返回之前
                presenter.loadOrderConfirm(goodsIds, cartIds, numbers, skus, goodsType);
            } else if (requestCode == 2 && resultCode == 2) {
                // 订单 选择地址回调
                AddressBean bean = (AddressBean) data.getSerializableExtra("bean");
                // Row 0 is where the address lives, and onClick reads it back from there. A null
                // data Intent or an empty list throws here, and the catch below passes the
                // exception to MyApplication.handleException.
                orderAdapter.getData().get(0).mBeanData = bean;
                orderAdapter.notifyDataSetChanged();
            } else if (requestCode == 3) {
                if (resultCode == 3) {
                    finishActivity();
                }
                finishActivity();
            }
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
    }

    @Override
    public void onClick(View view) {
        // When ClickUtils.isDoubleClick reports a repeat, the click is dropped before any
        // navigation or dialog.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_img:
                finishActivity();
                break;
            case R.id.cart_count_buy_tv:
                // instanceof also rejects a null row value, so a missing or non-address row 0 and
                // an empty adapter all get the same "add address" toast.
                if (!orderAdapter.getData().isEmpty() && orderAdapter.getData().get(0).mBeanData instanceof AddressBean) {
                    address = (AddressBean) orderAdapter.getData().get(0).mBeanData;
                    if (address == null || address.getAddress() == null) {
                        showToastWithArgs(getString(R.string.addaddress_hintaddress), 0, 0);
                    } else {
                        // 确认订单、提交订单、并支付
                        showPayDialog(getString(R.string.nothing), totalPriceText);
                    }
                } else {
                    showToastWithArgs(getString(R.string.addaddress_hintaddress), 0, 0);
                }
                break;
        }
    }

    @Override
    public void onPayClicked(String payType, String content) {
        // 提交订单
        presenter.submitOrder(goodsIds, cartIds, numbers, skus, goodsType, address.getId(), orderAdapter.getRemark(), payType);
    }

    @Override
    public void showOrderConfirm(OrderComfirmBean data) {
        // Keeps the formatted total so the pay dialog shows the same text as the price bar.
        totalPriceText = MoneyUtils.formatPrice(data.getTotal_price());
        viewBinding.cartCountPriceTv.setText(context.getString(R.string.rmb) + totalPriceText);
    }

    @Override
    public void showItemInfoList(List<CommonIndexBean.ItemInfoListBean> infoList) {
        orderAdapter.setNewData(infoList);
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.check_cb:
                CheckBox checkBox = (CheckBox) view;
                selectAll = checkBox.isChecked();
                // 改变总价
                Object totalPrice = checkBox.getTag();
                // A String tag on the checkbox replaces the displayed total and the one the pay
                // dialog shows. instanceof already rejects null, and any other tag leaves both as
                // they were.
                if (totalPrice != null && totalPrice instanceof String) {
                    totalPriceText = (String) totalPrice;
                    viewBinding.cartCountPriceTv.setText(context.getString(R.string.rmb) + totalPrice);
                }
                break;
            default:

        }
        return false;
    }

    @Override
    public void showOrderCommitted(OrderCommitBean data, String payKey) {
        orderNo = data.getOrderno();
        // The payment is started with the order number from the server, not the empty string
        // passed to showPayDialog in onClick.
        super.onPayClicked(payKey, orderNo);
    }

    @Override
    public void showPayOrder(PayOrderBean data) {
        super.showPayOrder(data);
    }

    @Override
    public void onNoData() {
        super.onNoData();
        openOrderDetailAndFinish();
    }

    @Override
    public void showPayError(String filename, String warnMsg) {
        super.showPayError(filename, warnMsg);
        openOrderDetailAndFinish();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void refreshData() {
        super.refreshData();
        openOrderDetailAndFinish();
    }

    @Override
    public OrderComfirmPresenter<OrderConfirmView> createPresenter() {
        return new OrderComfirmPresenter<>();
    }

    /**
     * 跳转订单详情并关闭当前页面
     */
    private void openOrderDetailAndFinish() {
        // Sends orderNo under "id", the key OrderDetailActivity reads. If no order was committed
        // first, orderNo is still null.
        Intent intent = new Intent(context, OrderDetailActivity.class).putExtra("id", orderNo);
        startActivity(intent);
        finishActivity();
    }
}
