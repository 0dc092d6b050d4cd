/*
 * Shows recruitment pages, one RecruitFragment per item loaded by the presenter, and shares the
 * current page as an image. init adds a share icon to the toolbar and requests the list.
 * showRecruitmentList then builds the pager. A tap on the share icon captures the current page's
 * view and passes it with a file name to the share dialog.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.RecruitCodeBean;
import com.obmetia.shophuangjinyu.bean.RecruitmentListBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.RecruitPresenter;

import app.base.network.BaseFragment;
import app.banner.FragmentTabAdapter;
import app.ui.binding.RecruitBinding;
import app.balance.RecruitFragment;
import app.shop.view.RecruitView;

import java.util.ArrayList;
import java.util.List;

public class RecruitActivity extends BaseActivity<RecruitBinding, RecruitPresenter<RecruitView>, RecruitView>
        implements RecruitView {
    public ArrayList<BaseFragment> fragmentList;
    /**
     * Set to 0 when the pages are built and updated by onPageSelected. The share button uses it to
     * pick the page to capture.
     */
    public int currentPage;
    /**
     * Filled from the image URL of the first page shared, then reused unchanged for every later
     * share in this activity.
     */
    public String shareFileName;

    private void selectPage(int position) {
        currentPage = position;

    }

    @Override
    public void init() throws Exception {
        super.init();
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.recruit_title));
        viewBinding.toolbar.oneImg.setVisibility(View.VISIBLE);
        Drawable shareIcon = context.getResources().getDrawable(R.drawable.icon_nav_btn_share);
        viewBinding.toolbar.oneImg.setImageDrawable(shareIcon);
        // The pager is filled only when the presenter delivers the list through
        // showRecruitmentList.
        presenter.loadRecruitmentList();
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
            case R.id.one_img:
                // fragmentList is null until a non-empty list has loaded: nothing to share yet.
                if (fragmentList == null) break;
                RecruitFragment fragment = (RecruitFragment) fragmentList.get(currentPage);
                // The current page's view is captured as a bitmap, which is the image passed to
                // the share dialog.
                Bitmap bitmap = fragment.captureView();
                if(shareFileName == null){
                    shareFileName = fragment.getImageUrl();
                }
                showImageShareDialog(bitmap, shareFileName);
                break;
            default:
                // Ids other than the share icon go to the base class handler.
                super.onClick(v);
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
    public void showRecruitCode(RecruitCodeBean bean) {

    }

    @Override
    public void showSignInResult(EmptyBean bean) {
        showMessage(getString(R.string.sign_success));
    }

    @Override
    public void showRecruitmentList(RecruitmentListBean bean) {
        // Items with an empty or null recruitment list are ignored by showRecruitPages.
        showRecruitPages(bean.getRecruitment());
    }

    private void showRecruitPages(List<RecruitmentListBean.RecruitmentBean> recruitment) {
        // With no items the pager is not built, fragmentList keeps its previous value, and a share
        // tap does nothing until a list loads.
        if( recruitment == null || recruitment.size() == 0){
            return;
        }
        ArrayList<String> pageTitles = new ArrayList<>();
        fragmentList = new ArrayList<>();
        for (int i = 0 ; i < recruitment.size(); i++) {
            RecruitmentListBean.RecruitmentBean recruitmentItem = recruitment.get(i);
            // Each page is configured from its item's background picture. Each page title is the
            // same "nothing" string.
            fragmentList.add(new RecruitFragment().configure(2, false, recruitmentItem.getBackground_pic()));
            pageTitles.add(getString(R.string.nothing));
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTabAdapter adapter = new FragmentTabAdapter(fragmentList, fm,
                pageTitles);
        viewBinding.pager.setAdapter(adapter);
        // The limit of 5 keeps up to five pages on each side alive, so pages near the current one
        // are not rebuilt while paging.
        viewBinding.pager.setOffscreenPageLimit(5);
        viewBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // The index is reset along with the pager so that sharing starts from the first page.
        currentPage = 0;
        viewBinding.pager.setCurrentItem(0);
    }

    @Override
    public RecruitPresenter createPresenter() {
        return new RecruitPresenter();
    }

    @Override
    public RecruitBinding createViewBinding() {
        return RecruitBinding.inflate(LayoutInflater.from(this));
    }


}
