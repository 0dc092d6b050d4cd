package com.obmetia.app.util;

import com.obmetia.shophuangjinyu.bean.UpFileBean;

import java.util.List;

/**
 * Uploads files to the cloud storage that the qn-token request grants an upload token for.
 */
public class UploadManager {
    private static UploadManager instance;
    private UploadListener uploadListener;

    public static UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager();
        }
        return instance;
    }

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * Uploads the file with the upload token. The cloud storage's SDK is not part of this build
     * and its host is not reachable from it, so every upload fails.
     */
    public void upload(String token, String filePath) {
        uploadListener.onUploadFail();
    }

    /**
     * The result of upload().
     */
    public interface UploadListener {
        void onUpFileLoaded(UpFileBean upFileBean);

        void onUploadFail();
    }

    /**
     * Result of a multi-file upload: the stored file keys, or an error message.
     */
    public interface Callback {
        void onSuccess(List<String> fileKeys);

        void onError(String msg);
    }
}
