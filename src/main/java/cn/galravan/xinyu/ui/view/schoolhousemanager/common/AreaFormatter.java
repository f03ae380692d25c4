package cn.galravan.xinyu.ui.view.schoolhousemanager.common;

import android.text.TextUtils;

import cn.galravan.xinyu.model.entity.element.schoolhouse.CheckData;

import java.io.IOException;

/**
 * Small helpers of the dorm check pages: the campus text of a dorm row, and a student's own copy of
 * the check template.
 */
public final class AreaFormatter {

    private AreaFormatter() {
    }

    /**
     * The campus of a dorm as a row shows it; a dorm without one shows nothing there.
     */
    public static String format(String area) {
        // A null or empty campus becomes "", so a row never shows "null".
        return TextUtils.isEmpty(area) ? "" : area;
    }

    /**
     * A deep copy of the check template, so what is chosen for one student stays on that student.
     */
    public static CheckData copyCheckData(CheckData template) {
        try {
            return template.deepClone();
        } catch (IOException | ClassNotFoundException e) {
            // Copy failures are rethrown unchecked with their cause, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
