/*
 * Hosts the two cart pages in a ViewPager with tabs and a toolbar button that toggles managing
 * mode on the page being shown. Both pages are created with loadOnStart false. They load when
 * selectPage calls onReady on them. The first page is loaded by a message posted 100 ms after
 * initViews, since it is shown without any page change. currentIndex, set by selectPage, decides
 * which page the toolbar button acts on, and selectPage keeps the button text in step with that
 * page's managing flag.
 */
package app.balance;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.ui.binding.FragmentBuycartParentBinding;
import app.banner.FragmentTabAdapter;
import app.base.network.BaseFragment;
import app.base.network.BaseView;
import app.core.base.handler.MessageHandler;

import java.util.ArrayList;

public class BuyCartTabFragment extends BaseFragment<FragmentBuycartParentBinding, BasePresenter, BaseView> implements BaseView {

    public ArrayList<BaseFragment> pages;
    public int currentIndex;

    /**
     * Message 1 reselects currentIndex, which runs onReady on the page shown and syncs the toolbar
     * label.
     */
    public MessageHandler handler  = new MessageHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            try {
                switch (message.what) {
                    case 1:
                        selectPageOf(BuyCartTabFragment.this, getCurrentIndex(BuyCartTabFragment.this));

                        break;
                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }
            return false;
        }

    });

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void setUserVisible(boolean isVisibleToUser) {
        super.setUserVisible(isVisibleToUser);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

        binding.toolbar.backImg.setVisibility(View.GONE);
        binding.toolbar.toolbarTitle.setText(getString(R.string.buyCart));
        binding.toolbar.clickTv.setVisibility(View.VISIBLE);
        // The text size is given in millimetres through COMPLEX_UNIT_MM.
        binding.toolbar.clickTv.setTextSize(TypedValue.COMPLEX_UNIT_MM,24);
        binding.toolbar.clickTv.setText(getString(R.string.manage));
        binding.toolbar.clickTv.setOnClickListener(this);

        pages = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();

        // Index 0 is the cartType 0 page and index 1 the other cart. The order matches the titles
        // added below.
        pages.add(new BuyCartFragment().withArgs(0,false));
        pages.add(new BuyCartFragment().withArgs(1,false));

        titles.add(getString(R.string.buycart_type1));
        titles.add(getString(R.string.buycart_type2));

        FragmentManager manager = getChildFragmentManager();
        FragmentTabAdapter adapter = new FragmentTabAdapter(pages, manager,titles);
        binding.viewPager.setAdapter(adapter);
        // A limit of 5 keeps both pages attached, so their loaded rows and managing state survive
        // tab switches.
        binding.viewPager.setOffscreenPageLimit(5);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPageOf(BuyCartTabFragment.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        currentIndex = 0;
        binding.tabLayout.setViewPager(binding.viewPager, titles.toArray(new String[titles.size()]));
        // Marks tab 0 as selected in the tab strip without going through selectPage.
        binding.tabLayout.onPageSelected(currentIndex);

        handler.sendEmptyMessageDelayed(1,100L);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_tv://管理或完成按钮点击
                // Acts only on the page at currentIndex, and only when it is a BuyCartFragment.
                // The label then shows the action that the next tap will perform.
                BaseFragment fragment = pages.get(currentIndex);
                if (fragment instanceof BuyCartFragment) {
                    BuyCartFragment cartFragment = (BuyCartFragment) fragment;
                    if (cartFragment.isManaging()) {
                        //点击完成按钮操作
                        cartFragment.setManaging(false);
                        binding.toolbar.clickTv.setText(getString(R.string.manage));
                    } else {
                        //点击管理按钮操作
                        cartFragment.setManaging(true);
                        binding.toolbar.clickTv.setText(getString(R.string.complete));
                    }
                }
                break;
        }
    }

    private static void selectPageOf(BuyCartTabFragment fragment, int position) {
        fragment.selectPage(position);
    }

    /**
     * 返回当前所选页面
     */
    private static int getCurrentIndex(BuyCartTabFragment fragment) {
        return fragment.currentIndex;
    }

    @Override
    public FragmentBuycartParentBinding createBinding() {
        return FragmentBuycartParentBinding.inflate(LayoutInflater.from(context));
    }

    /**
     * Records the index first, because onClick and the handler read currentIndex later. Then it
     * calls onReady so an empty page loads, and sets the toolbar label from the page's managing
     * flag.
     */
    private void selectPage(int position) {
        currentIndex = position;
        BaseFragment fragment = pages.get(position);
        fragment.onReady();
        if (fragment instanceof BuyCartFragment) {
            if (((BuyCartFragment) fragment).isManaging()) {
                binding.toolbar.clickTv.setText(getString(R.string.complete));
            } else {
                binding.toolbar.clickTv.setText(getString(R.string.manage));
            }
        }

    }

    @Override
    public void refreshData() {

    }

    /**
     * Creates the fragment with an empty argument bundle. All state is set up in initViews.
     */
    public static BuyCartTabFragment newInstance() {
        Bundle args = new Bundle();
        BuyCartTabFragment fragment = new BuyCartTabFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
