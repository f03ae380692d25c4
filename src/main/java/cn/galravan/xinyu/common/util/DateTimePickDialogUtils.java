/*
 * Builds and shows a dialog with a date picker above a 24-hour time picker, starting from the text
 * field's own text, from initDateTime when the field is empty, or from the current moment when
 * that text does not parse. Pressing the positive button formats the picked date and time back
 * into the same field with TimeUtils.DEFAULT_DATE_FORMAT_CN. The shown dialog is kept in a field
 * so that destroyDateTimePickDialogUtil can dismiss it later.
 */
package cn.galravan.xinyu.common.util;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.util.Calendar;

/**
 * A date-and-time picker dialog that writes the chosen moment into a text field in the form
 * "yyyy年MM月dd日 HH:mm" (TimeUtils.DEFAULT_DATE_FORMAT_CN), starting from the field's text or the
 * given initial moment.
 */
public class DateTimePickDialogUtils {
    private final Activity activity;
    private final String initDateTime;
    /**
     * Holds only the dialog from the latest dateTimePicKDialog call; each call overwrites it, so
     * destroy dismisses only that one.
     */
    private AlertDialog dialog;

    public DateTimePickDialogUtils(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public AlertDialog dateTimePicKDialog(final TextView inputView) {
        // Starts at the current moment, and stays there when parsing below throws ParseException.
        Calendar calendar = Calendar.getInstance();
        String current = inputView.getText().toString();
        try {
            // The field's text wins over initDateTime, so reopening the dialog starts from the
            // value chosen last time.
            calendar.setTime(TimeUtils.DEFAULT_DATE_FORMAT_CN.parse(
                    current.isEmpty() ? initDateTime : current));
        } catch (ParseException e) {
            // keep now
        }
        final DatePicker datePicker = new DatePicker(activity);
        // Calendar.MONTH is zero-based, as DatePicker expects, so no adjustment is needed; with
        // the null listener, the picked values are read only when the button is pressed.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        final TimePicker timePicker = new TimePicker(activity);
        timePicker.setIs24HourView(true);
        // setHour and setMinute take the 0-23 hour and the minute as read from HOUR_OF_DAY and
        // MINUTE.
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        layout.addView(timePicker);

        // The title shows initDateTime, not the starting value; show() is called here, so the
        // returned dialog is already visible.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(initDateTime)
                .setView(layout)
                .setPositiveButton("设置", (d, which) -> {
                    // A fresh calendar keeps the current seconds, which the minute-level format
                    // then drops.
                    Calendar chosen = Calendar.getInstance();
                    chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute());
                    inputView.setText(TimeUtils.DEFAULT_DATE_FORMAT_CN.format(chosen.getTime()));
                })
                .setNegativeButton("取消", null)
                .show();
        return dialog;
    }

    /**
     * Does nothing when no dialog was shown or it was already cleared; nulling the field drops the
     * reference to the dialog.
     */
    public void destroyDateTimePickDialogUtil() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
