/*
 * Shows the user's balance and total money above three tabbed lists in a ViewPager. The lists are
 * BalanceFragments of type 0, 1 and 2, reached by swiping or by tapping three tag views. init
 * builds the tabs and asks the presenter for user info, which arrives in showUserInfo. selectTab
 * restyles the tags, moves the pager when needed and calls onReady on the chosen fragment, and the
 * page listener keeps currentTab in step. The withdraw and convert screens open with request code
 * 1, and a result code 1 reloads user info and, on tab 1 or 2, that tab's data.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obmetia.baseliabrary.bean.UserInfoBean;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.BalanceBean;
import com.obmetia.shophuangjinyu.bean.CashflowBean;
import com.obmetia.shophuangjinyu.bean.TransfercashFlowBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.BalancePresenter;

import app.core.base.util.ActivityHelper;
import app.banner.FragmentTabAdapter;
import app.base.network.BaseFragment;
import app.ui.binding.BalanceBinding;
import app.balance.BalanceFragment;
import lib.base.app.tools.format.MoneyUtils;
import app.shop.view.BalanceView;

import java.util.ArrayList;

public class BalanceActivity extends BaseActivity<BalanceBinding, BalancePresenter<BalanceView>, BalanceView> implements BalanceView {
    /**
     * Index 0 to 2 of the shown page. selectTab compares it with the requested tab to decide
     * whether the pager still has to be moved.
     */
    public int currentTab;
    /**
     * Created in init before initTabs runs. initTabs fills it only after the pager adapter already
     * holds it, which is why notifyDataSetChanged follows.
     */
    public ArrayList<BaseFragment> tabFragments;
    public FragmentTabAdapter pagerAdapter;

    //初始化vp
    private void initTabs() {
        FragmentManager manager = getSupportFragmentManager();
        // The adapter gets the list object itself, so the fragments added further down reach it
        // through notifyDataSetChanged rather than a new adapter.
        pagerAdapter = new FragmentTabAdapter(tabFragments, manager, null);
        // A limit of 5 is above the three pages, so after first creation all three fragments are
        // kept and not rebuilt when switching tabs.
        viewBinding.tabViewPager.setOffscreenPageLimit(5);
        viewBinding.tabViewPager.setAdapter(pagerAdapter);

        viewBinding.tabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            //vp的监听方法
            public void onPageSelected(int index) {
                // currentTab is updated before selectTab runs, so its comparison finds them equal
                // and does not call setCurrentItem for a page the user has already reached.
                currentTab = index;
                selectTab(index);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // Clearing first keeps a repeated initTabs call from stacking a second set of fragments.
        tabFragments.clear();

        BalanceFragment balanceFragment1 = BalanceFragment.newInstance();
        balanceFragment1.setType(0);
        BalanceFragment balanceFragment2 = BalanceFragment.newInstance();
        balanceFragment2.setType(1);
        BalanceFragment balanceFragment3 = BalanceFragment.newInstance();
        balanceFragment3.setType(2);

        // setNeedLoad returns the fragment, which lets it be added in the same call. Only the
        // first tab starts with the flag true.
        tabFragments.add(balanceFragment1.setNeedLoad(true));
        tabFragments.add(balanceFragment2.setNeedLoad(false));
        tabFragments.add(balanceFragment3.setNeedLoad(false));

        pagerAdapter.notifyDataSetChanged();
        // Setting currentTab to 0 before selectTab(0) means the pager is not asked to move, while
        // the first fragment still gets its onReady call.
        currentTab = 0;
        selectTab(currentTab);
    }

    /**
     * Tab 0, 1 or 2 gives the chosen tag white text and the other two baseColor text, each with
     * its matching background. Any other value skips the styling, but tabFragments.get(tab) still
     * runs and throws for an index outside 0 to 2.
     */
    private void selectTab(int tab) {
        if (tab == 0) {
            viewBinding.balanceTag1Tv.setBackground(context.getResources().getDrawable(R.drawable.circle_basecolor_left_8));
            viewBinding.balanceTag2Tv.setBackground(context.getResources().getDrawable(R.drawable.balance_top_center_bg));
            viewBinding.balanceTag3Tv.setBackground(context.getResources().getDrawable(R.drawable.circle_basecolor_null_right_8));
            viewBinding.balanceTag1Tv.setTextColor(context.getResources().getColor(R.color.white));
            viewBinding.balanceTag2Tv.setTextColor(context.getResources().getColor(R.color.baseColor));
            viewBinding.balanceTag3Tv.setTextColor(context.getResources().getColor(R.color.baseColor));
        } else if (tab == 1) {
            viewBinding.balanceTag1Tv.setBackground(context.getResources().getDrawable(R.drawable.circle_basecolor_null_left_8));
            viewBinding.balanceTag2Tv.setBackground(context.getResources().getDrawable(R.color.baseColor));
            viewBinding.balanceTag3Tv.setBackground(context.getResources().getDrawable(R.drawable.circle_basecolor_null_right_8));
            viewBinding.balanceTag1Tv.setTextColor(context.getResources().getColor(R.color.baseColor));
            viewBinding.balanceTag2Tv.setTextColor(context.getResources().getColor(R.color.white));
            viewBinding.balanceTag3Tv.setTextColor(context.getResources().getColor(R.color.baseColor));
        } else if (tab == 2) {
            viewBinding.balanceTag1Tv.setBackground(context.getResources().getDrawable(R.drawable.circle_basecolor_null_left_8));
            viewBinding.balanceTag2Tv.setBackground(context.getResources().getDrawable(R.drawable.balance_top_center_bg));
            viewBinding.balanceTag3Tv.setBackground(context.getResources().getDrawable(R.drawable.circle_basecolor_right_8));
            viewBinding.balanceTag1Tv.setTextColor(context.getResources().getColor(R.color.baseColor));
            viewBinding.balanceTag2Tv.setTextColor(context.getResources().getColor(R.color.baseColor));
            viewBinding.balanceTag3Tv.setTextColor(context.getResources().getColor(R.color.white));
        }
        // On a tag tap currentTab still holds the old page, so the pager moves. setCurrentItem
        // then fires onPageSelected, which sets currentTab and calls selectTab again, this time
        // without moving, so onReady runs twice on that path.
        if (currentTab != tab) {
            viewBinding.tabViewPager.setCurrentItem(tab);
        }
        tabFragments.get(tab).onReady();
    }

    @Override
    public BalancePresenter<BalanceView> createPresenter() {
        return new BalancePresenter<BalanceView>();
    }

    @Override
    public BalanceBinding createViewBinding() {
        return BalanceBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void init() throws Exception {
        super.init();
        // The list must exist before initTabs, and the user-info request is sent only after the
        // tabs are set up.
        tabFragments = new ArrayList<>();
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.mine_balance_hint));
        viewBinding.toolbar.toolbarTitle.setTextColor(context.getResources().getColor(R.color.white));
        viewBinding.toolbar.getRoot().setBackground(context.getResources().getDrawable(R.color.transparent));
        viewBinding.toolbar.backImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_back_w));
        initTabs();
        loadUserInfo();
    }

    /**
     * Also called after returning from the withdraw or convert screen, so the shown amounts
     * reflect the change.
     */
    public void loadUserInfo() {
        presenter.loadUserInfo();
    }

    @Override
    public void resumeAndRefresh() throws Exception {
        super.resumeAndRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            loadUserInfo();
            //当前页为第二或第三页时刷新数据
            if (currentTab == 1 || currentTab == 2) {
                if (tabFragments != null) {
                    // Only the visible fragment's data is reloaded here. A hidden tab keeps the
                    // data it already had.
                    tabFragments.get(currentTab).initData();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.balance_tag1_tv:
                selectTab(0);
                break;
            case R.id.balance_tag2_tv:
                selectTab(1);
                break;
            case R.id.withdraw_tv:
                //余额提取
                startActivityForResult(new Intent(context, WithdrawActivity.class), 1);
                break;
            case R.id.convert_tv:
                //资产互转
                startActivityForResult(new Intent(context, ConvertActivity.class), 1);
                break;
            case R.id.balance_tag3_tv:
                selectTab(2);
                break;
            default:
                // View ids not handled above go to the base class's onClick.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Running in onStart reapplies the status bar mode each time the screen becomes visible,
        // to match the transparent toolbar with white title and icon set in init.
        ActivityHelper.applyStatusBarMode(this);
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        super.showUserInfo(bean);
        UserInfoBean.UserBean userBean = bean.getUser();
        // The balance comes from the nested user bean, while the total comes from the outer bean
        // and is prefixed with the rmb string. Both are formatted by MoneyUtils.formatPrice.
        viewBinding.balanceTv.setText(MoneyUtils.formatPrice(userBean.getBalance()));
        viewBinding.totalMoneyTv.setText(getString(R.string.rmb) + MoneyUtils.formatPrice(bean.getTotal_money()));
    }

    @Override
    public void showBalance(BalanceBean bean) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showFlowError(String message, String account) {

    }

    @Override
    public void showCashflow(CashflowBean bean) {

    }

    @Override
    public void showTransferCashflow(TransfercashFlowBean bean) {

    }
}
