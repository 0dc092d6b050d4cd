package lib.base.app.tools.format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts as decimal strings with two places, computed with BigDecimal.
 */
public class MoneyUtils {

    /**
     * The amount with two decimals ("12" gives "12.00"); "0.00" for null or "".
     */
    public static String formatPrice(String amount) {
        if (amount == null || amount.length() == 0) {
            return "0.00";
        }
        return scale(new BigDecimal(amount));
    }

    public static String add(String a, String b) {
        return scale(new BigDecimal(a).add(new BigDecimal(b)));
    }

    public static String multiply(String a, String b) {
        return scale(new BigDecimal(a).multiply(new BigDecimal(b)));
    }

    /**
     * The zero amount, "0.00".
     */
    public static String reset(String amount) {
        return "0.00";
    }

    private static String scale(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
