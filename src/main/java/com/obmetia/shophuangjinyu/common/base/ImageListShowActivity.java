/*
 * Shows a list of images full screen from data in the launching Intent: init reads paths or URLs
 * under imageList and a start position under currentItem, creates one ImageView per non-empty
 * entry, and passes them with their URIs to an ImageWatcher placed on the window's decor view.
 * Back presses and exit taps go through the watcher, and the activity finishes when the watcher
 * reports its exit-hiding state. A MessageHandler reacts to a message with what 2 carrying a File
 * by asking the media scanner to index it and showing a toast.
 */
package com.obmetia.shophuangjinyu.common.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.bumptech.glide.Glide;

import app.api.ShopApi;
import app.ui.binding.ActivityImageListShowBinding;
import app.base.network.BaseView;
import app.core.shop.util.text.StringUtils2;

import app.core.base.handler.MessageHandler;
import app.main.ui.image.WatcherLoader;
import app.main.ui.image.WatcherLoadingUIProvider;
import app.core.base.util.ActivityHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageListShowActivity extends BaseActivity<ActivityImageListShowBinding, BasePresenter<BaseView>, BaseView>
        implements BaseView {

    public ViewGroup rootView;
    public ImageWatcher imageWatcher;
    public ShopApi helper;
    public int watcherId = R.id.view_image_watcher;
    public FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public ImageWatcher.Loader loader;
    /**
     * Keys are positions among the non-empty entries, matching indices in uriList.
     */
    public final SparseArray<ImageView> imageViews = new SparseArray<>();
    public ArrayList<Uri> uriList = new ArrayList<>();
    public ArrayList<String> imageList;//图片集合
    public MessageHandler handler = new MessageHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Exceptions raised while handling a message go to MyApplication.handleException
            // instead of escaping the handler.
            try {
                switch (msg.what) {
                    case 2:
                        //图片保存成功
                        File file = (File) msg.obj;
                        if (file != null) {
                            // The scan broadcast lets the media store index the saved file; a null
                            // File skips both the broadcast and the toast.
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(file));
                            context.sendBroadcast(intent);
                            MyApplication.showToast(context.getString(R.string.save_succ), 0, 0);
                        }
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
    public ActivityImageListShowBinding createViewBinding() {
        return ActivityImageListShowBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void showError(String code, String msg) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void init() throws Exception {
        super.init();
        rootView = (ViewGroup) getWindow().getDecorView();
        //添加多个图片控件
        Intent intent = getIntent();
        int currentItem = intent.getIntExtra("currentItem", 0);
        // Position of currentItem among the non-empty entries only.
        int startIndex = 0;
        // Read without a null check, so the launching Intent must carry imageList.
        imageList = intent.getStringArrayListExtra("imageList");
        // Reset first so a repeated init leaves no stale views, keys or URIs behind.
        imageViews.clear();
        uriList.clear();
        viewBinding.allRl.removeAllViews();
        for (int i = 0; i < imageList.size(); i++) {
            String imageUrl = imageList.get(i);
            if (StringUtils2.isEmpty(imageUrl)) {
                continue;
            }
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewBinding.allRl.addView(imageView);
            // Keys follow uriList, which grows only for non-empty entries, so the two always line up.
            if (i <= currentItem) {
                startIndex = uriList.size();
            }
            imageViews.put(uriList.size(), imageView);
            imageView.setBackgroundResource(R.drawable.default_picture);
            if(imageUrl.length()>6&&imageUrl.substring(0,5).contains("http")){
                Glide.with(context).load(imageUrl).into(imageView);
            }else {
                Glide.with(context).load("file://" + imageUrl).into(imageView);
                imageUrl = "file://" + imageUrl;
            }
            uriList.add(Uri.parse(imageUrl));
        }
        // Must be set before showImages, because initImageWatcher passes it to the watcher.
        loader = new WatcherLoader();
        // startIndex is the last non-empty entry at or before currentItem, or the first one.
        showImages(imageViews.get(startIndex), imageViews, uriList);
    }

    @Override
    public void onBackPressed() {
        if (!handleWatcherBack()) {
            super.onBackPressed();
        }
    }

    //初始化，注意区分所放的ViewGroup
    private void initImageWatcher() {
        imageWatcher = new ImageWatcher(this);
        imageWatcher.setOnClickExitListener(new ImageWatcher.onClickExitListener() {
            @Override
            public void onItemClickListener() {
                finishActivity();
            }
        });
        imageWatcher.setId(watcherId);
        imageWatcher.setLoader(loader);
        imageWatcher.setDetachAffirmative();
        imageWatcher.setTranslucentStatus(5);
        imageWatcher.setErrorImageRes(R.mipmap.error_picture);
        // 长按图片的菜单监听
         imageWatcher.setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
             @Override
             public void onPictureLongPress(ImageView pictureView, Uri pictureUri, int pos) {
             }
         });

        imageWatcher.setLoadingUIProvider(new WatcherLoadingUIProvider());
        imageWatcher.setOnStateChangedListener(new MyOnStateChangedListener());
        // Removes any watcher already present anywhere under the decor view, matched by watcherId,
        // before adding the new one.
        removeWatcherViews(rootView);
        rootView.addView(imageWatcher);
    }

    //展示图片
    public void showImages(ImageView imageView, SparseArray<ImageView> imageViews, List<Uri> uriList) {
        // A new watcher is built on every call, replacing the previous one.
        initImageWatcher();
        imageWatcher.show(imageView, imageViews, uriList);
    }

    private void dismissAllDialogs(String type) {
    }

    @Override
    public void onStart() {
        super.onStart();
        ActivityHelper.applyStatusBarMode(this);
    }

    @Override
    public void clearMessages() throws Exception {
        super.clearMessages();
        // Also drops pending save-result messages so none is handled after teardown.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Searches the whole tree by recursing into every child ViewGroup.
     */
    private void removeWatcherViews(ViewGroup rootView) {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View view = rootView.getChildAt(i);
            if (view.getId() == watcherId) {
                rootView.removeView(view);
            }
            if (view instanceof ViewGroup) {
                removeWatcherViews((ViewGroup) view);
            }
        }
    }

    public boolean handleWatcherBack() {
        // Before the watcher exists this returns false, so back falls through to the normal
        // activity behaviour; afterwards the watcher decides whether it consumed the press.
        if (imageWatcher != null) {
            return imageWatcher.handleBackPressed();
        }
        return false;
    }

    private class MyOnStateChangedListener implements ImageWatcher.OnStateChangedListener {

        @Override
        public void onStateChangeUpdate(ImageWatcher watcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {
        }

        @Override
        public void onStateChanged(ImageWatcher watcher, int position, Uri uri, int state) {
            // The activity finishes once the watcher reaches its exit-hiding state; every other
            // state is ignored.
            if (state != ImageWatcher.STATE_ENTER_DISPLAYING && state == ImageWatcher.STATE_EXIT_HIDING) {
                finishActivity();
            }
        }
    }
}
