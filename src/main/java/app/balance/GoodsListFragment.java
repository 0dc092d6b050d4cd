/*
 * Shows a two-column grid of goods filtered by a category id and a keyword, paged with
 * pull-to-refresh and load-more. search resets pageIndex to 1 and stores the keyword. loadPage
 * then sends the page, category and keyword to the presenter's loadGoodsList. The reply is handled
 * in showGoodsList, which replaces the grid for page 1 or appends later pages, while showErrorTip
 * steps pageIndex back. configure supplies the category, keyword and autoLoad that initViews and
 * later requests read.
 */
package app.balance;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.activity.GoodsDetailActivity;
import com.obmetia.shophuangjinyu.adapter.HomeRvAdapter;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.GoodsListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.network.BaseFragment;
import app.shop.view.MessageView;
import app.ui.binding.FragmentGoodslistBinding;
import app.core.base.util.ActivityHelper;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GoodsListFragment extends BaseFragment<FragmentGoodslistBinding, GoodsListPresenter<MessageView>, MessageView> implements OnRefreshLoadMoreListener, MessageView, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 1-based page currently requested. It is stepped back when a later page is empty or fails.
     */
    public int pageIndex;
    /**
     * Sent with every page request and set only through configure.
     */
    public int categoryId;

    public MyGridLayoutManager layoutManager;
    public HomeRvAdapter adapter;
    public List<GoodsListBean.GoodsBean> goodsList;
    public boolean isLoaded;
    public String keyword;
    public boolean optionEnabled;
    public boolean autoLoad;

    /**
     * Page 1 replaces the grid, or clears it on an empty reply, and later pages append. Example:
     * page 4 returns nothing, so pageIndex goes to 3 and the next load-more retries page 4.
     */
    private void updateGoodsList() {
        if (pageIndex == 1) {
            if (goodsList == null || goodsList.size() == 0) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            } else {
                adapter.setNewData(goodsList);
            }
        } else {
            if (goodsList == null || goodsList.size() == 0) {
                if (pageIndex != 1)
                    pageIndex--;
                return;
            }
            adapter.getData().addAll(goodsList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void showErrorTip(String code, String msg) {
        super.showErrorTip(code, msg);
        setupRefreshLayout(binding.refreshLayout);
        // pageIndex never drops below 1; a failed page 2 goes back to 1.
        if (pageIndex > 1)
            pageIndex--;
    }

    private void loadPage() {
        // Precondition: presenter must be set; onLoadMore and search both check it before calling
        // here.
        presenter.loadGoodsList(0, pageIndex, categoryId, keyword);
    }

    @Override
    public void initViews() {
        pageIndex = 1;
        isLoaded = false;
        // Uses the keyword from configure, which may still be null at this point.
        if (autoLoad)
            search(keyword);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        adapter = new HomeRvAdapter(R.layout.home_item);
        adapter.setTopMargin(AutoSizeUtils.mm2px(context, 20));
        adapter.setOnItemChildClickListener(this);
        layoutManager = new MyGridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemViewCacheSize(15);
        binding.recyclerView.setAdapter(adapter);
        bindAdapter(adapter, this.getString(com.obmetia.baseliabrary.R.string.data_nothing), com.obmetia.baseliabrary.R.drawable.icon_order_none);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsListBean.GoodsBean bean = GoodsListFragment.this.adapter.getData().get(position);
                // Uses plain startActivity, so no result comes back and the grid is not changed
                // after the detail screen closes.
                startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("id", bean.getId()));
            }
        });
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            default:
                break;
        }
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With an empty grid there is no next page, so the load-more indicator is finished and
        // pageIndex is left alone.
        if (presenter == null || adapter.getData().size() == 0) {
            refreshLayout.finishLoadMore();
            return;
        }
        pageIndex = pageIndex + 1;
        loadPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh keeps the current keyword and restarts from page 1.
        search(keyword);
    }

    @Override
    public void onReady() {
        // Loads with the keyword given to configure(), or an empty keyword if none was given.
        if (goodsList == null || adapter.getData().size() == 0)
            search(keyword == null ? "" : keyword);
    }

    public void hideKeyboard() {
        ActivityHelper.hideKeyboard(getActivity());
    }

    /**
     * Stores settings read later by initViews, search and loadPage, and returns this for chaining;
     * optionEnabled is only stored.
     */
    public GoodsListFragment configure(int categoryId, String keyword, boolean optionEnabled, boolean autoLoad, BaseActivity activity) {
        this.keyword = keyword;
        this.categoryId = categoryId;
        this.optionEnabled = optionEnabled;
        this.autoLoad = autoLoad;
        this.activity = activity;
        return this;
    }

    @Override
    public GoodsListPresenter<MessageView> createPresenter() {
        return new GoodsListPresenter<>();
    }

    @Override
    public FragmentGoodslistBinding createBinding() {
        return FragmentGoodslistBinding.inflate(LayoutInflater.from(context));
    }

    public void search(String newKeyword) {
        pageIndex = 1;
        // The new keyword is kept for later refreshes and load-more pages even when the presenter
        // is not yet available.
        keyword = newKeyword;
        if (presenter != null)
            loadPage();
    }

    @Override
    public void showGoodsList(GoodsListBean goodsListBean) {
        // The base handling runs first, then the refresh layout setup and the list update.
        super.showGoodsList(goodsListBean);
        setupRefreshLayout(binding.refreshLayout);
        goodsList = goodsListBean.getGoods_list();
        updateGoodsList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }
}
