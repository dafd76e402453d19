/*
 * Orders YuanGongEntry items by the natural order of their standing initials, for sorting a letter
 * list.
 */
package com.quadarex.caigen.wavesidebar;

import com.quadarex.caigen.wavesidebar.bean.YuanGongEntry;

import java.util.Comparator;

/**
 * 对字母表进行排序的比较器
 */
public class LetterComparator implements Comparator<YuanGongEntry> {


    @Override
    public int compare(YuanGongEntry o1, YuanGongEntry o2) {
        if (o1 != null && o2 != null) {
            if (o1.getStandingInitial() != null && o2.getStandingInitial() != null) {
                return o1.getStandingInitial().compareTo(o2.getStandingInitial());
            }
        }
        // A null entry or null initial on either side gives 0, a tie.
        return 0;
    }
}
