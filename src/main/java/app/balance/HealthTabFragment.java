/*
 * Hosts the health section. It requests the category list, builds one list page per category in a
 * ViewPager with a tab strip, and passes the search box text to whichever page is showing.
 * initViews creates the fragments list and asks for categories, and showHealthClassify then runs
 * setupPager. Showing a page, by swipe or by the delayed message posted after setup, calls onReady
 * and then setSearchText on it. currentPosition is shared state that decides which page gets
 * searches and activity results.
 */
package app.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.HealthClassifyBean;
import com.obmetia.shophuangjinyu.bean.HealthNewListBean;
import com.obmetia.shophuangjinyu.bean.HealthVideoListBean;
import com.obmetia.shophuangjinyu.presenter.HealthPresenter;

import app.ui.binding.HealthFragmentBinding;
import app.base.network.BaseFragment;
import app.shop.view.HealthView;
import app.banner.FragmentTabAdapter;
import app.core.base.handler.MessageHandler;
import app.core.shop.util.text.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthTabFragment extends BaseFragment<HealthFragmentBinding, HealthPresenter<HealthView>, HealthView> implements HealthView {
    /**
     * Categories from the last classify reply; entry i matches fragments entry i and tab i.
     */
    public List<HealthClassifyBean.RegimenTitleBean> regimenTitles;
    /**
     * Created in initViews and refilled by setupPager; it stays empty until a category list
     * arrives.
     */
    public ArrayList<BaseFragment> fragments;

    /**
     * Index into fragments of the page last passed to showPage.
     */
    public int currentPosition;
    /**
     * Trimmed search box text, updated on every keystroke and null before the first edit. Pages
     * receive it only when shown or when a search is submitted.
     */
    public String searchKeyword;

    public HealthTabFragment() {
    }

    /**
     * Attaches an empty Bundle as the arguments.
     */
    public static HealthTabFragment newInstance() {
        Bundle args = new Bundle();
        HealthTabFragment fragment = new HealthTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Typing only updates searchKeyword and the clear icon. Pages get the keyword when the
     * keyboard search action or the search button calls refreshCurrentFragment.
     */
    private void bindListeners(){
        binding.searchRl.searchTv.setOnClickListener(this);
        binding.searchRl.deleteIv.setOnClickListener(this);
        binding.searchRl.inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Trimming makes "tea " and "tea" the same keyword, so trailing spaces alone
                    // never trigger a reload.
                    searchKeyword = s.toString().trim();
                    if (CheckUtils.isEmpty(searchKeyword)) {
                        binding.searchRl.deleteIv.setVisibility(View.GONE);
                    } else {
                        binding.searchRl.deleteIv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    MyApplication.handleException(e);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returns true only for a handled search action, marking the event as consumed. Other
        // actions, or an exception while hiding the keyboard, return false.
        binding.searchRl.inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(view
                                            .getApplicationWindowToken(),
                                    0);
                        }
                        refreshCurrentFragment();
                        return true;
                    } catch (Exception e) {
                        MyApplication.handleException(e);
                    }
                }
                return false;
            }
        });
    }

    /**
     * A category becomes a video page only when getIs_video() is 1 and it has at least one child,
     * since HealthVideoFragment.bindRegimenTitle reads child 0. Every other category becomes an
     * article page. All pages are bound with shouldLoad false, so nothing loads until showPage
     * calls onReady.
     */
    private void setupPager() {
        // Clearing first keeps fragments aligned with the freshly built titles list if this runs
        // again.
        fragments.clear();
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < regimenTitles.size(); i++) {
            HealthClassifyBean.RegimenTitleBean regimenTitleBean = regimenTitles.get(i);
            List<HealthClassifyBean.RegimenTitleBean.ChildBean> children = regimenTitleBean.getChild();
            if (children == null || children.size() == 0 || regimenTitleBean.getIs_video() != 1) {
                fragments.add(new HealthNewsFragment().bindRegimenTitle(regimenTitleBean, false));
            } else {
                fragments.add(new HealthVideoFragment().bindRegimenTitle(regimenTitleBean, false));
            }
            titles.add(regimenTitleBean.getName());
        }

        FragmentManager fm = getChildFragmentManager();
        FragmentTabAdapter pagerAdapter = new FragmentTabAdapter(fragments, fm, titles);
        binding.vp.setAdapter(pagerAdapter);
        // ViewPager keeps up to five pages on each side of the current one, so their loaded lists
        // are kept while swiping.
        binding.vp.setOffscreenPageLimit(5);
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts at the first tab and marks it selected on the tab strip.
        currentPosition = 0;
        binding.tl7.setViewPager(binding.vp, titles.toArray(new String[titles.size()]));
        binding.tl7.onPageSelected(currentPosition);

        // The page-change listener does not fire for the initial page. Page 0 therefore gets its
        // onReady and keyword through message 1 after 100 ms.
        handler.sendEmptyMessageDelayed(1, 100l);
    }


    /**
     * Message 1 shows whatever currentPosition holds when it is handled, so a swipe before then
     * wins. Exceptions, including an index outside fragments, go to MyApplication.handleException.
     */
    public MessageHandler handler = new MessageHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    showPage(currentPosition);
                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }
            return false;
        }
    });


    @Override
    public void initData() {

    }

    /**
     * fragments must exist before loadHealthClassify, because its reply refills that list in
     * setupPager.
     */
    @Override
    public void initViews() {
        binding.toolbar.backImg.setVisibility(View.GONE);
        binding.toolbar.toolbarTitle.setText(getString(R.string.health_title));

        //设置ViewPager
        fragments = new ArrayList<BaseFragment>();

        bindListeners();

        presenter.loadHealthClassify();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.search_tv:
                refreshCurrentFragment();
            break;
            case R.id.delete_iv:
                // Setting the text fires the watcher, so searchKeyword and the clear icon follow
                // the new text. Pages are not reloaded until the next search.
                binding.searchRl.inputEt.setText(getString(com.obmetia.baseliabrary.R.string.nothing));
            break;
        }
    }

    @Override
    public void setUserVisible(boolean isVisibleToUser) {
        super.setUserVisible(isVisibleToUser);

    }

    /**
     * onReady loads the page only if it is empty, then applySearchKeyword reloads it only if the
     * keyword changed. index must be within fragments.
     */
    private void showPage(int index) {
        currentPosition = index;
        BaseFragment fragment = fragments.get(index);

        fragment.onReady();
        applySearchKeyword(fragment);
    }

    /**
     * Only the two list page types take a keyword; any other BaseFragment is left alone.
     */
    private void applySearchKeyword(BaseFragment fragment) {
        if(fragment instanceof HealthVideoFragment){
            ((HealthVideoFragment) fragment).setSearchText(searchKeyword);
        }else if(fragment instanceof HealthNewsFragment){
            ((HealthNewsFragment) fragment).setSearchText(searchKeyword);
        }
    }

    /**
     * The visible page reloads page 1 only if its stored keyword differs from searchKeyword.
     */
    private void refreshCurrentFragment() {
        // No pages exist before initViews, nor before a non-empty classify result arrives.
        if(fragments == null || fragments.isEmpty())return;
        BaseFragment fragment = fragments.get(currentPosition);
        applySearchKeyword(fragment);
    }

    /**
     * Passes results on to the page at currentPosition. Unlike refreshCurrentFragment, this
     * expects fragments to be non-null and to contain that index.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BaseFragment fragment = fragments.get(currentPosition);
        if(fragment instanceof HealthVideoFragment){
            ((HealthVideoFragment) fragment).onActivityResult(requestCode,resultCode,data);
        }else if(fragment instanceof HealthNewsFragment){
            ((HealthNewsFragment) fragment).onActivityResult(requestCode,resultCode,data);
        }
    }


    /**
     * A null category list leaves the pager as it was. An empty list still runs setupPager and
     * yields a pager with no pages.
     */
    @Override
    public void showHealthClassify(HealthClassifyBean healthClassifyBean) {
        regimenTitles = healthClassifyBean.getRegimen_title();
        if(regimenTitles == null)return;
        setupPager();
    }

    @Override
    public void showHealthNews(HealthNewListBean healthNews) {

    }

    @Override
    public void showHealthVideos(HealthVideoListBean healthVideos) {

    }

    @Override
    public void showHealthEmpty() {

    }

    @Override
    public HealthFragmentBinding createBinding() {
        return HealthFragmentBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void refreshData() {

    }

    @Override
    public HealthPresenter createPresenter() {
        return new HealthPresenter<HealthView>();
    }
}
