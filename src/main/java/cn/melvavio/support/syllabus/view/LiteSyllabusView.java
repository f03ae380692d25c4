package cn.melvavio.support.syllabus.view;

/**
 * Names of the days of the syllabus week, indexed by day number (1 Monday ... 7 Sunday).
 */
public final class LiteSyllabusView {

    /**
     * Index 0 is empty so a day number from 1 to 7 indexes the array directly, e.g. WEEK_NAMES[7]
     * is Sunday.
     */
    public static final String[] WEEK_NAMES = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private LiteSyllabusView() {
    }
}
