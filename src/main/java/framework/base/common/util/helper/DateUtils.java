package framework.base.common.util.helper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * The time in milliseconds formatted with the SimpleDateFormat pattern, e.g.
     * "yyyy-MM-dd HH:mm".
     */
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }
}
