package cn.galravan.xinyu.ui.view.schoolhousemanager.common;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kinds a statistics row opens its list with: present, leave, suspended, absent, exchange
 * student, joint training, studying elsewhere, discipline, internship.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({StatisticsListType.QJ, StatisticsListType.XX, StatisticsListType.KS, StatisticsListType.JHS,
        StatisticsListType.LHPY, StatisticsListType.QXX, StatisticsListType.QQ, StatisticsListType.WJ,
        StatisticsListType.SX})
public @interface StatisticsListType {
    // These are the strings the list is asked for, in the order of the comment above; 9 to 12 are
    // not among them.
    String QJ = "1";
    String XX = "2";
    String KS = "3";
    String JHS = "4";
    String LHPY = "5";
    String QXX = "6";
    String QQ = "7";
    String WJ = "8";
    String SX = "13";
}
