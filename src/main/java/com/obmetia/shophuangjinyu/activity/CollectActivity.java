/*
 * Shows the favorites screen as two swipeable tabs, goods and health, each backed by a fragment in
 * a ViewPager linked to a tab strip. init builds the fragment and title lists in matching order,
 * attaches the pager adapter and registers a page listener that calls selectTab. selectTab records
 * currentTab and calls onReady on that fragment, so a page loads when it is selected. Because
 * setting a pager that is already at page 0 reports no page change, a message posted 100 ms later
 * calls selectTab for the first tab. Activity results are forwarded to the fragment of the current
 * tab.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.adapter.HomeRvAdapter;
import com.obmetia.shophuangjinyu.bean.FollowHealthBean;
import com.obmetia.shophuangjinyu.bean.FollowgoodsBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.CollectPresenter;

import app.core.base.handler.MessageHandler;
import app.banner.FragmentTabAdapter;
import app.base.network.BaseFragment;
import app.ui.binding.ActivityCollectBinding;
import app.balance.CollectGoodsFragment;
import app.balance.CollectHealthFragment;
import app.base.common.util.text.StringUtils;
import app.shop.view.FollowView;

import java.util.ArrayList;

/**
 * 收藏夹
 *
 */
public class CollectActivity extends BaseActivity<ActivityCollectBinding, CollectPresenter<FollowView>, FollowView> implements  FollowView {
    public MyGridLayoutManager layoutManager;
    public HomeRvAdapter adapter;
    /**
     * Index into fragments of the visible tab, 0 for goods and 1 for health, updated only by
     * selectTab.
     */
    public int currentTab;
    /**
     * Null until init runs, which is why onActivityResult checks it before forwarding.
     */
    public ArrayList<BaseFragment> fragments;
    public int selectedIndex;

    @Override
    public CollectPresenter createPresenter() {
        return new CollectPresenter<>();
    }

    @Override
    public ActivityCollectBinding createViewBinding() {
        return ActivityCollectBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showFollowGoods(FollowgoodsBean bean) {
        
    }

    @Override
    public void showFollowHealth(FollowHealthBean bean) {

    }

    @Override
    public void showFollowError(String code,String type) {

    }

    @Override
    public void init() throws Exception {
        super.init();
        Intent intent = getIntent();
        viewBinding.toolbar.toolbarTitle.setText(StringUtils.nullToEmpty(intent.getStringExtra("title")));
        fragments = new ArrayList<BaseFragment>();
        ArrayList<String> titles =new ArrayList<String>();
        // Fragments and titles are added in the same order, so index 0 pairs goods with
        // collect_type1 and index 1 pairs health with collect_type2.
        fragments.add(new CollectGoodsFragment().configure(false, this));
        fragments.add(new CollectHealthFragment().configure(false, this));
        titles.add(getString(R.string.collect_type1));
        titles.add(getString(R.string.collect_type2));
        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(fragments, manager, titles);
        viewBinding.viewPager.setAdapter(tabAdapter);
        // With only two pages a limit of 5 keeps both fragments alive, so switching tabs does not
        // destroy the other one.
        viewBinding.viewPager.setOffscreenPageLimit(5);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        currentTab = 0;
        // The tab strip takes the titles as an array in pager order, so its labels line up with
        // the fragments.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager, titles.toArray(new String[titles.size()]));
        viewBinding.tabLayout.onPageSelected(currentTab);
        viewBinding.viewPager.setCurrentItem(currentTab);
        // Message 1 arrives after 100 ms and calls onReady on tab 0, which the page listener does
        // not do for the starting page.
        handler.sendEmptyMessageDelayed(1, 100);
    }

    public MessageHandler handler = new MessageHandler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        selectTab(currentTab);
                        break;
                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }

            return false;
        }
    });

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                break;
        }
        // Every click, back_img included, ends in the base class handler.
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

    /**
     * tab must be a valid index into fragments, 0 or 1.
     */
    private void selectTab(int tab) {
        currentTab = tab;
        // The pager reports positions 0 or 1 only, matching the two entries in fragments.
        fragments.get(currentTab).onReady();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragments != null) {
            // Only the fragment on the current tab receives the result; the other tab never sees
            // it.
            fragments.get(currentTab).onActivityResult(requestCode, resultCode, data);
        }
    }
}
