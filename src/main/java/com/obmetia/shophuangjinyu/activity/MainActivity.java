/*
 * Hosts the app's five bottom tabs (home, shops, cart, health and mine) as fragments stacked in
 * one container, switched by showing one and hiding the rest. All five are added up front in init,
 * but only the home fragment loads data at once. The others are marked as not needing load and
 * load the first time their tab is selected. A radio group drives tab changes through selectTab,
 * and a short delayed handler message selects the home tab after setup. Activity results and
 * resume refreshes are passed to whichever fragment is current.
 */
package com.obmetia.shophuangjinyu.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obmetia.baseliabrary.bean.UserInfoBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.core.base.handler.MessageHandler;
import app.core.base.util.ActivityHelper;
import app.base.network.BaseFragment;
import app.base.network.BaseView;
import app.ui.binding.ActivityMainBinding;
import app.balance.BuyCartTabFragment;
import app.balance.HealthTabFragment;
import app.balance.HomeFragment;
import app.balance.MineFragment;
import app.balance.ShopsFragment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter, BaseView> implements BaseView {
    public FragmentManager fragmentManager;
    /**
     * The order is fixed and matches tab indices 0-4 and tabButtons.
     */
    public ArrayList<BaseFragment> fragments;
    public HomeFragment homeFragment;
    /**
     * Index of the fragment last shown by switchFragment. It is used to route results and
     * refreshes.
     */
    public int currentIndex;
    /**
     * Tab buttons in the same order as fragments, filled by initTabButtons.
     */
    public RadioButton[] tabButtons;
    @Override
    @SuppressLint("InvalidWakeLockTag")
    public void init() throws Exception {
        super.init();
        fragments = new ArrayList<>();
        homeFragment = HomeFragment.newInstance();
        fragments.add(homeFragment);
        fragments.add(ShopsFragment.newInstance());
        fragments.add(BuyCartTabFragment.newInstance());
        fragments.add(HealthTabFragment.newInstance());
        fragments.add(MineFragment.newInstance());



        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Drop copies that the fragment manager restored into the container after recreation.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored.getId() == R.id.replace_fl) {
                transaction.remove(restored);
            }
        }
        //指定需要添加的Fragment
        BaseFragment fragment;
        for (int i = 0; i < fragments.size(); i++) {
            fragment = fragments.get(i);
            // Every fragment except home defers its first load. selectTab later flips the flag and
            // calls initData the first time that tab is shown.
            if (i != 0) {
                fragment.setNeedLoad(false);
            }
            transaction.add(R.id.replace_fl, fragment);
        }
        transaction.commit();
        initTabButtons();
        viewBinding.switchGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                try {
                    // Each case shows or hides the home-specific UI, then maps the button to its
                    // fragment index.
                    switch (group.getCheckedRadioButtonId()) {
                        case R.id.home_rb:
                            ActivityHelper.showHomeUi(MainActivity.this);
                            selectTab(0);
                            HomeFragment homeFragment = (HomeFragment) fragments.get(0);
                            break;
                        case R.id.shops_rb:
                            ActivityHelper.hideHomeUi(MainActivity.this);
                            selectTab(1);
                            break;
                        case R.id.buyCart_rb:
                            ActivityHelper.hideHomeUi(MainActivity.this);
                            selectTab(2);
                            break;
                        case R.id.health_rb:
                            ActivityHelper.hideHomeUi(MainActivity.this);
                            selectTab(3);
                            break;
                        case R.id.me_rb:
                            ActivityHelper.hideHomeUi(MainActivity.this);
                            selectTab(4);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    MyApplication.handleException(e);
                }
            }
        });
        // About 50 ms later the home tab is shown and the other four fragments are hidden; they
        // were all added visible.
        handler.sendEmptyMessageDelayed(1, 50);
    }

    @Override
    public void onDestroyHook() throws Exception {
        super.onDestroyHook();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPauseHook() throws Exception {
        super.onPauseHook();
    }

    @Override
    public void resumeAndRefresh() throws Exception {
        super.resumeAndRefresh();
        // Only the visible fragment is refreshed.
        if (fragments != null) {
            fragments.get(currentIndex).prepare();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        super.showUserInfo(bean);
    }

    @Override
    public ActivityMainBinding createViewBinding() {
        return ActivityMainBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragments != null) {
            // Results go to the current tab's fragment only, not to all five.
            fragments.get(currentIndex).onActivityResult(requestCode, resultCode, data);
        }
    }

    public void checkTab(int tabIndex) {
        // Checking a button fires the radio group listener, which switches fragments. An index
        // past the end is ignored.
        if (tabButtons != null && tabButtons.length > tabIndex) {
            tabButtons[tabIndex].setChecked(true);
        }
    }

    public void setTabChecked(int tabIndex) {
        // Same as checkTab but without the bounds check, so tabButtons must already be built and
        // the index must be in range.
        tabButtons[tabIndex].setChecked(true);
    }

    public void selectTab(int index) {
        switchFragment(index, fragments, fragmentManager);
        BaseFragment baseFragment = fragments.get(index);
        // On the first visit to a deferred tab, mark it as loaded and load it once. Later visits
        // only show it.
        if (!baseFragment.isNeedLoad()) {
            baseFragment.setNeedLoad(true);
            baseFragment.initData();
        }
    }


    @Override
    public void showErrorTip(String title, String msg) {
        super.showErrorTip(title, msg);
        if (homeFragment != null) {
            // The error title and message are handed to the home fragment's city display.
            homeFragment.showCity(title, msg);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the launcher instead of finishing, so this activity stays alive in the
        // background, and returning true consumes the key. If starting the launcher throws, the
        // key falls through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                return true;
            } catch (Exception e) {

            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onStart() {
        super.onStart();
        // If init has not built the fragment list, the home UI is still shown.
        if (fragments == null) {
            ActivityHelper.showHomeUi(this);
        }
    }
    /**
     * 显示Fragment
     */
    private void switchFragment(int index, List<BaseFragment> fragments, FragmentManager fm) {
        currentIndex = index;
        FragmentTransaction transaction = fm.beginTransaction();
        BaseFragment fragment;
        for (int i = 0; i < fragments.size(); i++) {
            fragment = fragments.get(i);
            if (i == index) {
                fragment.setUserVisible(true);
                transaction.show(fragment);
            } else {
                fragment.setUserVisible(false);
                transaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss lets the switch go through instead of throwing when it runs
        // after the activity's state is saved, for example from the delayed handler message.
        transaction.commitAllowingStateLoss();
    }
    public MessageHandler handler = new MessageHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                // Message 1, posted by init, selects the home tab.
                if (msg.what == 1) {
                    selectTab(0);
                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }
            return false;
        }
    });
    private void initTabButtons() {
        tabButtons = new RadioButton[]{
                viewBinding.homeRb,
                viewBinding.shopsRb,
                viewBinding.buyCartRb,
                viewBinding.healthRb,
                viewBinding.meRb
        };
        for (RadioButton button : tabButtons) {
            // getCompoundDrawables returns left, top, right and bottom, so index 1 is the icon
            // above the text. Each button must have one, or setTabIcon fails on null.
            setTabIcon(button.getCompoundDrawables()[1], button);
        }
    }
    private void setTabIcon(Drawable icon, RadioButton radioButton) {
        //根据控件的上下左右来画icon
        //参数一left
        //参数二top
        //参数三right
        //参数四bottom
        icon.setBounds(new Rect(0, 0, AutoSizeUtils.mm2px(context, 40), AutoSizeUtils.mm2px(context, 40)));
        // Drawables set this way keep the bounds just given, unlike the intrinsic-bounds setter.
        radioButton.setCompoundDrawables(null, icon, null, null);
    }
}
