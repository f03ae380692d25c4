package cn.galravan.xinyu.ui.view.three21.create;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.view.topic.three21.common.YMD_AMPMDialog;

/**
 * The activity time NewLeaderCreate321Page's dialog picks: the day goes to activityDate, its part
 * of the day to dateDisplay, and both show in the time row.
 */
class TimePickListener implements YMD_AMPMDialog.DateSlotListener {

    private final NewLeaderCreate321Page page;

    TimePickListener(NewLeaderCreate321Page page) {
        this.page = page;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        // The day is only stored here; the row is written in onSlotSelected, which reads it, so a
        // day alone shows nothing.
        page.activityDate = page.getString(R.string.three21_date_ymd_simple_2, year, month, day);
    }

    @Override
    public void onSlotSelected(String slot) {
        page.dateDisplay = slot;
        // Two spaces separate the day from its part of the day.
        InfoRowHelper.setValue(page.clActTime, page.activityDate + "  " + page.dateDisplay);
    }
}
