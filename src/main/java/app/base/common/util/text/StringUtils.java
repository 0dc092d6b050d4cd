package app.base.common.util.text;

import android.content.Context;
import android.webkit.WebView;

import com.luck.picture.lib.entity.LocalMedia;
import com.obmetia.shophuangjinyu.common.base.SampleCoverVideo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import app.core.shop.util.text.StringUtils2;
import lib.base.app.tools.format.MoneyUtils;

/**
 * Text helpers for display: null-safe text, phone check, HTML content, picked media paths.
 */
public class StringUtils {

    /**
     * "" for null, otherwise the text unchanged.
     */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static boolean isEmpty(String text) {
        return StringUtils2.isEmpty(text);
    }

    public static boolean isNotEmpty(String text) {
        return StringUtils2.isNotEmpty(text);
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and then 3 to 9.
     */
    public static boolean isPhoneNumber(String text) {
        return text != null && text.matches("1[3-9]\\d{9}");
    }

    public static String formatPrice(String amount) {
        return MoneyUtils.formatPrice(amount);
    }

    /**
     * URL-encoded (UTF-8) text; "" for null.
     */
    public static String encode(String text) {
        try {
            return URLEncoder.encode(nullToEmpty(text), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The items separated by commas; a single item alone.
     */
    public static String join(List<?> items) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(items.get(i));
        }
        return builder.toString();
    }

    /**
     * The compressed path of a picked file if it was compressed, else its Android Q path, else its
     * path.
     */
    public static String getMediaPath(LocalMedia media) {
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (StringUtils2.isNotEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }

    /**
     * Shows an HTML fragment in the WebView; null shows nothing.
     */
    public static void loadHtml(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, nullToEmpty(html), "text/html", "utf-8", null);
    }

    /**
     * Sets the player's cover to w by h pixels.
     */
    public static void applyCoverSize(int w, int h, Context context, SampleCoverVideo player) {
        player.setCoverSize(w, h);
    }
}
