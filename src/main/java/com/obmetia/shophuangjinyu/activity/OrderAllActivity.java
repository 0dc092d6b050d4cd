/*
 * Shows the user's orders as seven swipeable tabs, each an order list fragment filtered by one
 * status string, with the starting tab picked from the "status" extra. skipNextPageSelected
 * suppresses the single page-selected event caused by that first programmatic tab switch. A
 * message posted 50 ms later then tells the chosen fragment to load through setCurrentTab. After
 * that, every page swipe updates currentTab and tells the newly selected fragment to load.
 * Activity results and payment refreshes are passed on to whichever fragment currentTab names.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.PayOrderBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;
import com.obmetia.shophuangjinyu.common.base.SampleCoverVideo;
import com.obmetia.shophuangjinyu.presenter.OrderAllPresenter;

import app.banner.FragmentTabAdapter;
import app.base.network.BaseFragment;
import app.base.network.BaseView;
import app.ui.binding.ActivityOrderAllBinding;
import app.balance.OrderListFragment;
import app.core.base.handler.MessageHandler;
import app.core.base.util.ClickUtils;
import app.core.shop.util.text.StringUtils2;

import java.util.ArrayList;

//所有订单
public class OrderAllActivity
        extends BaseActivity<ActivityOrderAllBinding, BasePresenter<BaseView>, BaseView>
        implements BaseView {
    public String status;
    public int pageIndex;
    public int shopId;
    /**
     * While true, the next onPageSelected is ignored; init sets it before the pager exists so the
     * first programmatic switch does not trigger a load.
     */
    public boolean skipNextPageSelected;
    public SampleCoverVideo videoPlayer;
    public int position;
    public Boolean pendingRefresh;

    @Override
    public void onDestroyHook() throws Exception {
        super.onDestroyHook();
    }

    @Override
    public void onPauseHook() throws Exception {
        super.onPauseHook();
    }

    @Override
    public void resumeAndRefresh() throws Exception {
        super.resumeAndRefresh();
    }

    @Override
    public void refreshData() {
        //重新加载当前页
        showMessage(getString(R.string.pay_success));
        // Reloads the current tab's list with the string that the "all" tab's fragment was created
        // with.
        if (tabFragments != null) {
            ((OrderListFragment) tabFragments.get(currentTab)).loadOrders(getString(R.string.nothing));
        }
    }

    @Override
    public void init() throws Exception {
        super.init();
        skipNextPageSelected = true;
        pageIndex = 0;
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.orderAll_title));
        shopId = getIntent().getIntExtra("shopId", -1);
        status = getIntent().getStringExtra("status");
        tabFragments = new ArrayList();
        ArrayList<String> tabs = new ArrayList<>();
        // Fragment order must match the tab titles below and the index mapping in
        // selectTabForStatus: 0 all, 1 to 6 by status.
        tabFragments.add(new OrderListFragment().withParams(getString(R.string.nothing), "", false, false, this));//全部订单
        // Index 1 to 6 take the status strings zero to five in order, which selectTabForStatus
        // relies on.
        tabFragments.add(new OrderListFragment().withParams(getString(R.string.order_status_zero), "", false, false, this));//未支付
        tabFragments.add(new OrderListFragment().withParams(getString(R.string.order_status_one), "", false, false, this));//待发货
        tabFragments.add(new OrderListFragment().withParams(getString(R.string.order_status_two), "", false, false, this));//待收货
        tabFragments.add(new OrderListFragment().withParams(getString(R.string.order_status_three), "", false, false, this));//已完成
        tabFragments.add(new OrderListFragment().withParams(getString(R.string.order_status_four), "", false, false, this));//已取消
        tabFragments.add(new OrderListFragment().withParams(getString(R.string.order_status_five), "", false, false, this));//已退单
        tabs.add(getString(R.string.all));//全部
        tabs.add(getString(R.string.mine_order_waitpay));//待支付
        tabs.add(getString(R.string.mine_order_waitSend));//待发货
        tabs.add(getString(R.string.mine_order_waitReceive));//待收货
        tabs.add(getString(R.string.mine_order_complete));//已完成
        tabs.add(getString(R.string.order_status_cancel));//已取消
        tabs.add(getString(R.string.order_status_return));//已退单
        //设置订单页适配器
        FragmentManager manager = getSupportFragmentManager();
        FragmentTabAdapter fragmentTabAdapter =
                new FragmentTabAdapter(tabFragments, manager, tabs);
        viewBinding.viewPager.setAdapter(fragmentTabAdapter);//设置 Fragment 适配器
        // Five pages are kept on each side of the current one, so from tab 0, tab 6 can still be
        // dropped and recreated.
        viewBinding.viewPager.setOffscreenPageLimit(5);//缓存页面数
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Consumes the flag once; later swipes go straight to setCurrentTab.
                if (skipNextPageSelected) {
                    skipNextPageSelected = false;
                    return;
                }
                setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        currentTab = 0;
        // The tab strip must be bound to the pager before selectTabForStatus picks the starting
        // tab.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager, tabs.toArray(new String[tabs.size()]));
        // The tab strip is told that tab 0 is selected before selectTabForStatus moves the pager
        // to the starting tab.
        viewBinding.tabLayout.onPageSelected(currentTab);
        selectTabForStatus();
    }

    public int currentTab;
    public ArrayList<BaseFragment> tabFragments;

    /**
     * Only the visible tab's fragment gets the result, since currentTab tracks the selected page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((OrderListFragment) tabFragments.get(currentTab)).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {

        }
        super.onClick(view);
    }

    /**
     * Message 1 loads the tab stored in currentTab; exceptions are passed to the application
     * handler instead of escaping the handler.
     */
    public MessageHandler handler = new MessageHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        setCurrentTab(currentTab);
                        break;
                    default:

                        break;
                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }
            return false;
        }
    });

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setCurrentTab(int tab) {
        // currentTab is written before onReady, so later results and refreshes go to this
        // fragment.
        currentTab = tab;
        ((OrderListFragment) tabFragments.get(tab)).onReady();
    }

    @Override
    public void clearMessages() throws Exception {
        super.clearMessages();
        // Drops any pending delayed tab load so it cannot fire after messages are cleared.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public OrderAllPresenter<BaseView> createPresenter() {
        return new OrderAllPresenter<>();
    }

    @Override
    public ActivityOrderAllBinding createViewBinding() {
        return ActivityOrderAllBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void showPayOrder(PayOrderBean payOrderBean) {
        super.showPayOrder(payOrderBean);
    }

    /**
     * Maps the status extra to a tab index. An empty status opens tab 0 and clears skipNextPageSelected. An
     * unknown status keeps tab 0 and also clears skipNextPageSelected.
     */
    private void selectTabForStatus() {
        if (StringUtils2.isEmpty(status)) {
            currentTab = 0;
            skipNextPageSelected = false;
        } else if (getString(R.string.order_status_zero).equals(status)) {
            currentTab = 1;
        } else if (getString(R.string.order_status_one).equals(status)) {
            currentTab = 2;
        } else if (getString(R.string.order_status_two).equals(status)) {
            currentTab = 3;
        } else if (getString(R.string.order_status_three).equals(status)) {
            currentTab = 4;
        } else if (getString(R.string.order_status_four).equals(status)) {
            currentTab = 5;
        } else if (getString(R.string.order_status_five).equals(status)) {
            currentTab = 6;
        } else {
            skipNextPageSelected = false;
        }
        // For an empty or unknown status this stays at tab 0, and the delayed message still loads
        // tab 0.
        viewBinding.viewPager.setCurrentItem(currentTab);
        //做一下延时
        handler.sendEmptyMessageDelayed(1, 50);
    }
}
