package app.core.base.util;

import android.content.Context;

/**
 * Reads and writes strings in the app's SharedPreferences, by file and key.
 */
public class SpUtils {

    /**
     * The stored value, or null when the key has none.
     */
    public static String getString(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putString(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
