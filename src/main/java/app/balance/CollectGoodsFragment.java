/*
 * Shows the user's followed goods as a two-column grid that pages through results with
 * pull-to-refresh and load-more. Each request sends the 1-based pageIndex to the presenter's
 * loadFollowGoods. A reply is handled in showFollowGoods, which replaces the grid for page 1 or
 * appends later pages, or in showFollowError, which rolls pageIndex back. initListeners builds the
 * adapter, so it must run before any reply or load-more touches the adapter. Tapping an item opens
 * the detail screen for a result, and a matching result removes that item without reloading.
 */
package app.balance;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.activity.GoodsDetailActivity;
import com.obmetia.shophuangjinyu.adapter.HomeRvAdapter;
import com.obmetia.shophuangjinyu.bean.FollowHealthBean;
import com.obmetia.shophuangjinyu.bean.FollowgoodsBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.CollectPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.network.BaseFragment;
import app.shop.view.FollowView;
import app.ui.binding.FragmentCollectBinding;
import app.core.shop.ui.dialog.ConfirmDialog;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CollectGoodsFragment extends BaseFragment<FragmentCollectBinding, CollectPresenter<FollowView>, FollowView> implements OnRefreshLoadMoreListener, FollowView, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 1-based number of the most recently requested page. It is stepped back by one when a later
     * page comes back empty or fails, so the next load-more asks for the same page again.
     */
    public int pageIndex;

    public MyGridLayoutManager layoutManager;
    public HomeRvAdapter adapter;
    /**
     * Holds only the latest page received; the adapter's data holds the accumulated items. Null
     * means no reply has arrived yet, which onReady treats as a reason to reload.
     */
    public List<GoodsListBean.GoodsBean> goodsList;
    public boolean isLoaded;
    public String keyword;
    public boolean autoLoad;
    public ConfirmDialog confirmDialog;

    /**
     * Page 1 replaces the grid, or clears it when the reply is empty, and later pages are
     * appended. Example: load-more asks for page 3 and it comes back empty, so pageIndex drops to
     * 2 and nothing changes on screen.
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
    public boolean isNeedLoad() {
        // Every call restarts from page 1 and returns false; the reply then replaces the grid in
        // updateGoodsList.
        pageIndex = 1;
        if (presenter != null)
            presenter.loadFollowGoods(pageIndex);
        return false;
    }

    @Override
    public void initViews() {
        pageIndex = 1;
        isLoaded = false;
        // autoLoad is read here, so configure must set it before this runs for the first load to
        // happen at startup.
        if (autoLoad)
            isNeedLoad();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        adapter = new HomeRvAdapter(R.layout.home_item);
        // 20 mm converted to pixels for the current screen.
        adapter.setTopMargin(AutoSizeUtils.mm2px(context, 20));
        layoutManager = new MyGridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Keeps up to 15 off-screen item views before recycling them.
        binding.recyclerView.setItemViewCacheSize(15);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsListBean.GoodsBean bean = CollectGoodsFragment.this.adapter.getData().get(position);
                // Request code 1 is what onActivityResult checks for before removing an item.
                startActivityForResult(new Intent(context, GoodsDetailActivity.class).putExtra("id", bean.getId()), 1);
            }
        });
        bindAdapter(adapter, this.getString(com.obmetia.baseliabrary.R.string.data_nothing), com.obmetia.baseliabrary.R.drawable.icon_order_none);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (data == null)
                return;
            // A missing id extra yields -1, which skips the removal below.
            int id = data.getIntExtra("id", -1);
            // Drop the goods item whose id came back from the detail screen
            if (requestCode == 1 && resultCode == 9 && id != -1) {
                List<GoodsListBean.GoodsBean> goodsBeans = adapter.getData();
                // Only result code 9 gets here. Only the first item with that id is removed, and
                // then the method returns.
                for (int i = 0; i < goodsBeans.size(); i++) {
                    if (goodsBeans.get(i).getId() == id) {
                        goodsBeans.remove(i);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception here goes to the application-wide handler instead of propagating.
            MyApplication.handleException(e);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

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
        // With nothing loaded there is no next page to ask for, so the load-more indicator is
        // finished and pageIndex stays put.
        if (presenter == null || adapter.getData().size() == 0) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Pre-increment: the presenter receives the new page number, for example 2 after page 1.
        presenter.loadFollowGoods(++pageIndex);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isNeedLoad();
    }

    @Override
    public void onReady() {
        // Reloads page 1 when no reply has come in yet or the grid is empty.
        if (goodsList == null || adapter.getData().size() == 0)
            isNeedLoad();
    }


    /**
     * Sets autoLoad, which initViews reads, and returns this so the call can be chained.
     */
    public CollectGoodsFragment configure(boolean autoLoad, BaseActivity activity) {
        this.autoLoad = autoLoad;
        this.activity = activity;
        return this;
    }

    @Override
    public CollectPresenter<FollowView> createPresenter() {
        return new CollectPresenter<>();
    }

    @Override
    public FragmentCollectBinding createBinding() {
        return FragmentCollectBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void showFollowError(String code, String message) {
        setupRefreshLayout(binding.refreshLayout);
        // A failed page 1 keeps pageIndex at 1; a failed page 3 sets it back to 2.
        if (pageIndex != 1)
            pageIndex--;
    }

    @Override
    public void showFollowHealth(FollowHealthBean followHealthBean) {

    }

    @Override
    public void showFollowGoods(FollowgoodsBean followgoodsBean) {
        setupRefreshLayout(binding.refreshLayout);
        goodsList = followgoodsBean.getGoods();
        updateGoodsList();
    }
}
