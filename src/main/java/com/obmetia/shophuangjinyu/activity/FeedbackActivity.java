/*
 * Collects feedback text, a contact phone and up to nine images, then sends them through the
 * presenter. onInitComplete sets up a four-column grid whose data list starts as a single empty
 * LocalMedia that acts as the add cell. Tapping the last cell opens PictureSelector, whose result
 * returns through onActivityResult and is inserted in front of that cell. Tapping any other cell
 * opens a one-image preview screen. submitFeedback gathers the paths of every item except the
 * last, and showFeedbackResult shows a message and closes the screen once the presenter reports
 * success.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.adapter.ImageVideoSelectAdapter;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.common.base.ImageListShowActivity;
import com.obmetia.shophuangjinyu.presenter.FeedbackPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.obmetia.base.util.GlideImageEngine;
import app.ui.binding.ActivityFeedbackBinding;
import app.shop.view.RefreshView;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackPresenter<RefreshView>, RefreshView>
        implements RefreshView, BaseQuickAdapter.OnItemChildClickListener {

    public ImageVideoSelectAdapter imageAdapter;
    public TimerTask hideTimerTask;

    /**
     * Cap on real images; the picker limit is derived from it in the item click handler.
     */
    public int maxSelectNum = 9;
    /**
     * Rebuilt in submitFeedback and passed to the presenter as the image paths.
     */
    public ArrayList<String> selectedPaths;
    /**
     * Empty media item that represents the add cell; it stays last in the adapter data.
     */
    public LocalMedia addButtonMedia;
    /**
     * Reused for each preview and holds only the tapped image's path.
     */
    public ArrayList<String> previewImagePaths;
    public ArrayList<LocalMedia> mediaList;
    /**
     * Set when the picker opens; addSelectedMedia ignores results unless it is true.
     */
    public boolean isSelecting;

    public String title;
    public String content;
    public String contact;

    @Override
    public FeedbackPresenter<RefreshView> createPresenter() {
        return new FeedbackPresenter<>();
    }

    @Override
    public ActivityFeedbackBinding createViewBinding() {
        return ActivityFeedbackBinding.inflate(LayoutInflater.from(context));
    }


    @Override
    public void init() throws Exception {
        super.init();
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.feedback_title));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Exceptions from the base handling or from reading the picker result go to
        // MyApplication.handleException instead of escaping the callback.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only resultCode is checked, so any successful result is read as a picker selection.
            if (resultCode == RESULT_OK) {
                List<LocalMedia> newMediaList = PictureSelector.obtainMultipleResult(data);
                addSelectedMedia(newMediaList);
            }
        } catch (Exception exception) {
            MyApplication.handleException(exception);
        }
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen and commit starts submission; other ids are ignored.
        switch (v.getId()) {
            case R.id.back_img: {
                finishActivity();
                break;
            }
            case R.id.commit_tv: {
                submitFeedback();
                break;
            }
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPauseHook() throws Exception {
        super.onPauseHook();
    }

    @Override
    public void onDestroyHook() throws Exception {
        super.onDestroyHook();
    }

    @Override
    public void resumeAndRefresh() throws Exception {
        super.resumeAndRefresh();
    }

    @Override
    public void clearMessages() throws Exception {
        super.clearMessages();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onInitComplete() {
        // Created before anything can reach submitFeedback, which calls clear and add on it.
        selectedPaths = new ArrayList<>();
        // The base setup runs after selectedPaths exists.
        super.onInitComplete();

        imageAdapter = new ImageVideoSelectAdapter(R.layout.commentselect_item_layout);
        // Four columns, laid out vertically.
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(context, 4, RecyclerView.VERTICAL, false);

        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setItemViewCacheSize(15);
        imageAdapter.bindToRecyclerView(viewBinding.recyclerView);
        imageAdapter.setOnItemChildClickListener(this);
        // Registers the adapter for this activity's lifecycle events.
        getLifecycle().addObserver(imageAdapter);
        addButtonMedia = new LocalMedia();
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        // Index 0 of an empty list, so the add cell starts as the only item; later inserts go in
        // front of it.
        mediaList.add(0, addButtonMedia);

        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last position is always the add cell, because selections are inserted at the
                // front.
                if (position == imageAdapter.getData().size() - 1) {
                    isSelecting = true;
                    setDensityAdjustPaused(true);
                    // Images only, with camera, compression and previews enabled; the result comes
                    // back with CHOOSE_REQUEST. The limit is maxSelectNum minus the real images:
                    // with 3 images the data size is 4, so 9 - 4 + 1 = 6 more may be picked.
                    PictureSelector.create(FeedbackActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum - imageAdapter.getData().size() + 1)
                            .minSelectNum(0)
                            .imageEngine(GlideImageEngine.getInstance())
                            .imageSpanCount(4)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .isEnableCrop(false)
                            .isCompress(true)
                            .isGif(true)
                            .isOriginalImageControl(true)
                            .minimumCompressSize(100)
                            .compressQuality(80)
                            .maxVideoSelectNum(3)
                            .isWithVideoImage(true)
                            .isMaxSelectEnabledMask(true)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .isPreviewImage(true)
                            .isPreviewVideo(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // 查看图片
                    List<LocalMedia> mediaItems = imageAdapter.getData();
                    // Rows other than the add cell open a preview of the tapped image.
                    if (mediaItems.size() > 0) {
                        LocalMedia media = mediaItems.get(position);
                        String mimeType = media.getMimeType();
                        String path;
                        PictureMimeType.getMimeType(mimeType);
                        // Content URIs are previewed through getAndroidQToPath and plain paths as
                        // they are, here without an SDK version check.
                        if (PictureMimeType.isContent(media.getPath())) {
                            path = media.getAndroidQToPath();
                        } else {
                            path = media.getPath();
                        }
                        Intent intent = new Intent(context, ImageListShowActivity.class);
                        // Created on first use and cleared, so the preview receives only the
                        // tapped image under the imageList extra.
                        if (previewImagePaths == null) {
                            previewImagePaths = new ArrayList<>();
                        }
                        previewImagePaths.clear();
                        previewImagePaths.add(path);
                        intent.putStringArrayListExtra("imageList", previewImagePaths);
                        context.startActivity(intent);
                    }
                }
            }
        });
        // From here on, selection, preview and submission all work on the adapter data read
        // through getData.
        imageAdapter.setNewData(mediaList);
    }

    private void submitFeedback() {
        List<LocalMedia> mediaItems = imageAdapter.getData();
        // Stops one short of the end to skip the add cell: 3 images plus the add cell gives size 4
        // and indices 0 to 2. The list is cleared on the first pass, so a submit with no images
        // never enters the loop.
        for (int i = 0; i < mediaItems.size() - 1; i++) {
            if (i == 0) {
                selectedPaths.clear();
            }
            LocalMedia media = mediaItems.get(i);
            String path = "";
            // On Android Q and later the picker's Q path is sent for content URIs; plain file
            // paths and older versions send the plain path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && PictureMimeType.isContent(media.getPath())) {
                path = media.getAndroidQToPath();
            } else {
                path = media.getPath();
            }
            selectedPaths.add(path);
        }
        // Sends the content and phone fields with the collected paths; success comes back through
        // showFeedbackResult.
        presenter.submitFeedback(viewBinding.contentEt.getText().toString(),viewBinding.phoneEt.getText().toString(),selectedPaths);
    }

    @Override
    public void showFeedbackResult(EmptyBean emptyBean) {
        showMessage(getString(R.string.save_succ));
        finishActivity();
    }

    private void addSelectedMedia(List<LocalMedia> newMediaList) {
        if (isSelecting) {
            // Inserting from the last picked item backwards at index 0 keeps the pick order ahead
            // of earlier images and leaves the add cell last. Example: picked [A,B] with data
            // [X,+] gives [B,X,+] and then [A,B,X,+].
            for (int i = newMediaList.size() - 1; i >= 0; i--) {
                imageAdapter.getData().add(0, newMediaList.get(i));
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning false leaves child clicks unhandled here.
        return false;
    }

}
