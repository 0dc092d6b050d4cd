package shared.common.tools.text.utils;

import app.core.shop.util.text.StringUtils2;

public class StringCheckUtils {

    /**
     * True when the text is neither null nor "".
     */
    public static boolean hasText(String text) {
        return StringUtils2.isNotEmpty(text);
    }

    public static boolean isNotEmpty(String text) {
        return StringUtils2.isNotEmpty(text);
    }
}
