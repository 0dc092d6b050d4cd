/*
 * Home screen: a two-column goods grid under a header that holds a banner carousel, a rolling
 * notice strip and a lottery entry, with a city label and a search bar above it. refreshData sets
 * pageNo to 1 and asks the presenter for goods, banners, notices and, when a token exists, user
 * info. The presenter answers through showGoodsList, showBanners and showNotices, which fill the
 * adapter and header views. Load-more raises pageNo, and an error or an empty page lowers it
 * again, so pageNo ends on the last page that actually loaded. setupHeader adds its header to
 * homeAdapter, so the adapter must exist before initViews runs.
 */
package app.balance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.baseliabrary.ui.UpDownViewSwitcher;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.activity.GoodsDetailActivity;
import com.obmetia.shophuangjinyu.activity.LotteryActivity;
import com.obmetia.shophuangjinyu.activity.MainActivity;
import com.obmetia.shophuangjinyu.activity.NewsDetailActivity;
import com.obmetia.shophuangjinyu.activity.PositionActivity;
import com.obmetia.shophuangjinyu.activity.SearchActivity;
import com.obmetia.shophuangjinyu.activity.SecondClassifyActivity;
import com.obmetia.shophuangjinyu.adapter.HomeRvAdapter;
import com.obmetia.shophuangjinyu.bean.BannerBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import com.obmetia.shophuangjinyu.bean.HomeListBean;
import com.obmetia.shophuangjinyu.bean.NoticeBean;
import com.obmetia.shophuangjinyu.presenter.HomePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import app.core.base.util.ClickUtils;
import app.core.base.util.SpUtils;
import app.banner.BannerDetailAdapter;
import app.ui.holder.VideoViewHolder;
import app.base.network.BaseFragment;
import app.ui.binding.FragmentHomeBinding;
import framework.base.common.util.helper.DateUtils;
import app.core.shop.util.text.StringUtils2;
import app.shop.view.HomeView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomePresenter, HomeView>
        implements HomeView, BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {

    public HomeRvAdapter homeAdapter;
    public MyGridLayoutManager layoutManager;
    /**
     * Holds only the most recently received page, not the whole list shown; applyGoodsList merges
     * it into the adapter.
     */
    public List<GoodsListBean.GoodsBean> goodsList;

    /**
     * Page number of the last goods request; 1 means replace the list, higher values mean append.
     */
    public int pageNo;
    public Banner banner;
    public UpDownViewSwitcher noticeSwitcher;
    /**
     * Banner page that was selected last; starts at 0, and onPageSelected uses it to pause video
     * only on a real page change.
     */
    public int bannerPosition;
    public HomeListBean homeList;
    public View headerView;

    public int pendingLoads;

    public static HomeFragment newInstance() {
        // Arguments are an empty bundle, so the fragment reads nothing from them.
        Bundle bundle = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter<>();
    }

    @Override
    public FragmentHomeBinding createBinding() {
        return FragmentHomeBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void initViews() {
        // The list and counter are set before setupHeader and reload, so nothing touches them
        // before they exist.
        goodsList = new ArrayList<>();
        pendingLoads = 0;
        setNeedLoad(false);
        setupCity();
        setupHeader();
        reload();
    }

    @Override
    public void initListeners() {
        super.initListeners();

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);

        // Adapter and grid are built here; the item click below reads from the adapter's own data,
        // so it sees whatever applyGoodsList last put there.
        homeAdapter = new HomeRvAdapter(R.layout.home_item);
        layoutManager = new MyGridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the grid does not fight the surrounding refresh
        // layout.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemViewCacheSize(15);
        homeAdapter.bindToRecyclerView(binding.recyclerView);
        homeAdapter.setOnItemChildClickListener(this);

        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the goods detail screen with the tapped item's id as the int extra "id".
                GoodsListBean.GoodsBean goodsBean = homeAdapter.getData().get(position);
                startActivity(new Intent(context, GoodsDetailActivity.class)
                        .putExtra("id", goodsBean.getId()));
            }
        });
    }

    @Override
    public void initParams() {
        super.initParams();
        // Toolbar is made transparent, its back button is hidden and the title is white, since
        // this is a top-level tab.
        binding.toolbar.getRoot().setBackgroundColor(context.getResources().getColor(R.color.transparent));
        binding.positionLayout.getRoot().setOnClickListener(this);
        binding.searchRl.setOnClickListener(this);
        binding.toolbar.backImg.setVisibility(View.GONE);
        binding.toolbar.toolbarTitle.setText(getString(R.string.homepage));
        binding.toolbar.toolbarTitle.setTextColor(context.getResources().getColor(com.just.agentweb.R.color.white));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Shared click handler: search_rl and position_ll are wired in initParams, and
        // homeCenter_iv is wired in setupHeader.
        switch (v.getId()) {
            case R.id.search_rl:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.homeCenter_iv:
                startActivity(new Intent(context, LotteryActivity.class));
                break;
            case R.id.position_ll:
                startActivity(new Intent(context, PositionActivity.class));
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the notice switcher's timer and drops the reference, so no more callbacks run
        // after the fragment is gone.
        if (noticeSwitcher != null) {
            noticeSwitcher.cancelSwitch();
            noticeSwitcher = null;
        }
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        view.getId();
        return false;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request; showErrorTip or an empty result lowers it again,
        // so a failed page is asked for once more on the next load-more.
        pageNo++;
        loadGoodsPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reload();
    }

    @Override
    public void prepare() throws Exception {
        super.prepare();
        // Reads the saved city again each time the fragment is prepared, so a city picked on the
        // position screen shows up here.
        setupCity();
    }

    @Override
    public void refreshData() {
        // Setting page 1 makes applyGoodsList replace the adapter data rather than append to it.
        pageNo = 1;
        loadGoodsPage();
        loadBannerAndNotice();
        // User info is only requested when a login token is stored.
        if (StringUtils2.isNotEmpty(MyApplication.getUserToken())) {
            presenter.loadUserInfo();
        }
    }

    //绑定listener
    private void initBanner(List<BannerBean.BannerDetailBean> banners) {
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new BannerDetailAdapter(context, banners))
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Only a real page change pauses the video in the page that was showing,
                        // so selecting the same page again leaves playback alone.
                        if (bannerPosition != position) {
                            RecyclerView.ViewHolder currentHolder = banner.getAdapter().getViewHolder();
                            if (currentHolder instanceof VideoViewHolder) {
                                ((VideoViewHolder) currentHolder).player.onVideoPause();
                            }
                            bannerPosition = position;
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setIndicator(new CircleIndicator(context));
        // Indicator size and margin are given in mm and turned into pixels through AutoSize, so
        // they scale with the screen.
        banner.setIndicatorWidth(AutoSizeUtils.mm2px(context,16f),AutoSizeUtils.mm2px(context,16f));
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        margins.bottomMargin = AutoSizeUtils.mm2px(context,30f);
        banner.setIndicatorMargins(margins);
        //设置点击事件，下面代码为banner通用点击事件，可以根据参数自行区分
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The banner url is split on the slash string; with two or more parts, the first
                // part picks the target and the second becomes an int id, for example "type/12"
                // gives id 12. A single part opens the lottery or switches the main screen to tab
                // 1, and any other value does nothing.
                String url = banners.get(position).getUrl();
                if (!StringUtils2.isEmpty(url)) {
                    String[] parts = url.split(getString(R.string.slash));
                    if (parts.length > 1) {
                        if (getString(R.string.banner_type1).equals(parts[0])) {
                            startActivity(new Intent(context, SecondClassifyActivity.class)
                                    .putExtra("id", Integer.valueOf(parts[1])));
                        } else if (getString(R.string.banner_type2).equals(parts[0])) {
                            startActivity(new Intent(context, GoodsDetailActivity.class)
                                    .putExtra("id", Integer.valueOf(parts[1])));
                        }
                    } else if (parts.length == 1) {
                        if (getString(R.string.banner_type3).equals(parts[0])) {
                            startActivity(new Intent(context, LotteryActivity.class));
                        } else if (getString(R.string.banner_type4).equals(parts[0])) {
                            // Tab switching only works when the host activity is MainActivity;
                            // under any other host the click is ignored.
                            if (activity != null && activity instanceof MainActivity) {
                                ((MainActivity) activity).checkTab(1);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showCity(String savedCity, String shownCity) {
        // Only shownCity is shown; savedCity is not used here.
        if (binding.positionLayout.positionTv != null)
            binding.positionLayout.positionTv.setText(shownCity);
    }


    @Override
    public void showErrorTip(String msg, String errTip) {
        super.showErrorTip(msg, errTip);
        // The refresh layout is handed back to the base so the spinner state is settled after a
        // failure too.
        setupRefreshLayout(binding.refreshLayout);

        // Rolls back the load-more increment: a failed request for page 3 leaves pageNo at 2, so
        // the next load-more asks for 3 again. Page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }


    }

    private void loadGoodsPage() {
        // The request is skipped if the presenter is not created yet, while loadBannerAndNotice
        // below has no such check.
        if (presenter != null) {
            presenter.loadGoodsList(1, pageNo, 0, getString(com.obmetia.baseliabrary.R.string.nothing));
        }
    }

    private void loadBannerAndNotice() {
        presenter.loadBanners();
        presenter.loadNotices();
    }


    private void applyGoodsList() {
        // Page 1 with no goods clears the grid; page 1 with goods replaces it with the new list.
        if (pageNo == 1) {
            if (goodsList == null || goodsList.size() == 0) {
                homeAdapter.getData().clear();
                homeAdapter.notifyDataSetChanged();
                return;
            }
            homeAdapter.setNewData(goodsList);
        } else {
            // For later pages, an empty result lowers pageNo, for example page 2 empty sets it
            // back to 1, and a non-empty result is appended after the items already shown.
            if (goodsList == null || goodsList.size() == 0) {
                if (pageNo != 1) {
                    pageNo--;
                }
            } else {
                homeAdapter.getData().addAll(goodsList);
                homeAdapter.notifyDataSetChanged();
            }

        }
    }

    private void setupHeader() {
        // The header is inflated without a parent and kept in headerView, because the banner and
        // notice views are looked up from it later.
        headerView = View.inflate(context, R.layout.home_header, null);
        banner = headerView.findViewById(R.id.banner);
        // The lottery icon goes through this fragment's onClick.
        headerView.findViewById(R.id.homeCenter_iv).setOnClickListener(this);
        homeAdapter.addHeaderView(headerView);
    }

    /**
     * 初始化公告内容
     *
     * @param noticeList 公告数据
     */
    private void initNoticeSwitcher(List<NoticeBean.NoticeDetailBean> noticeList) {
        // Header views are looked up again on each notice response; the switcher is kept in a
        // field so onDestroy can stop it.
        noticeSwitcher = headerView.findViewById(R.id.home_view_switcher);
        LinearLayout moreLl = headerView.findViewById(R.id.more_ll);
        RelativeLayout msgRl = headerView.findViewById(R.id.msg_rl);
        ImageView ivMsg = headerView.findViewById(R.id.title_img);
        noticeSwitcher.setSwitcheNextViewListener(new UpDownViewSwitcher.NextViewListener() {
            @Override
            public void onNextView(final View nextView, int position) {
                if (nextView != null && getActivity() != null && !noticeList.isEmpty()) {
                    // The switcher's position keeps growing, so it wraps into the list: with 3
                    // notices, position 7 shows notice 1. An empty list is skipped, since the
                    // modulo would divide by zero.
                    final NoticeBean.NoticeDetailBean announcement = noticeList.get(position % noticeList.size());
                    TextView textview = nextView.findViewById(R.id.textview);
                    // Each shown line is the notice label, the notice-center text and the notice
                    // name joined together.
                    textview.setText(getString(R.string.notice) + getString(R.string.notice_center) + announcement.getName());
                    textview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Quick repeated taps are dropped, and the detail screen opens only
                            // when isSignedIn returns true.
                            if (ClickUtils.isDoubleClick())
                                return;
                            if (isSignedIn()) {
                                startNewsDetail(announcement);
                            }
                        }
                    });
                }
            }
        });
        // The layout given here is what each nextView is built from; the listener above expects it
        // to contain R.id.textview.
        noticeSwitcher.setContentLayout(R.layout.switch_view);
        moreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isDoubleClick())
                    return;

            }
        });


    }

    private void startNewsDetail(NoticeBean.NoticeDetailBean announcement) {
        // Opens the shared detail screen with type 1, the notice name as subtitle and the notice
        // content as body.
        startActivity(new Intent(context, NewsDetailActivity.class)
                .putExtra("title", getString(R.string.notice))
                .putExtra("secondTitle", announcement.getName())
                .putExtra("time", DateUtils.formatDate(announcement.getCreate_time() * 1000L,
                        "yyyy-MM-dd HH:mm"))
                .putExtra("type", 1)
                .putExtra("textContent", announcement.getContent()));
    }


    private void setupCity() {
        // The city saved in preferences file "user" under key "City"; when it is empty, the
        // positionList placeholder text is shown instead.
        String city = SpUtils.getString(context, "user", "City");
        String nowCity = binding.positionLayout.positionTv.getText().toString().trim();
        if (!nowCity.equals(context.getString(R.string.positionList))) {
            if (!nowCity.equals(city)) {
            }
        }
        showCity(city, StringUtils2.isEmpty(city) ? context.getString(R.string.positionList) : city);
    }

    @Override
    public void showGoodsList(GoodsListBean goodsListBean) {
        super.showGoodsList(goodsListBean);
        setupRefreshLayout(binding.refreshLayout);
        // Stores the page that just arrived, then applyGoodsList decides whether it replaces or
        // extends the grid.
        this.goodsList = goodsListBean.getGoods_list();
        applyGoodsList();
    }

    @Override
    public void showBanners(BannerBean banners) {
        // Each banner response rebuilds the adapter, page listener and indicator on the same
        // Banner view.
        initBanner(banners.getBanner());
    }

    @Override
    public void showNotices(NoticeBean notices) {
        initNoticeSwitcher(notices.getNotice());
    }
}
