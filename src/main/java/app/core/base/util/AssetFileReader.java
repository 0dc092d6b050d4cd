/*
 * Reads a bundled asset into a string, copying it through an 8 KB buffer so files of any size come
 * back whole.
 */
package app.core.base.util;

import android.content.Context;

import com.obmetia.shophuangjinyu.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetFileReader {

    /**
     * The whole asset file as UTF-8 text; "" when it cannot be read.
     */
    public String readAssetFile(Context context, String fileName) {
        // The stream is closed by try-with-resources on both success and failure.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Read errors go to the app's handler, not to the caller, who only sees the empty
            // result.
            MyApplication.handleException(e);
            return "";
        }
    }
}
