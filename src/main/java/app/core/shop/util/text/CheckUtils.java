/*
 * Forwards the empty checks and the media-type lookup unchanged to StringUtils2, whose
 * getMediaType returns 1 for video extensions and 0 otherwise.
 */
package app.core.shop.util.text;

public class CheckUtils {

    public static boolean isEmpty(String text) {
        return StringUtils2.isEmpty(text);
    }

    public static boolean isNotEmpty(String text) {
        return StringUtils2.isNotEmpty(text);
    }

    public static int getMediaType(String path) {
        return StringUtils2.getMediaType(path);
    }
}
