/*
 * Shows one shopping cart as a grid of rows where the user can check rows, change quantities,
 * delete rows after a confirm dialog and go to checkout. Loading goes through the presenter and
 * only starts when a user token is present. Results come back through the ShopCartView callbacks
 * showShopCart, showCartUpdate and showCartRemove, and each ends in refreshView, which notifies
 * the adapter and calls onDataChanged to recompute the total, the checked count and both
 * select-all boxes. The delete flow shares selectedIds and selectedPositions between the click
 * that builds them, the dialog's confirm button and the presenter call. withArgs must run before
 * initViews, which reads cartType and loadOnStart.
 */
package app.balance;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.R;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.activity.GoodsDetailActivity;
import com.obmetia.shophuangjinyu.activity.OrderComfirmActivity;
import com.obmetia.shophuangjinyu.adapter.BuyCartAdapter;
import com.obmetia.shophuangjinyu.bean.BuyCartShowBean;
import com.obmetia.shophuangjinyu.bean.ShopCartListBean;
import com.obmetia.shophuangjinyu.presenter.BuyCartPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.network.BaseFragment;
import lib.base.app.tools.format.MoneyUtils;
import app.common.utils.StringUtil;
import app.shop.view.ShopCartView;
import app.ui.binding.FragmentBuycartBinding;
import app.core.shop.ui.dialog.ConfirmDialog;
import app.core.base.handler.MessageHandler;
import app.core.base.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart list page. cartType 0 loads the member goods cart and hides the total price. Any other
 * value loads the cart of all other goods and shows the total.
 */
public class BuyCartFragment extends BaseFragment<FragmentBuycartBinding, BuyCartPresenter<ShopCartView>, ShopCartView>
        implements OnRefreshLoadMoreListener, ShopCartView , BaseQuickAdapter.OnItemChildClickListener , BuyCartAdapter.OnDataChangedListener
{

    /**
     * Created on the first delete request and reused afterwards. showCartRemove cancels it once a
     * delete succeeds.
     */
    public ConfirmDialog deleteDialog ;
    public int cartType;
    public ArrayList<BuyCartShowBean> goods;
    public BuyCartAdapter adapter;
    /**
     * Ids of the rows to delete, joined by the comma_english string. It is filled by onClick or
     * onItemChildClick and read when the dialog's confirm button is pressed.
     */
    public StringBuffer selectedIds ;
    /**
     * Adapter positions matching selectedIds, always added in ascending order. showCartRemove
     * depends on that order when it removes rows.
     */
    public ArrayList<Integer> selectedPositions ;
    public boolean loadOnStart ;
    public boolean deleteRequested  ;
    public boolean managing ;
    /**
     * Message 1 comes from the bottom count select-all box and message 2 from the cart select-all
     * box, each posted 50 ms after the click. When the message runs, the box's checked state is
     * read and copied to every row through applyChecked. Any exception is passed to
     * MyApplication.handleException instead of being thrown.
     */
    public MessageHandler handler  = new MessageHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            try {
                switch (message.what) {
                    case 1:
                        setAllChecked(BuyCartFragment.this, binding.countSelectAllCb.isChecked());
                        break;
                    case 2:
                        setAllChecked(BuyCartFragment.this, binding.cartSelectAllCb.isChecked());
                        break;
                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }
            return false;
        }
    });
    /**
     * Returns this so it can be chained after the constructor, as in new
     * BuyCartFragment().withArgs(0, false).
     */
    public BuyCartFragment withArgs(int cartType , boolean loadOnStart){
        this.cartType=cartType;
        this.loadOnStart=loadOnStart;
        return this ;
    }
    @Override
    public BuyCartPresenter<ShopCartView> createPresenter() {
        return new BuyCartPresenter<>();
    }

    /**
     * The dialog is styled and wired each time it is shown, after show(). Confirming dismisses it
     * and sends the current selection to presenter.deleteCart. Success then arrives in
     * showCartRemove.
     */
    private void showDeleteDialog(){
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(context, R.style.MyDialog);
        }
        deleteDialog.show();

        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.setTextStyle(32.0F, R.color.login_dialog_title, View.GONE, 32.0F, com.obmetia.shophuangjinyu.R.color.baseBlack, View.VISIBLE);
        deleteDialog.getCancelView().setTextColor(context.getResources().getColor(com.obmetia.shophuangjinyu.R.color.baseBlack));
        deleteDialog.setContent(getString(com.obmetia.shophuangjinyu.R.string.delete_buycart_hint));
        deleteDialog.getConfirmView().setText(getString(com.obmetia.shophuangjinyu.R.string.confirm));
        deleteDialog.getCancelView().setText(getString(R.string.cancel));
        deleteDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
                // The positions travel with the ids so showCartRemove can drop the rows locally
                // without reloading the cart.
                presenter.deleteCart(selectedIds.toString(),selectedPositions);

            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Allocates the selection buffers before any click handler can use them, and builds the list
     * through initListeners.
     */
    private void setupListeners(){
        selectedIds = new StringBuffer();
        selectedPositions = new ArrayList<>();
        if(cartType==0){
            binding.totalMoneyLeftTv.setVisibility(View.GONE);
            binding.totalMoneyTv.setVisibility(View.GONE);
        }
        initListeners();
        binding.cartSelectAllCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box's state is read only when the delayed message is handled, not inside the
                // click itself.
                getHandler(BuyCartFragment.this).sendEmptyMessageDelayed(2, 50L);
            }
        });
        binding.countSelectAllCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getHandler(BuyCartFragment.this).sendEmptyMessageDelayed(1, 50L);
            }
        });

    }

    private void refreshView() {

        adapter.notifyDataSetChanged();
        // onDataChanged has to follow every data change so the total, the count label and the
        // select-all boxes match the rows.
        onDataChanged();
    }
    @Override
    public void initViews() {

        // Both buttons are handled in onClick below.
        binding.cartDeleteTv.setOnClickListener(this);
        binding.takeOrderTv.setOnClickListener(this);
        // The list that initListeners hands to the adapter and that showShopCart refills.
        goods = new ArrayList<>();

        setupListeners();
        // The tab host creates both pages with loadOnStart false, so their first load comes from
        // onReady instead.
        if (loadOnStart) {
            isNeedLoad();
        }

    }

    @Override
    public void initListeners() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Load more is turned off because the whole cart comes back in a single request.
        // onLoadMore is left empty for this reason.
        binding.refreshLayout.setEnableLoadMore(false);
        adapter = new BuyCartAdapter(com.obmetia.shophuangjinyu.R.layout.buycart_item_layout);
        adapter.setDataChangedListener(this);
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemViewCacheSize(15);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setOnItemChildClickListener(this);
        adapter.setNewData(goods);
        // Registers the adapter as an observer of this fragment's lifecycle.
        getLifecycle().addObserver(adapter);
        bindAdapter(adapter,getString(R.string.data_nothing),R.drawable.icon_order_none);
    }

    /**
     * After an item is added, the cart is reloaded only when the list is empty. A non-empty list
     * keeps its current rows.
     */
    @Override
    public void showCartAdded(EmptyBean bean) {
        super.showCartAdded(bean);
        if (adapter != null && adapter.getData().size() == 0) {
            isNeedLoad();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.obmetia.shophuangjinyu.R.id.cart_delete_tv://删除购物车商品
                // Clears any earlier selection first. The loop then collects checked rows in
                // position order: with rows 0 and 2 checked and ids 11 and 35, selectedIds becomes
                // 11, comma_english, 35, and selectedPositions becomes [0, 2].
                selectedIds.delete(0, selectedIds.length());
                selectedPositions.clear();
                List<BuyCartShowBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    BuyCartShowBean bean = data.get(i);
                    if (bean.isCheck()) {
                        if (StringUtil.isNotEmpty(selectedIds.toString())) {
                            selectedIds.append(getString(R.string.comma_english));
                        }
                        selectedIds.append(bean.getGoodsBean().getId());
                        selectedPositions.add(i);
                    }
                }
                // With nothing checked, no dialog is shown.
                if (!StringUtil.isEmpty(selectedIds.toString())){
                    showDeleteDialog();
                }

                break;
            case com.obmetia.shophuangjinyu.R.id.takeOrder_tv://去结算
                List<BuyCartShowBean> checkoutRows = adapter.getData();
                StringBuffer goodsIdSf = new StringBuffer();
                StringBuffer cartIdSf = new StringBuffer();
                StringBuffer numberSf = new StringBuffer();
                StringBuffer skusSf = new StringBuffer();
                String total = new String();
                MoneyUtils.reset(total);
                for (int i = 0; i < checkoutRows.size(); i++) {
                    BuyCartShowBean bean = checkoutRows.get(i);
                    ShopCartListBean.GoodsBean goodsBean = bean.getGoodsBean();
                    // Only checked rows are sent to checkout.
                    if (bean.isCheck()) {
                        // The four strings are extended in step, so entry n of each belongs to the
                        // same row. The skus use skus_center as their separator.
                        if (StringUtil.isNotEmpty(goodsIdSf.toString())) {
                            goodsIdSf.append(getString(R.string.comma_english));
                            cartIdSf.append(getString(R.string.comma_english));
                            numberSf.append(getString(R.string.comma_english));
                            skusSf.append(getString(com.obmetia.shophuangjinyu.R.string.skus_center));
                        }
                        goodsIdSf.append(goodsBean.getGoods_id());
                        cartIdSf.append(goodsBean.getId());
                        numberSf.append(goodsBean.getNumber());
                        skusSf.append(goodsBean.getSkus());
                    }
                }
                // With nothing checked, a hint toast is shown and no order screen opens.
                if (StringUtil.isEmpty(goodsIdSf.toString())) {
                    showToastWithArgs(getString(com.obmetia.shophuangjinyu.R.string.buycart_checkout_hint), 0, 0);
                    break;
                }
                // The four joined strings go to the order screen. order_goods_type is 1 for
                // cartType 0 and 0 for any other cart.
                startActivity(new Intent(context, OrderComfirmActivity.class)
                        .putExtra("goodsIdSf", goodsIdSf.toString())
                        .putExtra("cartIdSf", cartIdSf.toString())
                        .putExtra("numberSf", numberSf.toString())
                        .putExtra("skusSf", skusSf.toString())
                        .putExtra("order_goods_type", cartType == 0 ? 1 : 0)
                );
                break;

        }

    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case com.obmetia.shophuangjinyu.R.id.tv_delete:
                deleteRequested  = true ;
                BuyCartShowBean bean = this.adapter.getData().get(position);
                int id = bean.getGoodsBean().getId();
                selectedIds.delete(0, selectedIds.length());
                selectedPositions.clear();
                selectedIds.append(id);
                selectedPositions.add(position);
                showDeleteDialog();
                break;
            case com.obmetia.shophuangjinyu.R.id.cart_goods_icon_iv:
            case com.obmetia.shophuangjinyu.R.id.cart_goods_title_tv:
            case com.obmetia.shophuangjinyu.R.id.cart_goods_selectTag_tv:
            case com.obmetia.shophuangjinyu.R.id.layout_content:
                ShopCartListBean.GoodsBean clickedGoods = this.adapter.getData().get(position).getGoodsBean();
                startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("id", clickedGoods.getGoods_id()));

                break;
            case com.obmetia.shophuangjinyu.R.id.add_goods_numberReduce_iv:
                BuyCartShowBean reduceBean = this.adapter.getData().get(position);
                if (reduceBean.getGoodsBean().getGoods_type() == 2) {
                    MyApplication.showToast(context.getString(com.obmetia.shophuangjinyu.R.string.vip_buy_hint), 0, 0);
                    return false;
                }
                int number = reduceBean.getGoodsBean().getNumber();
                // The quantity cannot be lowered below 1 here. At 1, the tap does nothing.
                if (number > 1) {
                    presenter.updateNumber(position, reduceBean.getGoodsBean().getId(), number - 1);
                }
                break;
            case com.obmetia.shophuangjinyu.R.id.add_goods_numberAdd_iv:
                BuyCartShowBean addBean = this.adapter.getData().get(position);
                if (addBean.getGoodsBean().getGoods_type() == 2) {
                    MyApplication.showToast(context.getString(com.obmetia.shophuangjinyu.R.string.vip_buy_hint), 0, 0);
                    return false;
                }
                presenter.updateNumber(position, addBean.getGoodsBean().getId(), addBean.getGoodsBean().getNumber() + 1);
                break;
        }
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
      // A pull to refresh reloads the cart through the same token check as every other load.
      isNeedLoad();
    }

    /**
     * Sets both check flags on every row to the same value, then refreshes so the total and the
     * boxes follow.
     */
    private void applyChecked( boolean selectAll){
        List<BuyCartShowBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            BuyCartShowBean cartShowBean = data.get(i);
            cartShowBean.setCheck(selectAll);
            cartShowBean.setShopCheck(selectAll);
        }
        refreshView();
    }

    /**
     * Static bridges used by the handler callback to reach this fragment.
     */
    private static void setAllChecked(BuyCartFragment fragment , boolean checked) {
        fragment.applyChecked(checked);
    }

    private static MessageHandler getHandler(BuyCartFragment fragment) {
        return fragment.handler;
    }

    @Override
    public void showError(String apiName, String error) {
        super.showError(apiName, error);
        // With no token, isNeedLoad sends no request. An error that arrives while the spinner runs
        // finishes it here.
        if (StringUtil.isEmpty(MyApplication.getUserToken())&&binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Always returns false. It requests getCartList for cartType 0 and getCoinCartList otherwise,
     * and only when a token and a presenter exist.
     */
    @Override
    public boolean isNeedLoad() {
        if (StringUtil.isEmpty(MyApplication.getUserToken())) {
            return false;
        }
        if (presenter != null) {
            if (cartType == 0) {
                presenter.getCartList();
            }else {
                presenter.getCoinCartList();
            }
        }

        return false;
    }

    @Override
    public void refreshData() {

    }

    @Override
    public FragmentBuycartBinding createBinding() {
        return FragmentBuycartBinding.inflate(LayoutInflater.from(context));
    }

    /**
     * Called by the tab host whenever this page is selected. A fetch happens only while the list
     * is empty, so switching back to a loaded tab keeps its rows.
     */
    @Override
    public void onReady() {
        super.onReady();
        if (goods == null || goods.size() == 0) {
            isNeedLoad();
        }
    }

    @Override
    public void prepare() throws Exception {
        // Uses the same rule as onReady: load only when nothing is shown yet.
        if (goods == null || goods.size() == 0) {

            isNeedLoad();
        }
    }

    /**
     * Both select-all boxes are cleared even for a null response, and in that case the old rows
     * stay. Otherwise the list is rebuilt with every row unchecked, and each row is given the
     * total row count.
     */
    @Override
    public void showShopCart(ShopCartListBean shopCartListBean) {
        setupRefreshLayout(binding.refreshLayout);
        binding.cartSelectAllCb.setChecked(false);
        binding.countSelectAllCb.setChecked(false);
        if (shopCartListBean == null) {
            return;
        }
        binding.cartSelectAllCb.setChecked(false);

        goods.clear();
        List<ShopCartListBean.GoodsBean> goodsList = shopCartListBean.getGoods();

        for (ShopCartListBean.GoodsBean goodsBean:goodsList) {
            BuyCartShowBean buyCartShowBean = new BuyCartShowBean(goodsBean,false,false,goodsList.size());
            goods.add(buyCartShowBean );

        }

        refreshView();
    }

    @Override
    public void showCartError(String url, String link) {
        setupRefreshLayout(binding.refreshLayout);
    }

    /**
     * position is the one passed to presenter.updateNumber. The new quantity is written into that
     * row, and the total is recomputed.
     */
    @Override
    public void showCartUpdate(EmptyBean emptyBean, int position, int number) {
       BuyCartShowBean updatedBean = adapter.getData().get(position);
        updatedBean.getGoodsBean().setNumber(number);
        refreshView();
    }

    /**
     * Closes any open swipe menu and cancels the dialog. Rows are then removed from the highest
     * position down so earlier removals do not shift later indices: for positions [0, 2], row 2
     * goes first, then row 0.
     */
    @Override
    public void showCartRemove(EmptyBean emptyBean, ArrayList<Integer> selectedPositions) {
        adapter.closeOpenedMenu();
        deleteDialog.cancel();
        List<BuyCartShowBean> data = adapter.getData();
        for (int i = selectedPositions.size()-1; i >= 0; i--) {
            data.remove((int)(selectedPositions.get(i)));
        }
        refreshView();
        showToastWithArgs(getString(com.obmetia.shophuangjinyu.R.string.delete_success),0,0);
    }

    /**
     * Recomputed from scratch on every onDataChanged call.
     */
    public String totalText ;
    public int checkedCount ;

    /**
     * Sums price times quantity over the checked rows with MoneyUtils string arithmetic.
     * goods_type 2 rows add zero, but they still count as checked. For example, prices 12.50 × 2
     * and 3.00 × 1 give 28.
     */
    @Override
    public void onDataChanged() {
        totalText = getString(R.string.zero_money) ;
        List<BuyCartShowBean> data = adapter.getData();
        checkedCount = 0;
        for (int i = 0; i < data.size(); i++) {
            BuyCartShowBean bean = data.get(i);
            if (bean.isCheck()) {
                ShopCartListBean.GoodsBean goodsBean = bean.getGoodsBean();
                int goodsType = goodsBean.getGoods_type();
                checkedCount++;
                if (goodsType == 2) {
                    totalText = MoneyUtils.add(totalText, getString(R.string.zero_money));
                }else {
                    totalText = MoneyUtils.add(totalText, MoneyUtils.multiply(goodsBean.getMarket_price(), String.valueOf(goodsBean.getNumber())));
                }

            }
        }
        binding.totalMoneyTv.setText(getString(R.string.rmb) + totalText);

        // An empty list also lands here, so the select-all boxes are never checked for an empty
        // cart.
        if (checkedCount == 0) {
            binding.cartSelectAllCb.setChecked(false);
            binding.countSelectAllCb.setChecked(false);
            binding.takeOrderTv.setBackground(context.getResources().getDrawable(com.obmetia.shophuangjinyu.R.drawable.circle_gradientred_40));
            binding.cartDeleteTv.setBackground(context.getResources().getDrawable(com.obmetia.shophuangjinyu.R.drawable.circle_gradientred_40));
            binding.cartDeleteTv.setText(getString(com.obmetia.shophuangjinyu.R.string.delete));

        }else {
            // The boxes are checked only when every row is checked. The delete label shows the
            // count, such as delete followed by (3) for three checked rows.
            if (checkedCount == data.size()) {
                binding.cartSelectAllCb.setChecked(true);
                binding.countSelectAllCb.setChecked(true);
            }else {
                binding.cartSelectAllCb.setChecked(false);
                binding.countSelectAllCb.setChecked(false);
            }
            binding.takeOrderTv.setBackground(context.getResources().getDrawable(com.obmetia.shophuangjinyu.R.drawable.circle_basecolor_gradient_40));
            binding.cartDeleteTv.setBackground(context.getResources().getDrawable(com.obmetia.shophuangjinyu.R.drawable.circle_basecolor_gradient_40));
            binding.cartDeleteTv.setText(getString(com.obmetia.shophuangjinyu.R.string.delete) + getString(R.string.brackets_left) + checkedCount + getString(R.string.brackets_right));

        }
    }

    public void applyStatusBarMode() {
        // Delegates the status bar setup for the hosting activity to ActivityHelper.
        ActivityHelper.applyStatusBarMode(getActivity());
    }

    /**
     * 返回是否为编辑状态
     */
    public boolean isManaging() {
        return managing;
    }

    /**
     * Shows the edit bar or the count bar, never both. The tab host's toolbar button calls this.
     */
    public void setManaging(boolean managing){
        this.managing = managing;

        if (managing) {
            /**编辑状态隐藏正常状态按钮**/
            binding.editRl.setVisibility(View.VISIBLE);
            binding.countRl.setVisibility(View.GONE);
        } else {
            /**正常状态隐藏编辑状态按钮**/
            binding.editRl.setVisibility(View.GONE);
            binding.countRl.setVisibility(View.VISIBLE);

        }
    }

}
