package app.module.base.util;

import java.text.Collator;
import java.util.Locale;

/**
 * Index letter of a city name, without a pinyin dictionary: a name in Latin letters is returned
 * as it is; for a Chinese name, the Chinese collator (which orders characters by pinyin) places
 * its first character between the first characters of two initials.
 */
public class PinyinUtils {
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /** The first character, in pinyin order, of each initial in INITIALS. */
    private static final String FIRST_CHARACTERS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";

    /**
     * The pinyin initial of a Chinese name (one letter), or a name that does not start with a
     * Chinese character unchanged.
     */
    public static String toPinyin(String name) {
        String first = name.substring(0, 1);
        if (first.charAt(0) < '\u4e00') {
            return name;
        }
        Collator collator = Collator.getInstance(Locale.CHINA);
        for (int i = INITIALS.length() - 1; i >= 0; i--) {
            if (collator.compare(first, FIRST_CHARACTERS.substring(i, i + 1)) >= 0) {
                return INITIALS.substring(i, i + 1);
            }
        }
        return name;
    }
}
