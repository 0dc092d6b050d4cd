/*
 * Shows the child categories of the category passed in as tabs, each page being a goods list
 * fragment in a ViewPager. init reads the "id" extra and asks the presenter for the children.
 * showChildCategories builds one fragment and one title per child, wires the adapter, the pager
 * and the tab strip, and marks tab 0. Every later page selection calls onReady on the fragment for
 * that page.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.ChildCategoryBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.SecondClassifyPresenter;

import app.balance.GoodsListFragment;
import app.banner.FragmentTabAdapter;
import app.base.network.BaseFragment;
import app.shop.view.CategoryView;
import app.ui.binding.SecondClassifyBinding;

import java.util.ArrayList;
import java.util.List;

public class SecondClassifyActivity extends BaseActivity<SecondClassifyBinding, SecondClassifyPresenter<CategoryView>, CategoryView> implements CategoryView {

    /**
     * Taken from the "id" extra, with 0 when the extra is absent.
     */
    public int categoryId;
    /**
     * Its index matches the pager position and the tab title order, because setupCategories fills
     * both in the same loop.
     */
    public ArrayList<BaseFragment> fragments;
    /**
     * Reset to 0 each time the tabs are built; selectFragment keeps it equal to the selected page.
     */
    public int currentIndex;

    @Override
    public void initViews() {

    }

    @Override
    public void init() throws Exception {
        super.init();
        categoryId = getIntent().getIntExtra("id", 0);
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.secondClassify_title));
        presenter.loadChildCategories(categoryId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                super.onClick(v);
                break;
        }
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
    public void showChildCategories(ChildCategoryBean categoryBean) {
        setupCategories(categoryBean);
    }

    @Override
    public SecondClassifyPresenter<CategoryView> createPresenter() {
        return new SecondClassifyPresenter<>();
    }

    @Override
    public SecondClassifyBinding createViewBinding() {
        return SecondClassifyBinding.inflate(LayoutInflater.from(this));
    }

    private void setupCategories(ChildCategoryBean categoryBean) {
        fragments = new ArrayList<>();
        List<ChildCategoryBean.CategoryBean> categories = categoryBean.getCategory();
        ArrayList<String> titles = new ArrayList<>();
        ChildCategoryBean.CategoryBean bean;
        // Only the child at index 0 gets true as the fourth configure argument; all the others get
        // false. An empty category list produces no pages.
        for (int i = 0; i < categories.size(); i++) {
            bean = categories.get(i);
            if (i == 0) {
                fragments.add(new GoodsListFragment().configure(bean.getId(), "", false, true, this));
            } else {
                fragments.add(new GoodsListFragment().configure(bean.getId(), "", false, false, this));
            }
            titles.add(bean.getName());
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTabAdapter adapter = new FragmentTabAdapter(fragments, fragmentManager, titles);
        viewBinding.viewPager.setAdapter(adapter);
        // Keeps up to five pages on each side of the current one alive, so their fragments are not
        // destroyed while paging.
        viewBinding.viewPager.setOffscreenPageLimit(5);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        currentIndex = 0;
        // The titles array has the same order as fragments, so tab i labels page i.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager, titles.toArray(new String[titles.size()]));
        viewBinding.tabLayout.onPageSelected(currentIndex);
    }

    private void selectFragment(int position) {
        if (position != currentIndex) {
            currentIndex = position;
        }
        // The cast holds because setupCategories only ever adds GoodsListFragment instances.
        GoodsListFragment fragment = (GoodsListFragment) fragments.get(currentIndex);
        fragment.onReady();
    }
}
