/*
 * Sorts ProvinceSortBean entries by sortLetters in String order, putting "#" after every other
 * letter.
 */
package app.module.base.util;

import com.obmetia.baseliabrary.bean.ProvinceSortBean;

import java.util.Comparator;

/**
 * Orders cities by index letter, A to Z, with "#" last.
 */
public class PinyinComparator implements Comparator<ProvinceSortBean> {

    @Override
    public int compare(ProvinceSortBean o1, ProvinceSortBean o2) {
        // Equal letters are tested first, so two "#" entries compare as 0. A null sortLetters on
        // o1 throws.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        if ("#".equals(o1.getSortLetters())) {
            return 1;
        }
        if ("#".equals(o2.getSortLetters())) {
            return -1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
