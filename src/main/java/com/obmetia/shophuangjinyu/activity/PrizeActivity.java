/*
 * Shows two prize tabs, each a PrizeFragment built with a different status string, in a ViewPager
 * tied to a tab strip. init builds the pages, then posts a delayed message so that the first
 * page's onReady is called. After that, onPageSelected calls onReady on each newly selected page.
 * The prize view callbacks are empty.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.PrizeBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.PrizePresenter;

import app.core.base.handler.MessageHandler;
import app.base.network.BaseFragment;
import app.banner.FragmentTabAdapter;
import app.ui.binding.PrizeBinding;
import app.balance.PrizeFragment;
import app.shop.view.PrizeView;
import app.base.common.util.text.StringUtils;

import java.util.ArrayList;

public class PrizeActivity extends BaseActivity<PrizeBinding, PrizePresenter<PrizeView>, PrizeView> implements PrizeView {
    public ArrayList<BaseFragment> fragmentList;
    /**
     * Index into fragmentList of the shown page. selectPage updates it, and the delayed message
     * reads it.
     */
    public int currentPage;
    /**
     * Message 1 calls selectPage on currentPage. handleMessage returns false, and any exception
     * goes to the application's handler.
     */
    public MessageHandler delayHandler = new MessageHandler(
            new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    selectPage(currentPage);
                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }
            return false;
        }
    });

    private void selectPage(int position) {
        currentPage = position;
        // The cast works because init only adds PrizeFragment instances, and position is always 0
        // or 1 for these two pages.
        PrizeFragment currentFragment = (PrizeFragment) fragmentList.get(currentPage);
        currentFragment.onReady();
    }

    @Override
    public void init() throws Exception {
        super.init();
        Intent intent = getIntent();
        viewBinding.toolbar.toolbarTitle.setText(StringUtils.nullToEmpty(intent.getStringExtra("title")));
        fragmentList = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        fragmentList.add(new PrizeFragment().withParams(getString(R.string.order_status_zero), false, this));
        fragmentList.add(new PrizeFragment().withParams(getString(R.string.order_status_one), false, this));
        titles.add(getString(R.string.prize_type1));
        titles.add(getString(R.string.prize_type2));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTabAdapter adapter = new FragmentTabAdapter(fragmentList, fm,
                titles);
        viewBinding.vp.setAdapter(adapter);
        // The limit of 5 is above the two pages, so neither page is released while the user
        // switches tabs.
        viewBinding.vp.setOffscreenPageLimit(5);
        viewBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Page 0 is already current, so setCurrentItem does not fire onPageSelected for it. The
        // message posted 100 ms later is what calls onReady on that first page.
        currentPage = 0;
        viewBinding.tl7.setViewPager(viewBinding.vp, titles.toArray(new String[titles.size()]));
        viewBinding.tl7.onPageSelected(currentPage);
        viewBinding.vp.setCurrentItem(currentPage);
        delayHandler.sendEmptyMessageDelayed(1, 100L);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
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
    public void showPrize(PrizeBean bean) {

    }

    @Override
    public void showNoPrize() {

    }

    @Override
    public void showPrizeResult(EmptyBean bean) {

    }

    @Override
    public PrizeBinding createViewBinding() {
        return PrizeBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public PrizePresenter createPresenter() {
        return new PrizePresenter();
    }



}
