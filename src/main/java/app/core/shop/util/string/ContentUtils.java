package app.core.shop.util.string;

import app.base.common.util.text.StringUtils;

public class ContentUtils {

    /**
     * The HTML content for SinglePageActivity; "" for null.
     */
    public static String formatContent(String content) {
        return StringUtils.nullToEmpty(content);
    }
}
