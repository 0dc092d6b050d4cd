/*
 * Passes emptiness checks on to StringUtils2 unchanged, with no logic of its own.
 */
package app.common.utils;

import app.core.shop.util.text.StringUtils2;

public class StringUtil {

    public static boolean isEmpty(String text) {
        return StringUtils2.isEmpty(text);
    }

    public static boolean isNotEmpty(String text) {
        return StringUtils2.isNotEmpty(text);
    }
}
