package com.obmetia.shophuangjinyu.utils.base;

import android.content.Context;
import android.net.Uri;

import com.obmetia.shophuangjinyu.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * A file path for a content:// URI: the content is copied into the app's cache folder (on
     * Android Q and later media files have no readable path of their own). A copy that fails is
     * reported and leaves the file incomplete or missing.
     */
    public static String getFilePath(Context context, Uri uri) {
        File file = new File(context.getCacheDir(), new File(uri.getLastPathSegment()).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            MyApplication.handleException(e);
        }
        return file.getPath();
    }
}
