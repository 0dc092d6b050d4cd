/*
 * Profile editor for the nickname and avatar. init fills the form from the stored user values, and
 * tapping the avatar row opens a gallery picker whose result comes back through onActivityResult
 * and is previewed. Save builds requestParams with the trimmed nickname. If a new image was
 * picked, it is uploaded first and showUploadFile adds the returned filename as avatar; otherwise
 * the stored avatar URL is sent. In both cases presenter.updatePersonSetting sends the update, and
 * on success showUserUpdated shows a message, calls ActivityUtils.refresh and reloads the user
 * info.
 */
package com.obmetia.shophuangjinyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.UploadFileBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.PersonSettingPresenter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.ui.binding.PersonSettingBinding;
import app.shop.view.ApplyView;
import app.base.network.WeakParamMap;

import com.obmetia.base.util.GlideImageEngine;
import app.core.base.handler.MessageHandler;
import app.core.base.util.SpUtils;
import com.obmetia.app.util.UploadManager;
import com.obmetia.app.util.common.ActivityUtils;
import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PersonSettingActivity extends BaseActivity<PersonSettingBinding, PersonSettingPresenter<ApplyView>, ApplyView> implements ApplyView, UploadManager.Callback {
    /**
     * Passed to the picker as its selection cap, so only one image can be chosen.
     */
    public int maxSelectNum = 1;
    /**
     * Avatar URL read from the stored user values in init; it is sent unchanged when no new image
     * was picked.
     */
    public String avatarUrl;
    /**
     * Path of the picked image; once set it is not cleared here, so each save uploads it before
     * the update.
     */
    public  String localAvatarPath;
    /**
     * Reused across saves: created on the first save, cleared on later ones, then filled with
     * username and avatar.
     */
    public WeakParamMap requestParams;
    public String nickname ;
    public ArrayList<String> selectedImages;



    private void uploadAvatar() {

        // The upload result comes back through showUploadFile, which finishes the save.
        presenter.uploadFile(localAvatarPath);//上传图片

    }

    @Override
    public void onSuccess(List<String> filesKey) {
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroyHook() throws Exception {
        super.onDestroyHook();
    }

    @Override
    public void onPauseHook() throws Exception {
        super.onPauseHook();
    }

    @Override
    public void resumeAndRefresh() throws Exception {
        super.resumeAndRefresh();
    }

    @Override
    public void showUserUpdated(EmptyBean data) {
        showMessage(getString(R.string.save_succ));
        ActivityUtils.refresh(this);

        presenter.loadUserInfo();
    }

    @Override
    public void init() throws Exception {
        super.init();
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.setting_person));
        viewBinding.toolbar.clickTv.setText(getString(R.string.save));
        viewBinding.toolbar.clickTv.setVisibility(View.VISIBLE);
        // Values come from the "user" store in SpUtils; missing text shows as empty through
        // nullToEmpty.
        String nickname = SpUtils.getString(context, "user", "nickname");
        String mobile = SpUtils.getString(context, "user", "mobile");
        avatarUrl = SpUtils.getString(context, "user", "avatar");
        Glide.with(context)
                .load(avatarUrl)
                .into(viewBinding.iconIv);
        viewBinding.phoneTv.setText(StringUtils.nullToEmpty(mobile));
        viewBinding.nameEt.setText(StringUtils.nullToEmpty(nickname));
        // The cursor goes to the end of the prefilled nickname.
        viewBinding.nameEt.setSelection(viewBinding.nameEt.getText().toString().length());

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Request 1 with result 1 reloads only the nickname from the store.
            if (requestCode == 1 && resultCode == 1){ //强制刷新
                String nickname = SpUtils.getString(context, "user", "nickname");
                viewBinding.nameEt.setText(StringUtils.nullToEmpty(nickname));
            }
            // Any RESULT_OK, whatever the request code, is read as picker output.
            if (resultCode == Activity.RESULT_OK) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                handleSelectedMedia(selectList);
            }
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
    }

    private void handleSelectedMedia(List<LocalMedia> selectList) {

        // Only the first item is used; an empty list leaves the preview and localAvatarPath
        // unchanged.
        if (selectList.size() > 0) {

            localAvatarPath = StringUtils.getMediaPath(selectList.get(0));
            if (localAvatarPath.length()>6) {
                String header = localAvatarPath.substring(0, 5);
                if (header.contains("http")) {
                    loadImage(localAvatarPath, viewBinding.iconIv);
                } else {//内部地址喧染加
                    loadImage("file://" + localAvatarPath, viewBinding.iconIv);
                }
            }else {
                loadImage(localAvatarPath, viewBinding.iconIv);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finishActivity();
                break;
            case R.id.click_tv:
                String nickName = viewBinding.nameEt.getText().toString().trim();
                // An empty nickname after trimming shows a hint and sends nothing.
                if (StringUtils2.isEmpty(nickName)) {
                    showMessage(getString(R.string.person_nickname_hint));
                } else {
                    if (requestParams == null) {
                        requestParams = new WeakParamMap();
                    } else {
                        requestParams.clear();
                    }

                    requestParams.putParam("username", nickName);
                    // A picked image takes the upload route, and the update request then waits for
                    // showUploadFile.
                    if (localAvatarPath != null) {
                        uploadAvatar();
                    } else {
                        requestParams.putParam("avatar", avatarUrl);
                        presenter.updatePersonSetting(requestParams);
                    }
                }
                break;
            case R.id.head_ll:

                openAvatarPicker();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showUploadFile(UploadFileBean data) {
        // requestParams must already hold the username from the save click; the returned filename
        // becomes the avatar value.
        super.showUploadFile(data);

        requestParams.putParam("avatar", data.getFilename());
        presenter.updatePersonSetting(requestParams);
    }

    @Override
    public PersonSettingPresenter<ApplyView> createPresenter() {
        return new PersonSettingPresenter<>();
    }

    @Override
    public PersonSettingBinding createViewBinding() {
        return PersonSettingBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void initViews() {

    }

    public void showUpdateResult(EmptyBean data) {

    }



    /**
     * On message 1, the list in msg.obj is joined into one avatar value and the update is sent;
     * this also relies on requestParams prepared by a save click.
     */
    public MessageHandler uploadHandler = new MessageHandler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            try {

                if (msg.what == 1) {
                    List list = (List) msg.obj;
                    requestParams.putParam("avatar", StringUtils.join(list));
                    presenter.updatePersonSetting(requestParams);
                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }
            return false;
        }
    });




    /**
     * 写多选图片和视频的代码
     */
    private void openAvatarPicker() {

        // Density adaptation is paused before the picker opens.
        setDensityAdjustPaused(true);//点击上传图片暂停适配

        // The gallery is opened for images only.
        PictureSelectionModel model =   PictureSelector.create(this).openGallery(PictureMimeType.ofImage());


        model.selectionData(null);
        model
                .maxSelectNum(maxSelectNum)
                .minSelectNum(0)
                .imageEngine(GlideImageEngine.getInstance());
        // Multiple mode is capped by maxSelectNum. The camera is offered, cropping is off, and
        // images are compressed at quality 80. The result returns to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        model
                .imageSpanCount(4)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .isGif(true)
                .maxVideoSelectNum(3)
                .isOriginalImageControl(true)
                .minimumCompressSize(100)
                .compressQuality(80)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true).isPreviewVideo(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

}
