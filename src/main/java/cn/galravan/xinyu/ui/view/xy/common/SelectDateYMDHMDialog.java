/*
 * Shows a bottom-anchored dialog with a date picker and a 24-hour time picker, and reports the
 * chosen moment as one formatted string. onViewCreated snapshots the current date and time into
 * fields. initView then seeds both pickers from the fragment arguments, falling back to that
 * snapshot for any argument that is zero. Changing the date re-runs formatWeekday so the weekday
 * label follows the picker. Pressing submit builds a Calendar from both pickers with seconds set
 * to zero, and passes its text to the listener given through setDateListener.
 */
package cn.galravan.xinyu.ui.view.xy.common;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;

import java.util.Calendar;

public class SelectDateYMDHMDialog extends DialogFragment implements DatePicker.OnDateChangedListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_week)
    TextView tvWeek;

    @BindView(R.id.timepicker)
    TimePicker timepicker;
    @BindView(R.id.datepicker)
    DatePicker datepicker;
    Unbinder unbinder;

    OnDateSelectedListener dateListener;


    int hour;
    int minute;
    int year;
    int month;
    int day;
    Calendar calendar;
    String weekText;

    /**
     * Bundle.getInt returns 0 for a missing key, and newInstance stores only the title, so a
     * dialog made through it starts at the date and time captured in onViewCreated. Any argument
     * equal to zero is treated as unset, so an explicit 0 also falls back to the current value.
     */
    private void initView() {
        tvTitle.setText(getArguments().getString("title"));
        timepicker.setIs24HourView(true);
        int argYear = getArguments().getInt("year");
        int argMonth = getArguments().getInt("month");
        int argDay = getArguments().getInt("day");
        int argHour = getArguments().getInt("hour");
        int argMin = getArguments().getInt("min");

        // Passing this registers onDateChanged, which keeps the weekday label in step with later
        // picks.
        datepicker.init(argYear == 0 ? year : argYear,
                argMonth == 0 ? month : argMonth,
                argDay == 0 ? day : argDay,
                this);

        timepicker.setCurrentHour(argHour == 0 ? hour : argHour);
        timepicker.setCurrentMinute(argMin == 0 ? minute : argMin);
        tvWeek.setText(formatWeekday(calendar));
    }

    public static SelectDateYMDHMDialog newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        SelectDateYMDHMDialog fragment = new SelectDateYMDHMDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature has to run before the window content is set, and super.onActivityCreated
        // sets that content, so this call comes first and the other window settings follow.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
        // Full screen width, height fitting the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind fills the annotated view fields and wires btn_submit to onViewClicked;
        // the returned Unbinder is released in onDestroyView.
        View rootView = inflater.inflate(R.layout.xy_select_date, container);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int pickedYear, int pickedMonth, int pickedDay) {
        // A fresh Calendar keeps the current time of day, and only the date is replaced; the month
        // arrives 0-based, as DatePicker reports it.
        calendar = Calendar.getInstance();
        calendar.set(pickedYear, pickedMonth, pickedDay);
        tvWeek.setText(formatWeekday(calendar));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Seconds are set to 0, but Calendar.getInstance keeps the current milliseconds,
                // because this set call does not touch them.
                calendar = Calendar.getInstance();
                calendar.set(datepicker.getYear(),
                        datepicker.getMonth(),
                        datepicker.getDayOfMonth(),
                        timepicker.getCurrentHour(),
                        timepicker.getCurrentMinute(),
                        0);

                // dateListener is set through setDateListener; it is not kept when the
                // fragment is recreated (e.g. on rotation), and then the dialog only closes.
                if (dateListener == null) {
                    dismiss();
                    return;
                }
                // Unlike the null-listener branch, this path does not call dismiss.
                dateListener.onDateSelected(TimeUtils.getStringByFormat(calendar.getTime(), TimeUtils.DEFAULT_DATE_FORMAT));
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView has bound the views, so initView can use them; the values
        // captured here are the fallbacks for zero arguments.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        initView();
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the matching branch
     * appends one character to the prefix. For example, a Wednesday gives 4 and takes the 三
     * branch. The result is also left in weekText.
     */
    private String formatWeekday(Calendar c) {
        weekText = "星期";
        if (c.get(Calendar.DAY_OF_WEEK) == 1)
            weekText += "天";
        if (c.get(Calendar.DAY_OF_WEEK) == 2)
            weekText += "一";
        if (c.get(Calendar.DAY_OF_WEEK) == 3)
            weekText += "二";
        if (c.get(Calendar.DAY_OF_WEEK) == 4)
            weekText += "三";
        if (c.get(Calendar.DAY_OF_WEEK) == 5)
            weekText += "四";
        if (c.get(Calendar.DAY_OF_WEEK) == 6)
            weekText += "五";
        if (c.get(Calendar.DAY_OF_WEEK) == 7)
            weekText += "六";
        return weekText;
    }

    /**
     * The host must call this after creating the dialog; without a listener, submit only
     * dismisses.
     */
    public void setDateListener(OnDateSelectedListener dateListener) {
        this.dateListener = dateListener;
    }

    /**
     * Receives the chosen date and time as a single string in TimeUtils.DEFAULT_DATE_FORMAT.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }
}
