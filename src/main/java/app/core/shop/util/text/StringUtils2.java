package app.core.shop.util.text;

import java.util.Locale;

import app.base.common.util.text.StringUtils;

/**
 * Empty checks and media type of a URL or path.
 */
public class StringUtils2 {
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".avi", ".mov", ".mkv", ".flv", ".m3u8"};

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * 1 for a video (by file extension), 0 for anything else (an image).
     */
    public static int getMediaType(String url) {
        if (url != null) {
            String path = url.toLowerCase(Locale.ROOT);
            for (String extension : VIDEO_EXTENSIONS) {
                if (path.endsWith(extension)) {
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Banner view type of a URL: 1 for a video, 0 for an image.
     */
    public static int getViewType(String url) {
        return getMediaType(url);
    }

    /**
     * True for a path in the local file system (not an http or content URL).
     */
    public static boolean isLocalFile(String path) {
        return path != null && path.startsWith("/");
    }

    public static boolean isPhoneNumber(String text) {
        return StringUtils.isPhoneNumber(text);
    }
}
