/*
 * Shows the user's followed health items in a single-column list with pull-to-refresh and
 * load-more paging. loadPage sends the current 1-based pageIndex to the presenter's
 * loadFollowHealth. A reply is handled in showFollowHealth, which replaces or extends the list, or
 * in showFollowError, which rolls pageIndex back. Tapping an item opens a detail screen whose
 * extras depend on the item's type, and tapping its image or play button opens a video player.
 * When the detail screen returns result code 10 with an id and without the collect flag set to 1,
 * that item is removed from the list.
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
import com.obmetia.shophuangjinyu.activity.NewsDetailActivity;
import com.obmetia.shophuangjinyu.activity.VideoShowActivity;
import com.obmetia.shophuangjinyu.adapter.CollectHealthRvAdapter;
import com.obmetia.shophuangjinyu.bean.FollowHealthBean;
import com.obmetia.shophuangjinyu.bean.FollowgoodsBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.CollectPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.network.BaseFragment;
import app.shop.view.FollowView;
import app.ui.binding.FragmentCollectBinding;
import app.core.shop.ui.dialog.ConfirmDialog;

import java.util.List;

public class CollectHealthFragment extends BaseFragment<FragmentCollectBinding, CollectPresenter<FollowView>, FollowView> implements OnRefreshLoadMoreListener, FollowView, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 1-based number of the last requested page. It is stepped back when a later page is empty or
     * fails.
     */
    public int pageIndex;

    public MyGridLayoutManager layoutManager;
    public CollectHealthRvAdapter adapter;
    /**
     * Holds only the latest page received. It is null until the first reply, and onReady checks
     * for that.
     */
    public List<FollowHealthBean.RegimenBean> healthList;
    public boolean isLoaded;
    public String keyword;
    public boolean autoLoad;
    public ConfirmDialog confirmDialog;

    /**
     * Page 1 replaces the list, or clears it when the reply is empty, and later pages append.
     * Example: page 2 comes back empty, so pageIndex returns to 1 and the next load-more retries
     * page 2.
     */
    private void updateHealthList() {
        if (pageIndex == 1) {
            if (healthList == null || healthList.size() == 0) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            } else {
                adapter.setNewData(healthList);
            }
        } else {
            if (healthList == null || healthList.size() == 0) {
                if (pageIndex != 1)
                    pageIndex--;
                return;
            }
            adapter.getData().addAll(healthList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public boolean isNeedLoad() {
        // Returns false regardless; every call restarts from the first page.
        pageIndex = 1;
        loadPage();
        return false;
    }

    private void loadPage() {
        // Without a presenter the request is skipped and pageIndex stays as the caller set it.
        if (presenter != null)
            presenter.loadFollowHealth(pageIndex);
    }

    @Override
    public void initViews() {
        pageIndex = 1;
        isLoaded = false;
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
        adapter = new CollectHealthRvAdapter(R.layout.collecthealth_item);
        // One column, so each item takes a full row.
        layoutManager = new MyGridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemViewCacheSize(15);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Clicks on the image and play views inside a row are handled in onItemChildClick.
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FollowHealthBean.RegimenBean bean = CollectHealthFragment.this.adapter.getData().get(position);
                // Type 1 items pass only the id, with type 2 and healthType 1. Every other type
                // also passes the time, follow flag, url and video picture, with type 3 and
                // healthType 2. Both paths use request code 1 so onActivityResult can match the
                // reply.
                if (bean.getType() == 1)
                    startActivityForResult(
                            new Intent(context, NewsDetailActivity.class).putExtra("title", getString(R.string.health_title))
                                    .putExtra("type", 2).putExtra("healthType", 1).putExtra("id", bean.getRegimen_id()), 1);
                else
                    startActivityForResult(
                            new Intent(context, NewsDetailActivity.class)
                                    .putExtra("title", getString(R.string.health_title))
                                    .putExtra("type", 3).putExtra("healthType", 2)
                                    .putExtra("time", bean.getCreate_time()).putExtra("collect", bean.getFollow())
                                    .putExtra("url", bean.getUrl()).putExtra("urlPic", bean.getVideo_pic())
                                    .putExtra("id", bean.getRegimen_id()), 1);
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
            int id = data.getIntExtra("id", -1);
            // collect defaults to 0 when the extra is absent; a value of 1 leaves the list
            // untouched.
            int collect = data.getIntExtra("collect", 0);
            if (collect == 1)
                return;
            // Drop the health item whose id came back from the detail screen
            if (requestCode == 1 && resultCode == 10 && id != -1) {
                List<FollowHealthBean.RegimenBean> healthBeans = adapter.getData();
                // Only result code 10 reaches this loop. It stops at the first item whose regimen
                // id matches.
                for (int i = 0; i < healthBeans.size(); i++) {
                    if (healthBeans.get(i).getRegimen_id() == id) {
                        healthBeans.remove(i);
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
            // The background image and the play button both open the player with that row's url.
            case R.id.bg_iv:
            case R.id.play_iv:
                startActivity(new Intent(context, VideoShowActivity.class).putExtra("url", this.adapter.getData().get(position).getUrl()));
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // An empty list means there is no page to follow, so loading stops without changing
        // pageIndex.
        if (presenter == null || adapter.getData().size() == 0) {
            refreshLayout.finishLoadMore();
            return;
        }
        // The page number advances before the request; showFollowHealth or showFollowError then
        // keeps or undoes the step.
        pageIndex = pageIndex + 1;
        loadPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isNeedLoad();
    }

    @Override
    public void onReady() {
        // Reloads from page 1 when nothing has arrived yet or the list is empty.
        if (healthList == null || adapter.getData().size() == 0)
            isNeedLoad();
    }


    /**
     * Sets autoLoad, which initViews reads, and returns this for chaining.
     */
    public CollectHealthFragment configure(boolean autoLoad, BaseActivity activity) {
        this.autoLoad = autoLoad;
        this.activity = activity;
        return this;
    }

    @Override
    public FragmentCollectBinding createBinding() {
        return FragmentCollectBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public CollectPresenter<FollowView> createPresenter() {
        return new CollectPresenter<>();
    }

    @Override
    public void showFollowError(String code, String message) {
        setupRefreshLayout(binding.refreshLayout);
        // Only pages after the first are rolled back; for example, a failed page 2 returns
        // pageIndex to 1.
        if (pageIndex != 1)
            pageIndex--;
    }

    @Override
    public void showFollowHealth(FollowHealthBean followHealthBean) {
        setupRefreshLayout(binding.refreshLayout);
        healthList = followHealthBean.getRegimen();
        updateHealthList();
    }

    @Override
    public void showFollowGoods(FollowgoodsBean followgoodsBean) {

    }
}
