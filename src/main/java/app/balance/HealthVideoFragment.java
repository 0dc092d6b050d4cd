/*
 * Shows one video category as a paged, pull-to-refresh list, with a two-button header that
 * switches between the category's first two children. bindRegimenTitle must run before
 * initListeners, because it and setupHeader both read regimenTitle's children. classifyId always
 * holds the selected child's id, never the category's. Loading follows the article page:
 * isNeedLoad restarts at page 1, onLoadMore pre-increments pageIndex, and showHealthVideos or
 * showHealthEmpty settle the page. Row taps open a detail screen for a result, image taps open the
 * player, and a result with code 10 writes the collect value back onto the matching row.
 */
package app.balance;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.activity.NewsDetailActivity;
import com.obmetia.shophuangjinyu.activity.VideoShowActivity;
import com.obmetia.shophuangjinyu.adapter.HealthVideoRvAdapter;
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

public class HealthVideoFragment extends BaseFragment<HealthListBinding, HealthPresenter<HealthView>, HealthView> implements OnRefreshLoadMoreListener,
        HealthView, BaseQuickAdapter.OnItemChildClickListener {
    public MyGridLayoutManager layoutManager;
    public HealthVideoRvAdapter adapter;

    public boolean adapterPending;

    /**
     * When true, initViews requests page 1 at once; HealthTabFragment binds false, so the first
     * load waits for onReady.
     */
    public boolean shouldLoad;

    public List<HealthVideoListBean.RegimenVideoBean> videoList;

    /**
     * One-based number of the last page requested, stepped back when a later page comes back
     * empty.
     */
    public int pageIndex;
    public int classifyId;
    public View headerView;

    public int videoFlag;
    public HealthClassifyBean.RegimenTitleBean regimenTitle;


    /**
     * Sent with each request; it stays null until setSearchText stores a differing value.
     */
    public String searchKeyword;

    public HealthVideoFragment() {
    }

    /**
     * Starts on child 0, so the category needs at least one child or get(0) throws;
     * HealthTabFragment only builds this page when a child exists. A null bean throws at
     * getIs_video.
     */
    public HealthVideoFragment bindRegimenTitle(HealthClassifyBean.RegimenTitleBean regimenTitleBean,boolean shouldLoad){
        this.regimenTitle = regimenTitleBean;
        videoFlag = regimenTitle.getIs_video();
        classifyId = regimenTitle.getChild().get(0).getId();
        this.shouldLoad = shouldLoad;
        return this;
    }

    /**
     * Every reload trigger comes through here: header switch, refresh, onReady and search. It
     * resets to page 1 for the selected child and returns false regardless.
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

    /**
     * Must run after the adapter exists, since the header is handed to adapter.addHeaderView. Only the first
     * two children get labels; any further children are never selectable.
     */
    private void setupHeader() {
        headerView = LayoutInflater.from(context).inflate(R.layout.healthvideo_header, null);
        RadioGroup tagGroup = headerView.findViewById(R.id.switch_rg);
        RadioButton firstTag = headerView.findViewById(R.id.tag1);
        RadioButton secondTag = headerView.findViewById(R.id.tag2);
        List<HealthClassifyBean.RegimenTitleBean.ChildBean> children = regimenTitle.getChild();
        // Only indexes 0 and 1 set a label. With a single child, the second button keeps its
        // layout text.
        for (int i = 0; i < children.size(); i++) {
            if(i==0){
                firstTag.setText(StringUtils.nullToEmpty(children.get(i).getName()));
            }else if(i==1){
                secondTag.setText(StringUtils.nullToEmpty(children.get(i).getName()));
            }
        }

        tagGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                try {
                    // Reads the group's checked id instead of the checkedId argument. Both name
                    // the button that just became checked.
                    switch (radioGroup.getCheckedRadioButtonId()) {
                        case R.id.tag1:
                            classifyId = regimenTitle.getChild().get(0).getId();
                            isNeedLoad();
                            break;
                        case R.id.tag2:
                            // With only one child, choosing the second button keeps child 0's id
                            // but still reloads page 1 of the same list.
                            if(regimenTitle.getChild().size()>1){
                                classifyId = regimenTitle.getChild().get(1).getId();
                            }
                            isNeedLoad();
                            break;
                    }
                } catch (Exception e) {
                    MyApplication.handleException(e);
                }
            }
        });
        adapter.addHeaderView(headerView);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        // The adapter and the recycler view are set up before setupHeader below, which adds its
        // header to this adapter.
        adapter = new HealthVideoRvAdapter(R.layout.healthvideo_item_layout);

        adapter.setOnItemChildClickListener(this);
        layoutManager = new MyGridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemViewCacheSize(15);
        binding.recyclerView.setAdapter(adapter);
        setupHeader();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the fragment's own adapter field rather than the callback's
                // parameter. It sends time, follow state, url and picture, with type 3 and
                // healthType 2 where the article page sends 2 and 1.
                HealthVideoListBean.RegimenVideoBean item = HealthVideoFragment.this.adapter.getData().get(position);
                startActivityForResult(new Intent(context, NewsDetailActivity.class)
                        .putExtra("title", regimenTitle.getName())
                        .putExtra("type", 3)
                        .putExtra("healthType", 2)
                        .putExtra("time",item.getCreate_time())
                        .putExtra("collect",item.getFollow())
                        .putExtra("url",item.getUrl())
                        .putExtra("urlPic",item.getVideo_pic())
                        .putExtra("id", item.getId()), 1);
            }
        });
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Only request code 1 with result code 10 is handled. Example: a returned id 42 with collect 1
     * sets follow to 1 on the first row whose id is 42 and stops the search. A missing extra reads
     * as 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case 10:
                        int collect = data.getIntExtra("collect", 0);
                        int id = data.getIntExtra("id", 0);
                        List<HealthVideoListBean.RegimenVideoBean> items = adapter.getData();
                        for (int i = 0; i < items.size(); i++) {
                            HealthVideoListBean.RegimenVideoBean item = items.get(i);
                            if (item.getId() == id) {
                                item.setFollow(collect);
                                break;
                            }
                        }
                        break;
                }
                break;
        }

    }

    /**
     * Both play_iv and bg_iv open the player with only the row's url. The method returns false for
     * every view.
     */
    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.play_iv:
            case R.id.bg_iv:
                HealthVideoListBean.RegimenVideoBean item = this.adapter.getData().get(position);
                startActivity(new Intent(context, VideoShowActivity.class).putExtra("url",item.getUrl()));
                break;
        }

        return false;
    }

    /**
     * With no rows there is no next page, so only the load-more footer is closed. Otherwise the
     * pre-incremented page is requested and undone if the reply is empty.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (presenter != null) {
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


    /**
     * Loads only when no reply has arrived yet or the adapter holds no rows, so showing a filled
     * tab again sends no request.
     */
    @Override
    public void onReady() {
        if (videoList == null || adapter.getData().size() == 0) {
            isNeedLoad();
        }
    }


    @Override
    public void showHealthClassify(HealthClassifyBean healthClassifyBean) {

    }

    /**
     * Page 1 replaces the rows, and an empty or null reply clears them. Later pages append in
     * arrival order. Example: with pageIndex 2 and an empty reply, pageIndex drops to 1, so the
     * next load-more asks for page 2 again.
     */
    private void renderVideos() {
        if (pageIndex == 1) {
            if (videoList == null || videoList.size() == 0) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            } else {
                adapter.setNewData(videoList);
            }
        } else {
            if (videoList == null || videoList.size() == 0) {
                if (pageIndex != 1) {
                    pageIndex -= 1;
                }
            } else {
                adapter.getData().addAll(videoList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showHealthNews(HealthNewListBean healthNews) {

    }

    @Override
    public void showHealthVideos(HealthVideoListBean healthVideos) {
        setupRefreshLayout(binding.refreshLayout);
        // 绑定数据
        videoList = healthVideos.getRegimen_video();
        renderVideos();
        if (adapterPending) {
            adapterPending = false;
            binding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Undoes onLoadMore's pre-increment on later pages. On page 1 the current rows stay.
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
     * stored side. A null argument never equals, so it always reloads and stores null.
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
