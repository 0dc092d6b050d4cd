/*
 * Shows one health category as a paged, pull-to-refresh article list and opens a detail screen for
 * a tapped article. bindRegimenTitle must run before any load, because it stores the category id
 * and video flag that each loadHealthList call sends along with pageIndex and searchKeyword.
 * Refresh, onReady and setSearchText all restart at page 1 through isNeedLoad, while onLoadMore
 * asks for the next page. Replies arrive through showHealthNews or showHealthEmpty: renderList
 * replaces the rows on page 1, appends them on later pages, and steps pageIndex back when a later
 * page is empty.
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
import com.obmetia.shophuangjinyu.activity.NewsDetailActivity;
import com.obmetia.shophuangjinyu.adapter.HealthNewsRvAdapter;
import com.obmetia.shophuangjinyu.bean.HealthClassifyBean;
import com.obmetia.shophuangjinyu.bean.HealthNewListBean;
import com.obmetia.shophuangjinyu.bean.HealthVideoListBean;
import com.obmetia.shophuangjinyu.presenter.HealthPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.ui.binding.HealthListBinding;
import app.base.network.BaseFragment;
import app.shop.view.HealthView;
import app.base.common.util.text.StringUtils;

import java.util.List;

public class HealthNewsFragment extends BaseFragment<HealthListBinding, HealthPresenter<HealthView>, HealthView> implements OnRefreshLoadMoreListener,
        HealthView, BaseQuickAdapter.OnItemChildClickListener {
    public MyGridLayoutManager layoutManager;
    public HealthNewsRvAdapter adapter;

    public boolean adapterPending;

    /**
     * When true, initViews requests page 1 at once; HealthTabFragment binds false, so the first
     * load waits for onReady.
     */
    public boolean shouldLoad;

    public List<HealthNewListBean.RegimenBean> newsList;

    public int pageIndex;
    public int classifyId;
    public View headerView;
    public String label;

    public int videoFlag;
    public HealthClassifyBean.RegimenTitleBean regimenTitle;


    public String searchKeyword;

    public HealthNewsFragment() {
    }

    /**
     * Uses the category's own id, where the video page uses its first child's id. It returns this
     * so it can be chained after the constructor, and a null bean throws at getIs_video.
     */
    public HealthNewsFragment bindRegimenTitle(HealthClassifyBean.RegimenTitleBean regimenTitleBean,boolean shouldLoad){
        this.regimenTitle = regimenTitleBean;
        videoFlag = regimenTitle.getIs_video();
        classifyId = regimenTitle.getId();
        this.shouldLoad = shouldLoad;
        return this;
    }

    /**
     * Each fresh load, whether from refresh, onReady or a new keyword, comes through here.
     * pageIndex is reset even when the presenter is still null and no request goes out.
     */
    @Override
    public boolean isNeedLoad() {
        // 重新获取数据
        pageIndex = 1;

        if (presenter != null) {
            presenter.loadHealthList(pageIndex, classifyId,videoFlag,searchKeyword);
        }
        return false;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

        pageIndex = 1;
        adapterPending = false;
        if (shouldLoad) {
            isNeedLoad();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        // The adapter is created here rather than in initViews, so onLoadMore, onReady and
        // renderList rely on this having run before they read adapter.
        adapter = new HealthNewsRvAdapter(R.layout.healthnews_item_layout);

        adapter.setOnItemChildClickListener(this);
        layoutManager = new MyGridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemViewCacheSize(15);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openDetail(position);

            }
        });

        bindAdapter(adapter, getString(com.obmetia.baseliabrary.R.string.data_nothing), com.obmetia.baseliabrary.R.drawable.icon_order_none);
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        view.getId();


        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (presenter != null) {
            // With no rows there is no next page, so only the load-more footer is closed.
            // Otherwise the pre-incremented page is requested, and it is undone if the reply is
            // empty.
            if (adapter.getData().size() != 0) {
                presenter.loadHealthList(++pageIndex, classifyId,videoFlag,searchKeyword);
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isNeedLoad();
    }

    @Override
    public void onReady() {
        // Loads only when no reply has arrived yet or the adapter holds no rows, so showing an
        // already filled tab again sends no request.
        if (newsList == null || adapter.getData().size() == 0) {
            isNeedLoad();
        }
    }


    @Override
    public void showHealthClassify(HealthClassifyBean healthClassifyBean) {

    }

    /**
     * Starts the detail screen with request code 1, indexing adapter.getData() directly by
     * position. The title comes from the bound category, and type 2 with healthType 1 differ from
     * the video page's 3 and 2.
     */
    private void openDetail(int position){
        List<HealthNewListBean.RegimenBean> data = adapter.getData();
        startActivityForResult(new Intent(context, NewsDetailActivity.class)
                .putExtra("title", regimenTitle.getName())
                .putExtra("type", 2)
                .putExtra("healthType", 1)
                .putExtra("id", data.get(position).getId()), 1);
    }

    /**
     * Example: with pageIndex 3 and an empty reply, pageIndex drops to 2, so the next load-more
     * asks for page 3 again. An empty page 1 clears the rows instead.
     */
    private void renderList() {
        if (pageIndex == 1) {
            if (newsList == null || newsList.size() == 0) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            } else {
                adapter.setNewData(newsList);
            }
        } else {
            if (newsList == null || newsList.size() == 0) {
                if (pageIndex != 1) {
                    pageIndex -= 1;
                }
            } else {
                adapter.getData().addAll(newsList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showHealthNews(HealthNewListBean healthNews) {
        setupRefreshLayout(binding.refreshLayout);
        // 绑定数据
        newsList = healthNews.getRegimen();
        renderList();
        if (adapterPending) {
            adapterPending = false;
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showHealthVideos(HealthVideoListBean healthVideos) {

    }

    /**
     * Undoes onLoadMore's pre-increment on later pages. On page 1 the existing rows are left as
     * they are.
     */
    @Override
    public void showHealthEmpty() {
        setupRefreshLayout(binding.refreshLayout);
        if (pageIndex != 1) {
            pageIndex -= 1;
        }
    }

    /**
     * Reloads only when the text differs from the stored keyword, with nullToEmpty applied to the
     * stored side. A null argument never equals, so it always reloads. HealthTabFragment calls
     * this on every page show.
     */
    public void setSearchText(String searchText){
        if (!StringUtils.nullToEmpty(searchKeyword).equals(searchText)) {
            searchKeyword = searchText;
            isNeedLoad();
        }
    }

    @Override
    public HealthListBinding createBinding() {
        return HealthListBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void refreshData() {

    }

    @Override
    public HealthPresenter<HealthView> createPresenter() {
        return new HealthPresenter<HealthView>();
    }

}
