/*
 * Shows the customer list as collapsible chapters in a RecyclerView with pull-to-refresh.
 * onInitComplete creates the shared courseInfo, the adapter and the refresh listeners, and init
 * sets the title and asks the presenter to load. The presenter answers through showCustomer, which
 * rebuilds courseInfo's chapters from the two lists in the CustomerBean and hands the model to the
 * adapter. showCustomer dereferences courseInfo and chapterAdapter, so onInitComplete must have
 * run before a load result arrives.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.adapter.ChapterAdapter;
import com.obmetia.shophuangjinyu.bean.ChapterChildBean;
import com.obmetia.shophuangjinyu.bean.ChapterInfo;
import com.obmetia.shophuangjinyu.bean.CourseInfo;
import com.obmetia.shophuangjinyu.bean.CustomerBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.CustomerPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.ui.binding.ActivityCustomerBinding;
import app.shop.view.CustomerView;

import java.util.ArrayList;
import java.util.List;

public class CustomerActivity extends BaseActivity<ActivityCustomerBinding, CustomerPresenter<CustomerView>, CustomerView>
        implements CustomerView, OnRefreshLoadMoreListener {

    /**
     * Renders courseInfo's chapters and their child rows; it is handed the whole model again
     * through setCourseInfo after every rebuild.
     */
    public ChapterAdapter chapterAdapter; //课程适配器
    /**
     * Shared model that is rebuilt in place: showCustomer and addSampleChapters clear its chapter
     * list before refilling it, so refreshes never pile up old chapters.
     */
    public CourseInfo courseInfo;
    public MyGridLayoutManager gridLayoutManager; //列表


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once rather than when the data arrives, and then a
        // new load is requested.
        finishRefreshing(viewBinding.refreshLayout);
        loadCustomer();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more is switched off in onInitComplete, so this only closes an indicator if one is
        // shown.
        finishRefreshing(viewBinding.refreshLayout);
    }


    @Override
    public void showCustomer( CustomerBean infoBean) {
        // Clearing first makes a refresh replace the chapters instead of appending to them.
        courseInfo.chapterInfos.clear();
        // A null or empty list adds no chapter; the first group is expanded with index 0 and the
        // second is collapsed with index 1. Example: vip2 empty and vip3 with 4 entries gives one
        // collapsed chapter, index 1, with 4 rows.
        if(infoBean.getVip2data() != null && infoBean.getVip2data().size() != 0) {
            addChapter(infoBean.getVip2data(), true, 0, getString(R.string.customer_class1));
        }
        if(infoBean.getVip3data() != null && infoBean.getVip3data().size() != 0) {
            addChapter(infoBean.getVip3data(), false, 1, getString(R.string.customer_class2));
        }
        // The empty-state view shows only when neither list produced a chapter.
        if(courseInfo.chapterInfos.size() == 0) {
            findViewById(R.id.nothing_rl).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.nothing_rl).setVisibility(View.GONE);
        }
        chapterAdapter.setCourseInfo(courseInfo);
    }

    private void loadCustomer() {
        presenter.loadCustomer();
    }

    // 填充三组测试数据
    private void addSampleChapters() {
        // Builds three collapsed chapters with indices 0 to 2, each holding two child rows created
        // with a null payload.
        courseInfo.chapterInfos.clear();
        for (int i = 0; i < 3; i++) {
            ChapterInfo chapterInfo = new ChapterInfo();
            chapterInfo.setChapterIndex(i);
            chapterInfo.setExpand(false);
            chapterInfo.setName("\u4e00\u7ec4");
            List<ChapterChildBean> childBeans = new ArrayList<>();
            ChapterChildBean firstBean = new ChapterChildBean<>(null);
            firstBean.setTitle("\u6d4b\u8bd51");
            childBeans.add(firstBean);
            ChapterChildBean secondBean = new ChapterChildBean<>(null);
            secondBean.setTitle("\u6d4b\u8bd52");
            childBeans.add(secondBean);
            chapterInfo.sectionInfos.addAll(childBeans);
            courseInfo.chapterInfos.add(chapterInfo);
        }
        chapterAdapter.setCourseInfo(courseInfo);
    }

    /**
     * Wraps each VipdataBean in a ChapterChildBean in list order and appends one chapter to the
     * end of courseInfo.chapterInfos; the caller chooses the index and must call setCourseInfo
     * afterwards, since the adapter is not touched here.
     */
    private void addChapter(List<CustomerBean.VipdataBean> list, boolean isExpand, int chapterIndex, String name) {
        ChapterInfo chapterInfo = new ChapterInfo();
        chapterInfo.setChapterIndex(chapterIndex);
        chapterInfo.setExpand(isExpand);
        chapterInfo.setName(name);
        List<ChapterChildBean> childBeans = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            CustomerBean.VipdataBean bean = list.get(j);
            childBeans.add(new ChapterChildBean(bean));
        }
        chapterInfo.sectionInfos.addAll(childBeans);
        courseInfo.chapterInfos.add(chapterInfo);
    }


    //通过Presenter绑定View
    @Override
    public CustomerPresenter createPresenter() {
        return new CustomerPresenter<>();
    }

    @Override
    public ActivityCustomerBinding createViewBinding() {
        return ActivityCustomerBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void init() throws Exception {
        super.init();
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.mine_customer_hint));
        // First load; later loads come only from pull-to-refresh.
        loadCustomer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        v.getId();
        super.onClick(v);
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
    public void initViews() {
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // Created here, before any load result can reach showCustomer.
        courseInfo = new CourseInfo();
        //下拉刷新控件
        viewBinding.refreshLayout.setOnRefreshListener(this);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        // Only pull-down refresh is active; onLoadMore is reached only if load-more is turned back
        // on.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableRefresh(true);
        chapterAdapter = new ChapterAdapter();
        //GridLayout自定义行列数
        gridLayoutManager = new MyGridLayoutManager(context, 1, 1, false);


        // One-column grid, so each chapter and row spans the full width.
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setItemViewCacheSize(15);
        // Attaches the adapter to the list, so setCourseInfo updates what is shown.
        chapterAdapter.bindToRecyclerView(viewBinding.recyclerView);
        chapterAdapter.setOnItemClickListener(new ChapterAdapter.ItemClickListener() {
            @Override
            public void onClick(View view, ChapterAdapter.ViewName viewName, int position, int sPosition) {
            }
        });
    }

}
