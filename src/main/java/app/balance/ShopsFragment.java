/*
 * Drives the shop tab: a header with two text tabs and a four-column category grid, above a
 * two-column goods list that pages with pull-to-refresh and load-more. initListeners builds the
 * adapters and the header, initViews selects tab 0, and initData reloads page 1 and the
 * categories. The presenter answers through showGoodsList and showClassify. pageIndex is shared
 * state: it is reset to 1 on refresh or tab change, incremented on load-more and rolled back when
 * a page comes back empty or fails. switchTab dereferences the header text views, so initHeader
 * must have run first.
 */
package app.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.activity.GoodsDetailActivity;
import com.obmetia.shophuangjinyu.activity.SearchActivity;
import com.obmetia.shophuangjinyu.activity.SecondClassifyActivity;
import com.obmetia.shophuangjinyu.adapter.ClassifyAdapter;
import com.obmetia.shophuangjinyu.adapter.ShopsRvAdapter;
import com.obmetia.shophuangjinyu.bean.ClassifyBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import com.obmetia.shophuangjinyu.presenter.ShopsPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.core.base.util.ActivityHelper;

import app.base.network.BaseFragment;
import app.shop.view.ClassifyView;
import app.ui.binding.FragmentNewslistBinding;

import ui.widget.ScrollHelper;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShopsFragment extends BaseFragment<FragmentNewslistBinding, ShopsPresenter<ClassifyView>,
        ClassifyView> implements OnRefreshLoadMoreListener, ClassifyView,
        BaseQuickAdapter.OnItemChildClickListener, ScrollHelper.ScrollableContainer {

    public ShopsRvAdapter shopsAdapter;
    public View headerView;
    public TextView experienceTv, titleTv;
    public MyGridLayoutManager gridLayoutManager;
    /**
     * orderType is what loadGoods sends; switchTab sets it to 2 or 4.
     */
    public int sortOrder, orderType;
    /**
     * pageIndex is 1-based; pendingId is used as the order id when an activity result arrives
     * without data.
     */
    public int pendingId, tabPosition, pageIndex;
    public ClassifyAdapter categoryAdapter;
    public ClassifyBean classifyBean;
    public String keyword;
    public List<GoodsListBean.GoodsBean> goodsList;

    /**
     * Every fresh query goes through here, so page 1 always means the list will be replaced rather
     * than appended to.
     */
    private void resetPage() {
        pageIndex = 1;
        loadGoods();
    }

    private void initHeader() {
        headerView = View.inflate(context, R.layout.shops_header, null);
        experienceTv = headerView.findViewById(R.id.experience_tv);
        titleTv = headerView.findViewById(R.id.title_tv);
        experienceTv.setOnClickListener(this);
        titleTv.setOnClickListener(this);
    }

    /**
     * On page 1 the adapter data is replaced, or cleared when the response is null or empty. On
     * later pages the items are appended. An empty later page undoes the increment from
     * onLoadMore, so page 3 returning nothing drops pageIndex back to 2 and the next load-more
     * asks for page 3 again.
     */
    private void updateGoodsList() {
        if (pageIndex == 1) {
            if (goodsList == null || goodsList.size() == 0) {
                shopsAdapter.getData().clear();
                shopsAdapter.notifyDataSetChanged();
            } else
                shopsAdapter.setNewData(goodsList);
        } else {
            if (goodsList == null || goodsList.size() == 0) {
                if (pageIndex != 1)
                    --pageIndex;
                return;
            }
            shopsAdapter.getData().addAll(goodsList);
            shopsAdapter.notifyDataSetChanged();
        }
    }

    private void refreshGoods() {
        loadGoods();
    }

    public static ShopsFragment newInstance() {
        Bundle args = new Bundle();
        ShopsFragment fragment = new ShopsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Skips the request silently when no presenter exists yet. The third argument is always 0.
     */
    private void loadGoods() {
        if (presenter == null) return;
        presenter.loadGoods(
                orderType, pageIndex, 0, keyword);
    }

    /**
     * Category items open SecondClassifyActivity with the category id, but only when isSignedIn
     * allows it; otherwise the tap does nothing.
     */
    private void initCategoryList() {
        categoryAdapter = new ClassifyAdapter(R.layout.shoptoprv_item);
        MyGridLayoutManager manager = new MyGridLayoutManager(context, 4, MyGridLayoutManager.VERTICAL, false);
        binding.tabRv.setLayoutManager(manager);
        binding.tabRv.setHasFixedSize(true);
        binding.tabRv.setNestedScrollingEnabled(false);
        binding.tabRv.setItemViewCacheSize(15);
        categoryAdapter.bindToRecyclerView(binding.tabRv);
        categoryAdapter.setOnItemChildClickListener(this);
        // Registered as a lifecycle observer so the adapter receives this fragment's lifecycle
        // events.
        getLifecycle().addObserver(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isSignedIn()) return;
                ClassifyBean.CategoryBean item = getCategoryAdapter(ShopsFragment.this).getData().get(position);
                startActivity(new Intent(getCategoryContext(ShopsFragment.this), SecondClassifyActivity.class).putExtra("id", item.getId()));
            }
        });
    }

    private void bindSearchClick() {
        binding.searchRl.setOnClickListener(this);
    }

    @Override
    public boolean isNeedLoad() {
        // True only once both the category response and a goods response have been received.
        return classifyBean != null && goodsList != null;
    }

    @Override
    public View getScrollableView() {
        return binding.recyclerView;
    }

    @Override
    public void initViews() {
        // Cleared here so the base class does not trigger its own load for this fragment.
        needLoad = false;
        binding.toolbar.backImg.setVisibility(View.GONE);
        binding.toolbar.toolbarTitle.setText(getString(R.string.shops));
        bindSearchClick();
        // Starts on tab 0, which means orderType 2.
        switchTab(0);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        shopsAdapter = new ShopsRvAdapter(R.layout.shops_list_item);
        gridLayoutManager = new MyGridLayoutManager(context, 2, MyGridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemViewCacheSize(15);
        shopsAdapter.bindToRecyclerView(binding.recyclerView);
        shopsAdapter.setOnItemChildClickListener(this);
        shopsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsListBean.GoodsBean item = getShopsAdapter(ShopsFragment.this).getData().get(position);
                startActivity(new Intent(getShopContext(ShopsFragment.this), GoodsDetailActivity.class).putExtra("id", item.getId()));
            }
        });
        initHeader();
        initCategoryList();
        // The header is added to the goods adapter, so the tabs and category grid scroll together
        // with the goods list.
        shopsAdapter.addHeaderView(headerView);
    }

    /**
     * Static accessors through which the anonymous click listeners reach the adapters and the
     * context.
     */
    public static ShopsRvAdapter getShopsAdapter(ShopsFragment fragment) {
        return fragment.shopsAdapter;
    }

    public static Context getShopContext(ShopsFragment fragment) {
        return fragment.context;
    }

    public static ClassifyAdapter getCategoryAdapter(ShopsFragment fragment) {
        return fragment.categoryAdapter;
    }

    public static Context getCategoryContext(ShopsFragment fragment) {
        return fragment.context;
    }

    @Override
    public void initData() {
        // Loads goods and categories together, so a pull-to-refresh reloads both.
        resetPage();
        presenter.loadClassify();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result 3 is handled. Without data, pendingId is used with status 2;
        // with data, id and status are read and default to -1 when they are absent.
        if (requestCode == 1 && resultCode == 3 && data == null) {
            handleOrderResult(pendingId, 2);
        } else if (requestCode == 1 && resultCode == 3) {
            int status = data.getIntExtra("status", -1);
            int id = data.getIntExtra("id", -1);
            handleOrderResult(id, status);
        }
    }

    private void handleOrderResult(int id, int status) {

    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // A tab switch changes orderType first and then reloads from page 1, so the new query
        // never reuses the old page number.
        if (id == R.id.experience_tv) {
            switchTab(1);
            resetPage();
        } else if (id == R.id.title_tv) {
            switchTab(0);
            resetPage();
        } else if (id == R.id.search_rl) {
            startActivity(new Intent(context, SearchActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        view.getId();
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-incremented so the request asks for the next page; updateGoodsList and showErrorTip
        // undo this when nothing comes back.
        pageIndex++;
        loadGoods();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }


    @Override
    public void onReady() {
        super.onReady();
        // Reloads only when a goods response has already arrived and was empty. A null list means
        // no response yet, and then nothing is reloaded here.
        if (goodsList != null && goodsList.size() == 0)
            initData();
    }

    public void openSearch() {
        ActivityHelper.openSearch(getActivity());
    }

    @Override
    public void showClassify(ClassifyBean classify) {
        // Stored as well as shown, since isNeedLoad checks it.
        classifyBean = classify;
        categoryAdapter.setNewData(classify.getCategory());
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public BaseFragment setSortType(int type) {
        this.sortOrder = type;
        return this;
    }

    public void setTabIndex(int pos) {
        this.tabPosition = pos;
    }

    @Override
    public void showGoodsList(GoodsListBean goods) {
        super.showGoodsList(goods);
        // Called on both the success and the error path, so the refresh layout is handled the same
        // way whatever the response.
        setupRefreshLayout(binding.refreshLayout);
        goodsList = goods.getGoods_list();
        updateGoodsList();
    }

    @Override
    public void showErrorTip(String error, String code) {
        super.showErrorTip(error, code);
        setupRefreshLayout(binding.refreshLayout);
        // A failed load-more gives back its page, for example a failure at page 3 returns
        // pageIndex to 2. Page 1 is never decremented.
        if (pageIndex > 1) {
            --pageIndex;
        }
    }

    @Override
    public FragmentNewslistBinding createBinding() {
        return FragmentNewslistBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public ShopsPresenter<ClassifyView> createPresenter() {
        return new ShopsPresenter<>();
    }

    /**
     * Tab 0 makes the title tab black at 36 mm and the experience tab grey at 32 mm with orderType
     * 2. Tab 1 swaps the styles and sets orderType 4. Any other value changes nothing.
     */
    private void switchTab(int type) {
        if (type == 0) {
            titleTv.setTextColor(context.getResources().getColor(R.color.baseBlack));
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(context, 36));
            experienceTv.setTextColor(context.getResources().getColor(com.obmetia.baseliabrary.R.color.color_666666));
            experienceTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(context, 32));
            orderType = 2;
        } else if (type == 1) {
            titleTv.setTextColor(context.getResources().getColor(com.obmetia.baseliabrary.R.color.color_666666));
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(context, 32));
            experienceTv.setTextColor(context.getResources().getColor(R.color.baseBlack));
            experienceTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(context, 36));
            orderType = 4;
        }
    }

    @Override
    public void refreshData() {

    }
}
