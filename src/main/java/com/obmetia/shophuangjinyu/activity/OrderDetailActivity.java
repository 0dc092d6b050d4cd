/*
 * Shows one order's detail and lets the user act on it according to its status. init reads the
 * order number and a type from the Intent, and a type equal to R.string.one loads the after-sale
 * detail instead of the plain detail. showOrderList takes the first returned order as currentOrder
 * and uses its status to set the title, the label text and the text of the two bottom buttons. A
 * tap on either button is routed by runButtonAction according to the button's current text,
 * leading to pay, cancel, confirm receipt, logistics, refund or reorder. Each completed action
 * calls refreshOrder, which reloads the order and sets result 4 for the caller.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.adapter.OrderDetailAdapter;
import com.obmetia.shophuangjinyu.bean.CommonIndexBean;
import com.obmetia.shophuangjinyu.bean.OrderDetailBean;
import com.obmetia.shophuangjinyu.bean.OrderDetailShowBean;
import com.obmetia.shophuangjinyu.bean.PayOrderBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.OrderDetailPresenter;

import app.core.base.util.ActivityHelper;
import app.ui.binding.ActivityOrderDetailBinding;
import app.core.shop.util.text.StringUtils2;
import app.shop.view.OrderItemView;
import app.core.shop.ui.dialog.ConfirmDialog;

import java.util.List;

/**
 * descrip:订单详情
 */
public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding, OrderDetailPresenter<OrderItemView>,
        OrderItemView> implements OrderItemView, BaseQuickAdapter.OnItemChildClickListener {
    public OrderDetailAdapter orderAdapter;
    public String type;
    public boolean loaded;
    /**
     * Holds the last list passed to showOrderList. Its first element becomes currentOrder, and
     * reorderAllItems walks every element.
     */
    public List<OrderDetailBean.OrderBean> orders;
    public String orderNo;
    /**
     * Stays 0 until an order arrives, so an empty first load lays out the page as an unpaid order.
     */
    public int orderStatus;
    public ConfirmDialog dialog;
    /**
     * These four buffers are created on the first reorder and cleared, not re-created, on later
     * ones.
     */
    public StringBuffer goodsIdBuffer;
    public StringBuffer cartIdBuffer;
    public StringBuffer numberBuffer;
    public StringBuffer skuBuffer;
    public OrderDetailBean.OrderBean currentOrder;
    public String totalPriceText;

    @Override
    public ActivityOrderDetailBinding createViewBinding() {
        return ActivityOrderDetailBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void init() throws Exception {
        super.init();
        loaded = true;

        ActivityHelper.applyStatusBarMode(this);
        orderAdapter = new OrderDetailAdapter(this);
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setItemViewCacheSize(15);
        orderAdapter.bindToRecyclerView(viewBinding.recyclerView);
        orderAdapter.setOnItemChildClickListener(this);
        getLifecycle().addObserver(orderAdapter);

        Intent intent = getIntent();
        // The order number arrives under "id", the key OrderComfirmActivity uses when it opens
        // this page.
        orderNo = intent.getStringExtra("id");
        type = intent.getStringExtra("type");

        // A type equal to R.string.one loads the after-sale detail. refreshOrder reloads the same
        // way, by type.
        if (context.getString(R.string.one).equals(type)) {
            // 售后详情
            presenter.loadOrderReturnDetail(orderNo);
        } else {
            presenter.loadOrderDetail(orderNo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the RefundActivity launch in runButtonAction, so a refund that returns
        // result 1 reloads the order. Result 3 for request 3 also reloads it.
        if (requestCode == 1 && resultCode == 1) {
            // 返回之前
            refreshOrder();
        } else if (requestCode == 3 && resultCode == 3) {
            refreshOrder();
        }
    }

    @Override
    public void onClick(View view) {
        // pay_tv and cancelOrder_tv change role with the order status. runButtonAction picks the action
        // from their current text, not their id.
        switch (view.getId()) {
            case R.id.pay_tv:
                // 进行中--》支付未支付订单
                runButtonAction(view);
                break;
            case R.id.cancelOrder_tv:
                // 进行中--》取消订单
                runButtonAction(view);
                break;
            case R.id.back_img:
                finishActivity();
                break;
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void refreshData() {
        super.refreshData();
        refreshOrder();
    }

    @Override
    public void showItemList(List<CommonIndexBean.ItemInfoListBean> infoList) {
        orderAdapter.setNewData(infoList);
    }

    @Override
    public void showOrderList(List<OrderDetailBean.OrderBean> orderList) {
        orders = orderList;
        // When the list is null or empty, currentOrder and orderStatus keep their earlier values
        // and the layout below repeats for the old status.
        if (orders != null && orders.size() > 0) {
            currentOrder = orders.get(0);
            orderStatus = currentOrder.getStatus();
        }
        // 1、初始化按钮、标题
        viewBinding.cartCountLl.setVisibility(View.VISIBLE);
        // Statuses 0, 2 and 3 show both buttons, with pay/cancel, confirm receipt/logistics and
        // buy again/refund as their texts. Status 4 shows only buy again. Because runButtonAction
        // matches on these texts, changing a string here changes what the button does. A status
        // outside 0 to 5 leaves the title and totalPriceText as they were.
        if (orderStatus == 0) {
            viewBinding.toolbar.toolbarTitle.setText(context.getString(R.string.pay_detail_title));
            viewBinding.cancelOrderTv.setVisibility(View.VISIBLE);
            viewBinding.payTv.setVisibility(View.VISIBLE);
            viewBinding.payTv.setText(context.getString(R.string.pay_detail_pay));
            viewBinding.cancelOrderTv.setText(context.getString(R.string.pay_detail_cancel));
            totalPriceText = context.getString(R.string.pay_detail_total_left);
        } else if (orderStatus == 1) {
            viewBinding.toolbar.toolbarTitle.setText(context.getString(R.string.pay_detail_shipments));
            viewBinding.cartCountLl.setVisibility(View.GONE);
            totalPriceText = context.getString(R.string.pay_detail_total_left);
        } else if (orderStatus == 2) {
            viewBinding.toolbar.toolbarTitle.setText(context.getString(R.string.pay_detail_receiving));
            viewBinding.cancelOrderTv.setVisibility(View.VISIBLE);
            viewBinding.payTv.setVisibility(View.VISIBLE);
            viewBinding.cancelOrderTv.setText(context.getString(R.string.order_logistics));
            viewBinding.payTv.setText(context.getString(R.string.pay_detail_comfirm));
            totalPriceText = context.getString(R.string.pay_detail_total_left);
        } else if (orderStatus == 3) {
            viewBinding.toolbar.toolbarTitle.setText(context.getString(R.string.pay_detail_over));
            viewBinding.cancelOrderTv.setVisibility(View.VISIBLE);
            viewBinding.payTv.setVisibility(View.VISIBLE);
            viewBinding.cancelOrderTv.setText(context.getString(R.string.order_refund));
            viewBinding.payTv.setText(context.getString(R.string.buy_again));
            totalPriceText = context.getString(R.string.pay_detail_total_left);
        } else if (orderStatus == 4) {
            viewBinding.toolbar.toolbarTitle.setText(context.getString(R.string.pay_detail_cancel_hint));
            viewBinding.cancelOrderTv.setVisibility(View.GONE);
            viewBinding.payTv.setVisibility(View.VISIBLE);
            viewBinding.payTv.setText(context.getString(R.string.buy_again));
            totalPriceText = context.getString(R.string.pay_detail_total_left);
        } else if (orderStatus == 5) {
            viewBinding.toolbar.toolbarTitle.setText(context.getString(R.string.refund_title));
            // 隐藏底部价格条
            viewBinding.cartCountLl.setVisibility(View.GONE);
            // Only status 5 uses the second total label; every other listed status uses
            // pay_detail_total_left.
            totalPriceText = context.getString(R.string.pay_detail_total_left2);
        }
        // The adapter gets the label and the status even when the status matched no branch above.
        orderAdapter.setTotalInfo(totalPriceText, orderStatus);
    }

    /**
     * 刷新订单
     */
    private void refreshOrder() {
        // Each reload sets result 4, so the page that opened this one can tell that the order may
        // have changed.
        setResult(4);
        // Uses the same type test as init, so a reload fetches the same kind of detail that was
        // first shown.
        if (context.getString(R.string.one).equals(type)) {
            presenter.loadOrderReturnDetail(orderNo);
        } else {
            presenter.loadOrderDetail(orderNo);
        }
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cart_goods_rl:
                // Assumes the clicked row holds an OrderDetailShowBean; the goods id from that
                // bean opens GoodsDetailActivity.
                OrderDetailShowBean data = (OrderDetailShowBean) orderAdapter.getData().get(position).mBeanData;
                startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("id", data.getGoodsBean().getGoods_id()));
                break;
            case R.id.logistics_ll:
                // 物流信息
                if (currentOrder != null) {
                    startActivity(new Intent(context, LogisticsActivity.class)
                            .putExtra("code", currentOrder.getExpress_code())
                            .putExtra("number", currentOrder.getExpress_no()));
                }
                break;
            case R.id.copy_tv:
                // 复制订单编号
                if (currentOrder != null) {
                    // Copies the order number of the first order onto the system clipboard, then
                    // shows a toast.
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(currentOrder.getOrderno());
                    showToastWithArgs(context.getString(R.string.pay_detail_copy_hint), 0, 0);
                }
                break;
            default:
        }
        return false;
    }

    @Override
    public void onNoData() {
        super.onNoData();
    }

    @Override
    public void showOrderReceived(EmptyBean data) {
        // 确认收货
        showToastWithArgs(context.getString(R.string.order_receive_comfirm_hint), 0, 0);
        refreshOrder();
    }

    @Override
    public void showOrderCancelled(EmptyBean data) {
        // 取消订单
        showToastWithArgs(context.getString(R.string.pay_detail_cancel_hint), 0, 0);
        refreshOrder();
    }

    @Override
    public void showPayOrder(PayOrderBean data) {
        super.showPayOrder(data);
        refreshOrder();
    }

    /**
     * 按钮操作
     */
    private void runButtonAction(View view) {
        // A view that is not a TextView does nothing. The text is trimmed before it is compared
        // with the string resources, and text that matches none of them is ignored.
        if (view instanceof TextView) {
            String buttonText = ((TextView) view).getText().toString().trim();
            if (context.getString(R.string.buy_again).equals(buttonText)) {
                // 再来一单
                reorderAllItems();
            } else if (context.getString(R.string.order_refund).equals(buttonText)) {
                // 退款
                startActivityForResult(new Intent(context, RefundActivity.class).putExtra("id", orderNo), 1);
            } else if (context.getString(R.string.pay_detail_comfirm).equals(buttonText)) {
                // 确认收货
                showConfirmDialog();
            } else if (context.getString(R.string.pay_detail_cancel).equals(buttonText)) {
                // 取消订单
                showCancelDialog();
            } else if (context.getString(R.string.pay_detail_pay).equals(buttonText)) {
                // 去支付
                if (currentOrder != null) {
                    // The dialog receives the first order's own number and amount, so payment goes
                    // against the existing order and no new one is submitted.
                    showPayDialog(currentOrder.getOrderno(), currentOrder.getAmount());
                }
            } else if (context.getString(R.string.order_logistics).equals(buttonText)) {
                // 物流信息
                startActivity(new Intent(context, LogisticsActivity.class).putExtra("code", currentOrder.getExpress_code())
                        .putExtra("number", currentOrder.getExpress_no()));
            }
        }
    }

    /**
     * 再来一单：跳转确认订单
     */
    private void reorderAllItems() {
        // Nothing is reordered until an order has loaded.
        if (currentOrder == null) {
            return;
        }
        if (goodsIdBuffer == null) {
            goodsIdBuffer = new StringBuffer();
            cartIdBuffer = new StringBuffer();
            numberBuffer = new StringBuffer();
            skuBuffer = new StringBuffer();
        } else {
            goodsIdBuffer.delete(0, goodsIdBuffer.length());
            cartIdBuffer.delete(0, cartIdBuffer.length());
            numberBuffer.delete(0, numberBuffer.length());
            skuBuffer.delete(0, skuBuffer.length());
        }
        // Each order adds one entry to every buffer, and a separator goes in front of every entry
        // after the first. For example, goods ids 7 and 9 give "7", then the comma_english string,
        // then "9". SKUs are joined with skus_center instead of the comma.
        for (int i = 0; i < orders.size(); i++) {
            OrderDetailBean.OrderBean bean = orders.get(i);
            if (StringUtils2.isNotEmpty(goodsIdBuffer.toString())) {
                goodsIdBuffer.append(context.getString(R.string.comma_english));
                cartIdBuffer.append(context.getString(R.string.comma_english));
                numberBuffer.append(context.getString(R.string.comma_english));
                skuBuffer.append(context.getString(R.string.skus_center));
            }
            goodsIdBuffer.append(bean.getGoods_id());
            // The cart id list is filled with each order item's own id.
            cartIdBuffer.append(bean.getId());
            numberBuffer.append(bean.getBuynum());
            skuBuffer.append(bean.getSku());
        }
        // These keys match the ones OrderComfirmActivity.init reads. The goods type is taken from
        // the first order only.
        Intent intent = new Intent(context, OrderComfirmActivity.class).putExtra("goodsIdSf", goodsIdBuffer.toString())
                .putExtra("cartIdSf", cartIdBuffer.toString()).putExtra("numberSf", numberBuffer.toString())
                .putExtra("skusSf", skuBuffer.toString()).putExtra("order_goods_type", currentOrder.getOrder_goods_type());
        startActivity(intent);
    }

    /**
     * 取消订单
     */
    private void showCancelDialog() {
        // The confirm button's listener dismisses the dialog before it asks the presenter to
        // cancel. On success showOrderCancelled shows a toast and reloads the order.
        setDialogType(9);
        confirmDialog.show();
        confirmDialog.setCanceledOnTouchOutside(true);
        // 设置内容
        confirmDialog.setTextStyle(26.0F, R.color.login_dialog_title, View.GONE, 32.0F, R.color.baseBlack, View.VISIBLE);
        confirmDialog.setTitle(context.getString(R.string.hint));
        confirmDialog.getConfirmView().setText(context.getString(R.string.confirm));
        confirmDialog.setContent(context.getString(R.string.order_cancel_hint));
        confirmDialog.getCancelView().setText(context.getString(R.string.cancel));
        confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                // 取消订单
                presenter.cancelOrder(orderNo);
            }
        });
    }

    /**
     * 确认收获
     */
    private void showConfirmDialog() {
        // Uses the same dialog setup as showCancelDialog with a different message. On success
        // showOrderReceived shows a toast and reloads the order.
        setDialogType(9);
        confirmDialog.show();
        confirmDialog.setCanceledOnTouchOutside(true);
        // 设置内容
        confirmDialog.setTextStyle(26.0F, R.color.login_dialog_title, View.GONE, 32.0F, R.color.baseBlack, View.VISIBLE);
        confirmDialog.setTitle(context.getString(R.string.hint));
        confirmDialog.getConfirmView().setText(context.getString(R.string.confirm));
        confirmDialog.setContent(context.getString(R.string.order_comfirm_hint));
        confirmDialog.getCancelView().setText(context.getString(R.string.cancel));
        confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                // 确认收货
                presenter.confirmReceived(orderNo);
            }
        });
    }

    @Override
    public OrderDetailPresenter<OrderItemView> createPresenter() {
        return new OrderDetailPresenter<>();
    }
}
