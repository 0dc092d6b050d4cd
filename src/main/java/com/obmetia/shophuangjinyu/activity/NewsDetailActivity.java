/*
 * Shows one detail page whose layout is chosen by the integer "type" extra read in init: 1 renders
 * HTML passed in the intent, 2 asks the presenter for the article and fills the page in
 * showNewsDetail, and 3 shows a package page with an optional video player. For types 2 and 3,
 * taps on the collect button send a follow or unfollow request. The presenter's callbacks update
 * the collected flag and its icon. finishActivity stops all video and returns result code 10 with
 * the current collect state and id, so the caller can refresh its list. Tapping an image in the
 * picture grid opens a full-screen viewer that skips video entries.
 */
package com.obmetia.shophuangjinyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.adapter.ImageAdapter;
import com.obmetia.shophuangjinyu.bean.BannerDetailBean;
import com.obmetia.shophuangjinyu.bean.BaseDataBean;
import com.obmetia.shophuangjinyu.bean.NewsDetailBean;
import com.obmetia.shophuangjinyu.bean.SinglePageBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.common.base.ImageListShowActivity;
import com.obmetia.shophuangjinyu.presenter.NewsDetailPresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.ui.binding.ActivityNewsdetailBinding;
import app.shop.view.NewsDetailView;
import app.core.base.util.ClickUtils;
import framework.base.common.util.helper.DateUtils;
import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

//资讯详情页面
public class NewsDetailActivity
        extends BaseActivity<ActivityNewsdetailBinding, NewsDetailPresenter<NewsDetailView>, NewsDetailView>
        implements NewsDetailView, BaseQuickAdapter.OnItemChildClickListener {
    public static final int TYPE_NEWS = 1;//资讯
    public int type;//1-资讯详情，纯文本，2-资讯详情，长文本，3-套餐详情
    /**
     * Nothing in this class reads this field; only url is used by pdfHandler.
     */
    public String pdfUrl = "file:///android_asset/pdf.html";
    public String title;//标题
    public String url;//链接
    public String picUrl;//封面图片

    /**
     * Any message, whatever its what value, calls the page's getpdf2 script function with url
     * quoted in single quotes; url must be set (init does this) before a message is posted.
     */
    public Handler pdfHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            viewBinding.meetingDetailWeb.loadUrl("javascript: getpdf2('" + url + "')");
        }
    };
    /**
     * JS交互
     */
    public class NewsJsBridge {


        public Activity activity;
        public String progress;

        public NewsJsBridge(Activity activity, String progress) {
            this.activity = activity;
            this.progress = progress;
        }

        @JavascriptInterface
        public String dismissProgress() {
            // Returns the string fixed at construction; page script gets the same value on every
            // call.
            return progress;
        }
    }

    @Override
    public void onDestroyHook() throws Exception {
        super.onDestroyHook();
        // The cache, history and form data are cleared before destroy, because the web view cannot
        // be used once destroy has run.
        if (viewBinding.meetingDetailWeb != null) {
            viewBinding.meetingDetailWeb.clearCache(true);
            viewBinding.meetingDetailWeb.clearHistory();
            viewBinding.meetingDetailWeb.clearFormData();
            viewBinding.meetingDetailWeb.destroy();
        }
    }

    @Override
    public void onPauseHook() throws Exception {
        super.onPauseHook();
        // Pauses the shared player when the screen leaves the foreground, so a type 3 video does
        // not keep playing in the background.
        GSYVideoManager.onPause();
    }

    @Override
    public void resumeAndRefresh() throws Exception {
        super.resumeAndRefresh();
    }

    @Override
    public void init() throws Exception {
        super.init();
        Intent intent = getIntent();
        // The default 0 matches no case below, so the page is left with only the toolbar title
        // set.
        type = intent.getIntExtra("type", 0);
        // Defaults to 1 and is sent only with follow and unfollow requests.
        healthType = intent.getIntExtra("healthType", 1);
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        // -1 when absent; type 2 still passes it to loadNewsDetail, and finishActivity returns it
        // unchanged.
        newsId = intent.getIntExtra("id", -1);
        //标题
        viewBinding.toolbar.toolbarTitle.setText(StringUtils.nullToEmpty(title));
        switch (type) {
            case 1://资讯详情，纯文本
                viewBinding.timeTv.setText(StringUtils.nullToEmpty(intent.getStringExtra("time")));
                viewBinding.titleTv.setText(StringUtils.nullToEmpty(intent.getStringExtra("secondTitle")));
                viewBinding.textContentTv.setVisibility(View.GONE);
                // Type 1 needs no network call because the whole body arrives as an HTML string in
                // the intent.
                StringUtils.loadHtml(viewBinding.meetingDetailWeb, StringUtils.nullToEmpty(intent.getStringExtra("textContent")));
                viewBinding.timeTv.setVisibility(View.VISIBLE);
                viewBinding.titleTv.setVisibility(View.VISIBLE);
                viewBinding.player.getRoot().setVisibility(View.GONE);
                viewBinding.showImage.setVisibility(View.GONE);
                viewBinding.meetingDetailWeb.setVisibility(View.VISIBLE);
                break;
            case 2://资讯详情，长文本
                viewBinding.collectLayout.setVisibility(View.VISIBLE);//显示收藏按钮
                // The page stays mostly empty until the presenter calls showNewsDetail back.
                presenter.loadNewsDetail(newsId);
                break;
            case 3://套餐详情
                viewBinding.collectLayout.setVisibility(View.VISIBLE);//显示收藏按钮
                picUrl = StringUtils.nullToEmpty(intent.getStringExtra("urlPic"));
                viewBinding.titleTv.setText(this.title);
                // Only an extra equal to 1 counts as collected, and a missing extra counts as not
                // collected; type 2 instead takes the flag from the server reply.
                collected = intent.getIntExtra("collect", 0) == 1;
                viewBinding.textContentTv.setVisibility(View.GONE);
                viewBinding.timeTv.setText(StringUtils.nullToEmpty(intent.getStringExtra("time")));
                updateCollectIcon();
                // The player is shown only when url is non-empty. picUrl must already be set at
                // this point, because initVideoPlayer uses it for the final cover.
                if (StringUtils2.isNotEmpty(url)) {
                    viewBinding.player.getRoot().setVisibility(View.VISIBLE);
                    initVideoPlayer(url);
                } else {
                    viewBinding.player
                            .getRoot()
                            .setVisibility(View.GONE);
                }

                break;
            default:

                break;
        }

    }

    public boolean collected;//收藏
    public int newsId;
    public int healthType;

    /**
     * Called after every change to collected, so the icon always matches the last state the server
     * confirmed.
     */
    private void updateCollectIcon() {
        if (collected) {
            viewBinding.collectImage.setImageDrawable(context.getDrawable(R.drawable.icon_like_on));
        } else {
            viewBinding.collectImage.setImageDrawable(context.getDrawable(R.drawable.icon_collect));
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collect_ll://收藏
                // The tap is dropped when not logged in; whatever isNotLoggedIn does beyond
                // returning true is left to it.
                if (isNotLoggedIn()) {
                    return;
                }
                // Which request is sent depends on collected. The flag and icon change only when
                // showNewsCollected or showNewsUncollected is called back.
                if (collected) {//取消收藏
                    presenter.unfollowRegimen(newsId, healthType);
                } else {//收藏
                    presenter.followRegimen(newsId, healthType);
                }
                break;
            case R.id.back_img://返回
                finishActivity();
                break;
        }
    }


    /**
     * 初始化视频播放器
     */
    private void initVideoPlayer(String url) {
        // The video URL is set up and a cover is loaded from a frame address built by adding a
        // fixed suffix to that URL.
        viewBinding.player.player.setUp(url, true, null);
        viewBinding.player.player.loadCover(url + "?vframe/jpg/offset/1", 0);
        //隐藏title
        viewBinding.player.player.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        viewBinding.player.player.getBackButton().setVisibility(View.GONE);
        // Both cover dimensions use the same converted size, 96 mm units, so the cover is square.
        StringUtils.applyCoverSize(AutoSizeUtils.mm2px(context, 96.0F), AutoSizeUtils.mm2px(context, 96.0F), context, viewBinding.player.player);
        viewBinding.player.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap within the double-click window is ignored, so full screen is not
                // started twice.
                if (ClickUtils.isDoubleClick()) {
                    return;
                }
                enterFullscreen(NewsDetailActivity.this, viewBinding.player.player);
            }
        });
        // This replaces the frame cover loaded above with the package picture. When picUrl is
        // empty, this second load is still made, with the empty string.
        viewBinding.player.player.loadCover(picUrl, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                //先返回正常状态
                if (GSYVideoManager.isFullState(this)) {
                    GSYVideoManager.backFromWindowFull(context);
                    return true;
                }
                finishActivity();
                return true;
            } catch (Exception e) {

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * ****************************************activity生命周期方法重写*********************************************
     */

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finishActivity() {
        // The callback is removed before releaseAllVideos, so player callbacks do not reach this
        // activity while it is closing.
        if (viewBinding.player.player != null) {
            viewBinding.player.player.setVideoAllCallBack(null);
        }
        GSYVideoManager.releaseAllVideos();
        Intent intent = new Intent();
        // The caller gets the latest collected state as 1 or 0 along with the id, even when
        // nothing changed.
        intent.putExtra("collect", collected ? 1 : 0);
        intent.putExtra("id", newsId);
        setResult(10, intent);
        super.finishActivity();
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // Created here rather than in init; any click on an image reuses and clears this list.
        imageUrls = new ArrayList();
        imageAdapter = new ImageAdapter(R.layout.image_item);
        imageAdapter.setOnItemChildClickListener(this);
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, 1, MyGridLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        // With nested scrolling off, the list scrolls with its parent; keeping 15 item views
        // cached avoids rebinding images on short lists.
        viewBinding.recyclerView.setItemViewCacheSize(15);
        viewBinding.recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isDoubleClick()) {
                    return;
                }
                // Trace: for data [image A, video, image B] and a tap at position 2, the loop
                // lowers clickIndex to 1 at the video and collects [A, B], so the viewer opens on
                // B.
                List<String> urls = imageAdapter.getData();
                //处理视频，只查看图片
                imageUrls.clear();
                int clickIndex = position;
                for (int i = 0; i < urls.size(); i++) {
                    int mediaType = StringUtils2.getMediaType(urls.get(i));
                    if (mediaType == 1) {
                        // A video at or before the tapped position moves the tapped item one place
                        // left in the image-only list.
                        if (position >= i) {//点击项之前包含视频
                            clickIndex--;
                        }
                    } else {
                        imageUrls.add(urls.get(i));
                    }
                }
                Intent intent = new Intent(context, ImageListShowActivity.class);
                intent.putExtra("currentItem", clickIndex);
                intent.putStringArrayListExtra("imageList", imageUrls);
                context.startActivity(intent);
            }
        });
    }

    //服务器返回的图片列表
    public ImageAdapter imageAdapter;
    public ArrayList<String> imageUrls;

    /**
     * 进入全屏
     */
    private static void enterFullscreen(final NewsDetailActivity activity,
                                        StandardGSYVideoPlayer videoPlayer) {
        // Static helper that only forwards to the instance method; it runs when the player's
        // full-screen button is clicked.
        activity.startFullscreen(videoPlayer);

    }

    /**
     * 开启全屏
     */
    private void startFullscreen(StandardGSYVideoPlayer videoPlayer) {
        // Full screen is started here through the player itself; onKeyDown uses the video manager
        // to go back from it.
        videoPlayer.startWindowFullscreen(context, true, true);
    }

    @Override
    public void showNewsCollected(EmptyBean emptyBean) {
        // Only this callback and the unfollow one change collected, so a failed request leaves the
        // flag and icon unchanged.
        collected = true;
        showToastWithArgs(getString(R.string.collect_success), 0, 0);
        //操作图标改变(已收藏)
        updateCollectIcon();
    }

    @Override
    public void showNewsUncollected(EmptyBean emptyBean) {
        collected = false;
        //操作图标改变(已取消)
        updateCollectIcon();
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public NewsDetailPresenter<NewsDetailView> createPresenter() {
        return new NewsDetailPresenter<>();
    }

    @Override
    public ActivityNewsdetailBinding createViewBinding() {
        return ActivityNewsdetailBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void showBaseData(BaseDataBean bean) {
        super.showBaseData(bean);
        // The page type is compared as text against the single-page type strings. Trace: with type
        // 5, typeText is "5", and the body is chosen by whichever resource string equals "5".
        String typeText = String.valueOf(this.type);
        String content = null;
        if (getString(R.string.singlePage_type1).equals(typeText)) {
            content = bean.getUser_agreement();
        } else if (getString(R.string.singlePage_type2).equals(typeText)) {
            content = bean.getUser_policy();
        } else if (getString(R.string.singlePage_type3).equals(typeText)) {
        } else if (getString(R.string.singlePage_type4).equals(typeText)) {
        } else if (getString(R.string.singlePage_type5).equals(typeText)) {
            content = bean.getAbout_us();
        } else if (getString(R.string.singlePage_type6).equals(typeText)) {
        }
        // Types that match no branch, or that match a branch with no content, leave the web view
        // unchanged.
        if (content == null) {
            return;
        }
        //设置HTML
        StringUtils.loadHtml(viewBinding.meetingDetailWeb, content);
    }

    @Override
    public void showNewsDetail(NewsDetailBean newsDetailBean) {
        NewsDetailBean.RegimenBean newsBean = newsDetailBean.getRegimen();
        viewBinding.titleTv.setText(StringUtils.nullToEmpty(newsBean.getName()));
        // Only a follow value of 1 counts as collected.
        collected = newsDetailBean.getFollow() == 1;
        updateCollectIcon();
        viewBinding.textContentTv.setVisibility(View.GONE);
        // The creation time is multiplied by 1000 to give milliseconds; for example, 1700000000
        // becomes 1700000000000 before formatting.
        viewBinding.timeTv.setText(DateUtils.formatDate(Long.valueOf(newsBean.getCreate_time()) * 1000L, "yyyy-MM-dd HH:mm"));
        //显示图片
        List<String> picList = newsBean.getPic();
        // A null or empty picture list hides the grid, so no blank area is left above the HTML.
        if (picList != null && picList.size() > 0) {
            imageAdapter.setNewData(picList);
        } else {
            //隐藏图片
            viewBinding.recyclerView.setVisibility(View.GONE);
        }
        viewBinding.meetingDetailWeb.setVisibility(View.VISIBLE);
        StringUtils.loadHtml(viewBinding.meetingDetailWeb, newsBean.getContent());//设置HTML
    }

    @Override
    public void showBannerDetail(BannerDetailBean bannerDetailBean) {
        String imageUrl = bannerDetailBean.getImage();
        // Banner pages never show the video player; the image view is shown only when an image URL
        // is present.
        viewBinding.player
                .getRoot()
                .setVisibility(View.GONE);
        if (StringUtils2.isNotEmpty(imageUrl)) {
            viewBinding.showImage.setVisibility(View.VISIBLE);
            loadImage(imageUrl, viewBinding.showImage);//显示图片
        } else {
            viewBinding.showImage.setVisibility(View.GONE);
        }
        // Title and time are hidden because banner content has neither.
        viewBinding.titleTv.setVisibility(View.GONE);
        viewBinding.timeTv.setVisibility(View.GONE);
        StringUtils.loadHtml(viewBinding.meetingDetailWeb, bannerDetailBean.getContent());
    }

    @Override
    public void showSinglePage(SinglePageBean singlePageBean) {
        // Only a null bean is checked; the nested getContent() result is dereferenced directly.
        if (singlePageBean == null) {
            return;
        }
        StringUtils.loadHtml(viewBinding.meetingDetailWeb, singlePageBean.getContent().getContent());//设置HTML(单页面)
    }

    @Override
    public void initViews() {

    }
}
