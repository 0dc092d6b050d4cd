/*
 * Shows a paged, pull-to-refresh list of orders for one status and keyword, and runs the actions
 * offered on each row. withParams sets the status, keyword and host activity; initViews (when
 * needRefresh is set) or onReady then call loadOrders, which asks OrderListPresenter for page 1,
 * and onLoadMore asks for later pages. The presenter answers through the OrderView callbacks:
 * showOrderListPage has buildShowList flatten each order into one row per goods, and the action
 * callbacks either reload the list or patch rows in place. A row tap stores that row's trade
 * number in tradeNo, where the dialogs, refund, payment and detail paths read it afterwards.
 */
package app.balance;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmetia.shophuangjinyu.R;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.activity.LogisticsActivity;
import com.obmetia.shophuangjinyu.activity.OrderComfirmActivity;
import com.obmetia.shophuangjinyu.activity.OrderDetailActivity;
import com.obmetia.shophuangjinyu.activity.RefundActivity;
import com.obmetia.shophuangjinyu.adapter.OrderListAdapter;
import com.obmetia.shophuangjinyu.bean.OrderBean;
import com.obmetia.shophuangjinyu.bean.OrderListBean;
import com.obmetia.shophuangjinyu.bean.OrderListShowBean;
import com.obmetia.shophuangjinyu.bean.PayOrderBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.OrderListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.network.BaseFragment;
import app.shop.view.OrderView;
import app.ui.binding.FragmentOrderlistBinding;
import app.core.shop.ui.dialog.ConfirmDialog;

import app.core.base.util.ActivityHelper;
import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseFragment<FragmentOrderlistBinding, OrderListPresenter<OrderView>, OrderView> implements OnRefreshLoadMoreListener, OrderView, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 列表展示实体
     */
    public ArrayList<OrderListShowBean> showList;
    /**
     * Sent with every list request (first load, refresh and load more alike) and set only through
     * withParams.
     */
    public String status; // 订单状态
    /**
     * Last keyword passed to loadOrders, which refresh and load more reuse; the reload after
     * delete, receipt or payment overwrites it with an empty string.
     */
    public String keyword; // 搜索字段
    /**
     * Trade number of the row last tapped, set in onItemChildClick before any button action or
     * dialog reads it.
     */
    public String tradeNo; // 交易订单号
    public boolean showCancel; // 是否显示取消按钮
    public boolean hasLoaded;
    /**
     * Owner of the shared confirmDialog used by the order dialogs; it must be supplied through
     * withParams before a row button is tapped.
     */
    public BaseActivity hostActivity; // 宿主上下文
    public MyGridLayoutManager layoutManager; // 布局管理器
    public TextView titleView;
    /**
     * Page last requested: loadOrders and initViews set it to 1, onLoadMore raises it, and it is
     * lowered again when a later page comes back empty or fails.
     */
    public int page; // 请求页面标志
    public boolean hasMore; // 是否还有更多数据
    public ImageView emptyImage;
    public TextView emptyText;
    public View emptyView;
    /**
     * Reused on every buy-again tap: created on the first tap, emptied on later ones, then filled
     * with the goods of one order.
     */
    public StringBuffer goodsIds, cartIds, goodsNumbers, goodsSkus; // 请求时的临时变量
    /**
     * Holds only the orders of the most recently returned page; buildShowList turns them into
     * rows.
     */
    public List<OrderBean> orders; // 全部数据
    public String extraText;
    public ConfirmDialog confirmDialog;
    public OrderListAdapter adapter;
    /**
     * When true, initViews starts the first load itself instead of waiting for onReady.
     */
    public boolean needRefresh; // 是否需要刷新数据
    public boolean flagV;
    public boolean initialized;
    public ArrayList<Integer> positions;
    public StringBuffer pendingText;

    @Override
    public FragmentOrderlistBinding createBinding() {
        return FragmentOrderlistBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public OrderListPresenter<OrderView> createPresenter() {
        return new OrderListPresenter<OrderView>();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void refreshData() {
    }

    public void onKeywordChanged(String keyword) {
    }

    @Override
    public void initViews() {
        // Paging resets here so a recreated view starts again from page 1.
        page = 1;
        hasMore = false;
        if (needRefresh){
            loadOrders(keyword);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        // 适配器初始化
        adapter = new OrderListAdapter(R.layout.orderlist_item_layout);
        adapter.setOnItemChildClickListener(this);
        layoutManager = new MyGridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemViewCacheSize(15);
        binding.recyclerView.setAdapter(adapter);
        bindAdapter(adapter, getString(com.obmetia.baseliabrary.R.string.data_nothing), com.obmetia.baseliabrary.R.drawable.icon_order_none);
    }


    /**
     * 加载数据
     */
    public void loadOrders(String searchKeyword) {
        // Every call starts over from page 1 and stores the keyword, so a later onRefresh or
        // onLoadMore uses the same filter.
        page = 1;
        keyword = searchKeyword;
        // With no presenter yet, no request is made; onReady loads again while the list is still
        // empty.
        if (presenter != null) presenter.loadOrders(page, status, searchKeyword);

    }


    public void navigateBack() {
        ActivityHelper.goBack(getActivity());
    }


    /**
     * 聚合数据
     */
    private void buildShowList() {
        // Page 1 replaces every row, and any other page appends.
        if (page == 1) {
            if (null == showList) {
                showList = new ArrayList<>();
            } else {
                showList.clear();
            }
            // Each order becomes one row per goods item. Every row also carries the goods count
            // and the status, order number, time, amount, express code and number, goods type and
            // return status of the order's first goods. An order with 3 goods adds 3 rows, each
            // with count 3, and buyAgain later uses that count.
            for (int i = 0; orders != null && i < orders.size(); i++) {
                List<OrderBean.DataBean> dataBeans = orders.get(i).getData();
                OrderBean.DataBean firstGoods = dataBeans.get(0);
                for (OrderBean.DataBean dataBean : dataBeans) {
                    OrderListShowBean showBean = new OrderListShowBean(dataBean, dataBeans.size(),
                            firstGoods.getStatus(), firstGoods.getOrderno(), firstGoods.getCreate_time(), firstGoods.getAmount(),firstGoods.getExpress_code(),firstGoods.getExpress_no(),firstGoods.getOrder_goods_type(),firstGoods.getReturn_status());
                    showList.add(showBean);
                }
            }
            // setNewData is given showList itself; later pages append to this same list.
            adapter.setNewData(showList);
        } else {
            // An empty later page steps page back so the next load more asks for that page again:
            // an empty page 3 leaves page at 2, and the next request is for page 3 again.
            if (orders == null || orders.size() == 0) {
                if (page != 1) {
                    page -= 1;
                }
            } else {
                for (int i = 0; i < orders.size(); i++) {
                    List<OrderBean.DataBean> dataBeans = orders.get(i).getData();
                    OrderBean.DataBean firstGoods = dataBeans.get(0);
                    for (OrderBean.DataBean dataBean : dataBeans) {
                        OrderListShowBean showBean = new OrderListShowBean(dataBean, dataBeans.size(),
                                firstGoods.getStatus(), firstGoods.getOrderno(), firstGoods.getCreate_time(), firstGoods.getAmount(),firstGoods.getExpress_code(),firstGoods.getExpress_no(),firstGoods.getOrder_goods_type(),firstGoods.getReturn_status());
                        showList.add(showBean);
                    }
                }
                // Rows appended to showList are announced to the adapter only through this notify.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showOrderListPage(OrderListBean orderListBean) {
    //数据返回需要将load轮询关掉
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }

        // Kept in orders so that onReady can tell whether any response has arrived.
        orders = orderListBean.getOrder();
        buildShowList();
    }

    @Override
    public void showOrderDeleted(EmptyBean emptyBean) {
        showToastWithArgs(getString(R.string.delete_success), 0, 0);//删除订单成功
        // Reloads from page 1 with an empty keyword, which also clears any stored search keyword.
        loadOrders("");
    }

    @Override
    public void showOrderReceived(EmptyBean emptyBean) {
        //确认收货成功
        showToastWithArgs(getString(R.string.order_receive_comfirm_hint), 0, 0);

        // Does the same full reload from page 1, clearing the keyword.
        loadOrders("");
    }

    @Override
    public void showOrderCancelled(EmptyBean emptyBean, String cancelledTradeNo) {
        showToastWithArgs(getString(R.string.pay_detail_cancel_hint), 0, 0);

        // Rows are updated in place instead of reloaded: each row whose trade number equals the
        // cancelled one gets status 4.
        List<OrderListShowBean> rows = adapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            OrderListShowBean row = rows.get(i);
            if (StringUtils.nullToEmpty(row.getTrade_no()).equals(cancelledTradeNo)) {
                row.setStatus(4);
            }
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showPayOrder(PayOrderBean emptyBean) {
        // After payment the list reloads from page 1, and the keyword is cleared.
        loadOrders("");
    }

    @Override
    public void showOrderListFailed() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }

        // Undoes the increment made in onLoadMore so the failed page is requested again next time;
        // a failed page 1 leaves page at 1.
        if (page!=1){
            page-=1;
        }
    }

    /**
     * 定义一个支持传递参数的Fragment
     */
    public OrderListFragment withParams(String status, String keyword, boolean isShowCancel, boolean needRefresh, BaseActivity activity) {
        // Meant to be chained onto construction; the values stored here are read later in
        // initViews and in the click handlers.
        this.keyword = keyword;
        this.status = status;
        this.showCancel = isShowCancel;
        this.needRefresh = needRefresh;
        this.hostActivity = activity;
        return this;
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter, and its trade number is kept in tradeNo for the
        // dialogs and for the refund, detail and payment paths.
        OrderListShowBean tappedRow = this.adapter.getData().get(position);
        tradeNo = tappedRow.getTrade_no();

        // Both buttons go through runButtonAction, which picks the action from the button's text
        // rather than from its id.
        switch (view.getId()) {
            case R.id.button1_tv:
                runButtonAction(view, position);
                break;
            case R.id.button2_tv:
                runButtonAction(view, position);
                break;
            case R.id.orderCode_tv:
            case R.id.cart_goods_rl:
            case R.id.orderTime_tv:
                // Rows with status 5 open the detail screen with an extra type value. Every detail
                // launch uses request code 4, and onActivityResult reloads the list when result
                // code 4 comes back.
                if (tappedRow.getStatus() == 5) {
                    startActivityForResult(new Intent(context, OrderDetailActivity.class).putExtra("id", tradeNo).putExtra("type",getString(com.obmetia.baseliabrary.R.string.one)), 4);
                } else {
                    startActivityForResult(new Intent(context, OrderDetailActivity.class).putExtra("id", tradeNo), 4);
                }

                break;
        }
        return false;
    }

    private void runButtonAction(View v, int position) {
        // Only a TextView carries the text used to choose an action; any other view is ignored.
        if (v instanceof TextView) {
            TextView button = (TextView) v;
            String text = button.getText().toString().trim();
            OrderListShowBean row = this.adapter.getData().get(position);

            // The trimmed text is matched against string resources, so the adapter must set the
            // buttons to exactly these strings; text that matches none of them does nothing.
            if (getString(R.string.buy_again).equals(text)) {
                buyAgain(position, row);
            } else if (getString(R.string.order_refund).equals(text)) {
                // Refund uses request code 1, and onActivityResult reloads the list when result
                // code 1 returns.
                startActivityForResult(new Intent(context, RefundActivity.class).putExtra("id", tradeNo), 1);
            }
            else if (getString(R.string.pay_detail_comfirm).equals(text)){
                showConfirmReceiptDialog();
            } else if (getString(R.string.pay_detail_cancel).equals(text)){
                    showCancelDialog();
            } else if (getString(R.string.pay_detail_pay).equals(text)){
                // Payment is started with the tapped trade number and the row's amount.
                payOrder(tradeNo,row.getAmount());
            } else if (getString(R.string.order_logistics).equals(text)){
                    // Logistics opens with the row's express code and number, and no result is
                    // awaited.
                    startActivity(new Intent(context, LogisticsActivity.class).putExtra("code",row.getExpress_code()).putExtra("number",row.getExpress_no()));
            }
        }
    }

    /**
     * 点击再次购买
     */
    private void buyAgain(int position, OrderListShowBean row) {
        List<OrderListShowBean> rows = adapter.getData();
        if (goodsIds == null) {
            goodsIds = new StringBuffer();
            cartIds = new StringBuffer();
            goodsNumbers = new StringBuffer();
            goodsSkus = new StringBuffer();
        } else {
            goodsIds.delete(0, goodsIds.length());
            cartIds.delete(0, cartIds.length());
            goodsNumbers.delete(0, goodsNumbers.length());
            goodsSkus.delete(0, goodsSkus.length());
        }
        // Walks backwards from the tapped row over goodsCount rows, so the tapped row is expected
        // to be the last row of its order: with position 7 and count 3, it reads rows 7, 6 and 5.
        for (int i = position; i > position - row.getGoodsCount(); i--) {
            OrderBean.DataBean dataBean = rows.get(i).getGoodsBean();
            // A separator goes before every item except the first: a comma for ids, cart ids and
            // numbers, and the skus_center string for skus.
            if (StringUtils2.isNotEmpty(goodsIds.toString())) {
                goodsIds.append(getString(com.obmetia.baseliabrary.R.string.comma_english));
                cartIds.append(getString(com.obmetia.baseliabrary.R.string.comma_english));
                goodsNumbers.append(getString(com.obmetia.baseliabrary.R.string.comma_english));
                goodsSkus.append(getString(R.string.skus_center));
            }
            goodsIds.append(dataBean.getGoods_id());
            cartIds.append(dataBean.getId());
            goodsNumbers.append(dataBean.getBuynum());
            goodsSkus.append(dataBean.getSku());
        }
        // The four joined strings are parallel, so item i of each belongs to the same goods; the
        // order's goods type is passed along with them.
        startActivity(new Intent(context, OrderComfirmActivity.class).putExtra("goodsIdSf", goodsIds.toString()).
                putExtra("cartIdSf", cartIds.toString()).putExtra("numberSf", goodsNumbers.toString()).
                putExtra("skusSf", goodsSkus.toString()).putExtra("order_goods_type",row.getOrder_goods_type()));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When no rows are shown yet there is nothing to page after, so the load-more indicator
        // closes at once and page stays unchanged.
        if (presenter == null || adapter.getData().size() == 0) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Page is raised before the request; showOrderListFailed or an empty result lowers it
        // again.
        page++;

        presenter.loadOrders(page, status, keyword);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1 with the current keyword.
        loadOrders(keyword);

    }

    @Override
    public void onReady() {
        // Loads only when no response has arrived yet or the adapter holds no rows.
        if (orders == null || adapter.getData().size() == 0) {
            loadOrders(keyword);
        }

    }

    /**
     * 页面返回后刷新列表
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returning screen is matched by its request code, and the list reloads only when the
        // result code carries the same value; any other result leaves the list untouched.
        if (requestCode == 3) {
            if (resultCode == 3) {
                loadOrders("");
            }
        } else if (requestCode == 4) {
            if (resultCode == 4) {
                loadOrders("");
            }
        }else if (requestCode == 1){
            if (resultCode == 1) {
                loadOrders("");
            }
        }
    }

    private void showCancelDialog(){
        // Uses the host activity's shared confirm dialog, so hostActivity must be set through
        // withParams before any button is tapped. The confirm listener is replaced on each show,
        // so only the latest action runs.
        hostActivity.setDialogType(9);
        hostActivity.confirmDialog.show();
        hostActivity.confirmDialog.setCanceledOnTouchOutside(true);
        hostActivity.confirmDialog.setTextStyle(26,
                com.obmetia.baseliabrary.R.color.login_dialog_title, View.GONE, 32, R.color.baseBlack, View.VISIBLE);
        hostActivity.confirmDialog.setTitle(getString(R.string.hint));
        hostActivity.confirmDialog.getConfirmView().setText(getString(R.string.confirm));
        hostActivity.confirmDialog.setContent(getString(R.string.order_cancel_hint));
        hostActivity.confirmDialog.getCancelView().setText(getString(com.obmetia.baseliabrary.R.string.cancel));
        hostActivity.confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hostActivity.confirmDialog.dismiss();
                // tradeNo is read when confirm is pressed, so it belongs to the row tapped last;
                // showOrderCancelled then updates the matching rows.
                presenter.cancelOrder(tradeNo);
            }
        });
    }

    /**
     * Builds the same shared dialog as the cancel path, with different values passed to
     * setTextStyle; confirming deletes the order for tradeNo, and showOrderDeleted then reloads
     * the list.
     */
    private void showDeleteDialog(){
        hostActivity.setDialogType(9);
        hostActivity.confirmDialog.show();
        hostActivity.confirmDialog.setCanceledOnTouchOutside(true);
        hostActivity.confirmDialog.setTextStyle(26,
                com.obmetia.baseliabrary.R.color.login_dialog_title, View.VISIBLE, 22, com.obmetia.baseliabrary.R.color.login_dialog_otherTitle, View.VISIBLE);

        hostActivity.confirmDialog.setTitle(getString(R.string.hint));
        hostActivity.confirmDialog.getConfirmView().setText(getString(R.string.confirm));

        hostActivity.confirmDialog.setContent(getString(R.string.order_delete_hint));
        hostActivity.confirmDialog.getCancelView().setText(getString(com.obmetia.baseliabrary.R.string.cancel));

        hostActivity.confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hostActivity.confirmDialog.dismiss();
                presenter.deleteOrder(tradeNo);
            }
        });
    }

    /**
     * Confirming calls confirmReceived with tradeNo as it stands at click time, and
     * showOrderReceived then reloads the list.
     */
    private void showConfirmReceiptDialog(){
        hostActivity.setDialogType(9);
        hostActivity.confirmDialog.show();
        hostActivity.confirmDialog.setCanceledOnTouchOutside(true);
        hostActivity.confirmDialog.setTextStyle(26,
                com.obmetia.baseliabrary.R.color.login_dialog_title, View.GONE, 32, R.color.baseBlack, View.VISIBLE);

        hostActivity.confirmDialog.setTitle(getString(R.string.hint));
        hostActivity.confirmDialog.getConfirmView().setText(getString(R.string.confirm));

        hostActivity.confirmDialog.setContent(getString(R.string.order_comfirm_hint));
        hostActivity.confirmDialog.getCancelView().setText(getString(com.obmetia.baseliabrary.R.string.cancel));

        hostActivity.confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hostActivity.confirmDialog.dismiss();
                presenter.confirmReceived(tradeNo);
            }
        });
    }
}
