/*
 * Lets the user choose which items of an order to refund, enter a reason and submit the request.
 * init reads the "id" extra and asks the presenter for the order detail. showOrderDetail wraps
 * each item as an unchecked selectable entry and hands the list to the adapter. Whenever the
 * selection changes, the adapter calls onDataChanged, which rebuilds the footer total and the id
 * list that the commit button sends. showOrderDetail and onDataChanged depend on orderItems,
 * adapter and priceView, which onInitComplete sets up.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.adapter.RefundRvAdapter;
import com.obmetia.shophuangjinyu.bean.CommonSelectBean;
import com.obmetia.shophuangjinyu.bean.OrderDetailBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.RefundPresenter;

import app.shop.view.OrderDetailView;
import app.ui.binding.RefundBinding;
import lib.base.app.tools.format.MoneyUtils;
import app.core.shop.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class RefundActivity extends BaseActivity<RefundBinding, RefundPresenter, OrderDetailView> implements OrderDetailView, BaseQuickAdapter.OnItemChildClickListener, RefundRvAdapter.OnDataChangedListener {

    public RefundRvAdapter adapter;
    public String orderId;
    /**
     * The same list object is passed to the adapter in onInitComplete, and showOrderDetail clears
     * and refills it in place.
     */
    public ArrayList<CommonSelectBean<OrderDetailBean.OrderBean>> orderItems;
    public View footerView;
    public TextView priceView;
    public String totalPrice;
    /**
     * Holds the ids of the checked items, joined by the comma_english separator; onDataChanged
     * rebuilds it and commit reads it.
     */
    public StringBuffer selectedIds;
    public EditText remarkEdit;
    /**
     * The first item of the loaded order, whose order number identifies the refund; it stays null
     * until details arrive, and until then the commit click does nothing.
     */
    public OrderDetailBean.OrderBean firstOrder;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void init() throws Exception {
        super.init();
        selectedIds = new StringBuffer();
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.refund_title));
        orderId = getIntent().getStringExtra("id");
        //获取订单信息
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit_tv:
                //提交退款
                if (firstOrder == null) return;
                // The reason is trimmed, so text made only of spaces counts as empty and shows the
                // hint.
                String reason = remarkEdit.getText().toString().trim();
                if (StringUtils2.isEmpty(reason)) {
                    //请填写退货原因
                    showMessage(getString(R.string.refund_reason_hint));
                    return;
                }
                // Reflects the last onDataChanged pass; it is empty when no item is checked or
                // when the selection has never changed.
                String checkedIds = selectedIds.toString();
                if (StringUtils2.isEmpty(checkedIds)) {
                    //请选择要退货的商品
                    showMessage(getString(R.string.refund_hint));
                    return;
                }
                presenter.submitRefund(firstOrder.getOrderno(), reason, checkedIds);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderDetailBean.OrderBean bean;
        switch (view.getId()) {
            case R.id.cart_goods_icon_iv:
            case R.id.cart_goods_selectTag_tv:
            case R.id.layout_content:
            case R.id.cart_goods_title_tv:
                // position indexes the adapter data, so tapping the icon, tag, content or title of
                // an item opens that item's goods detail; false is returned in every case.
                bean = this.adapter.getData().get(position).getBean();
                startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("id", bean.getGoods_id()));
                break;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void clearMessages() throws Exception {
        super.clearMessages();
    }

    @Override
    public void showOrderDetail(OrderDetailBean orderDetailBean) {
        // Each call clears orderItems and rewraps every item as unchecked, with its count set to
        // the list size; for example, three items give three entries with count 3, and firstOrder
        // is item 0. An empty list leaves firstOrder unchanged.
        List<OrderDetailBean.OrderBean> order = orderDetailBean.getOrder();
        orderItems.clear();
        OrderDetailBean.OrderBean bean;
        for (int i = 0; i < order.size(); i++) {
            bean = order.get(i);
            if (i == 0) {
                firstOrder = bean;
            }
            CommonSelectBean<OrderDetailBean.OrderBean> selectBean = new
                    CommonSelectBean<>(false, getString(R.string.nothing), bean);
            orderItems.add(selectBean.setCount(order.size()));
        }
        adapter.setNewData(orderItems);
    }

    @Override
    public void showRefundResult(EmptyBean bean) {
        // Result code 1 tells the caller that the refund went through before this screen closes.
        setResult(1);
        showMessage(getString(R.string.commit_success));
        finishActivity();
    }

    @Override
    public void onInitComplete() {
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableRefresh(false);
        // The list must exist before setNewData and before showOrderDetail clears it.
        orderItems = new ArrayList<>();
        adapter = new RefundRvAdapter(R.layout.refund_item_layout);
        // Items are laid out in a four-column vertical grid.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setItemViewCacheSize(15);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        adapter.setOnItemChildClickListener(this);
        adapter.setListener(this);
        adapter.setNewData(orderItems);
        getLifecycle().addObserver(adapter);
        // The footer is added after the adapter is bound; it supplies priceView and remarkEdit for
        // later use.
        addFooter();
        setEmptyView(adapter, getString(R.string.data_nothing), R.drawable.icon_order_none);
    }

    @Override
    public RefundPresenter createPresenter() {
        return new RefundPresenter();
    }

    @Override
    public RefundBinding createViewBinding() {
        return RefundBinding.inflate(LayoutInflater.from(this));
    }

    private void addFooter() {
        footerView = View.inflate(context, R.layout.refund_footer, null);
        priceView = footerView.findViewById(R.id.price_tv);
        remarkEdit = footerView.findViewById(R.id.order_remark_et);
        adapter.addFooterView(footerView);
    }

    @Override
    public void onDataChanged() {
        // The total and the id buffer are reset on every call, so each pass recomputes from the
        // current checks instead of adding to old values.
        totalPrice = getString(R.string.zero_money);
        selectedIds.delete(0, selectedIds.length());
        List<CommonSelectBean<OrderDetailBean.OrderBean>> data = adapter.getData();
        CommonSelectBean<OrderDetailBean.OrderBean> bean;
        OrderDetailBean.OrderBean orderBean;
        for (int i = 0; i < data.size(); i++) {
            bean = data.get(i);
            if (bean.isChecked()) {
                orderBean = bean.getBean();
                //叠加计算总价
                totalPrice = MoneyUtils.add(totalPrice, MoneyUtils.multiply(orderBean.getPrice(), String.valueOf(orderBean.getBuynum())));
                // The separator goes only between ids, so ids 7 and 9 give "7", then the
                // separator, then "9", with none before the first.
                if (selectedIds.length() > 0) {
                    selectedIds.append(getString(R.string.comma_english));
                }
                selectedIds.append(orderBean.getId());
            }
        }
        // The footer shows the rmb prefix followed by the computed total, or followed by the
        // zero_money string when nothing is checked.
        priceView.setText(new StringBuilder().append(getString(R.string.rmb)).append(totalPrice).toString());
    }
}
