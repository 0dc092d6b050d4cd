/*
 * Stand-in for Umeng Share's ShareAction (com.umeng.socialize, served by no registry here): hands the
 * content on as an Android share intent (ACTION_SEND) and reports the outcome to the UMShareListener:
 * onStart, then onResult once the intent is started, or onError when nothing can take it.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * The platform is used only as the argument passed to the listener, and onCancel is never called;
 * Umeng sends the share through that platform's own app and reports that app's own outcome,
 * including a cancel.
 */
public class ShareAction {

    private final Activity activity;
    private UMWeb web;
    private UMImage image;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (web != null) {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            String description = web.getDescription() == null ? "" : web.getDescription() + "\n";
            intent.putExtra(Intent.EXTRA_TEXT, description + web.toUrl());
        } else if (image != null && image.getBitmap() != null) {
            String stored = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                    image.getBitmap(), null, null);
            intent.setType("image/*");
            if (stored != null) {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(stored));
            }
        } else if (image != null) {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, image.getUrl());
        }
        if (callback != null) {
            callback.onStart(platform);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(platform, e);
            }
            return;
        }
        if (callback != null) {
            callback.onResult(platform);
        }
    }
}
