/*
 * Reads its presets from the arguments Bundle in onViewCreated, replaces zero values with today's,
 * and keeps year, month, day and hour in fields that the picker callbacks update. The window is
 * styled in onActivityCreated, once the dialog exists, and taps outside it do not close it. Submit
 * formats the fields into a string for the listener, and the weekday label is recomputed whenever
 * the date changes. When a listener is set, submitting does not dismiss the dialog itself.
 */
package cn.galravan.xinyu.ui.view.topic.dj.common;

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
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.galravan.xinyu.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom-sheet picker for a date and an optional hour, for the task forms. newInstance takes the
 * preset year, 0-based month, day and hour (0 = now; the month follows now only when the year
 * is 0, so that 0 with a preset year means January); an hour of -1 hides the hour picker. On
 * submit the listener gets the date as "yyyy-MM-dd" (with " HH:00:00" when an hour is picked),
 * and, for a date only, the year, 1-based month and day.
 */
public class SelectDateDialog2 extends DialogFragment
        implements DatePicker.OnDateChangedListener, NumberPicker.OnValueChangeListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.datepicker)
    DatePicker datepicker;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.numberPicker)
    NumberPicker numberPicker;
    @BindView(R.id.tv_hour_tip)
    TextView tvHourTip;

    /**
     * Released in onDestroyView. After that, the bound view fields must not be used.
     */
    Unbinder unbinder;
    DateSelectListener2 listener;
    /**
     * Used only to compute the weekday label. It is replaced in onDateChanged.
     */
    Calendar calendar;
    /**
     * month is 0-based, as in Calendar and DatePicker. One is added only when the date string is
     * formatted.
     */
    int year, month, day, hour;

    public static SelectDateDialog2 newInstance(String title, int year, int month, int day, int hour) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("year", year);
        args.putInt("month", month);
        args.putInt("day", day);
        // -1 is a flag kept in the arguments. onViewClicked reads it again to choose the output
        // form.
        args.putInt("hour", hour);
        SelectDateDialog2 fragment = new SelectDateDialog2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The no-title feature must be requested before super.onActivityCreated sets the content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Outside taps no longer close the sheet, but the back key can still cancel it, since the
        // fragment stays cancelable.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dj_select_date_2, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Taken before any argument is applied, so every zero preset uses the same instant.
        calendar = Calendar.getInstance();
        year = args.getInt("year") == 0 ? calendar.get(Calendar.YEAR) : args.getInt("year");
        // For example, arguments with year 0 and month 5 still open on the current month, not
        // June.
        month = args.getInt("year") == 0 ? calendar.get(Calendar.MONTH) : args.getInt("month");
        day = args.getInt("day") == 0 ? calendar.get(Calendar.DAY_OF_MONTH) : args.getInt("day");
        // The check <= 0 covers both 0 and the -1 flag, so the hour field still holds the current
        // hour when the picker is hidden.
        hour = args.getInt("hour") <= 0 ? calendar.get(Calendar.HOUR_OF_DAY) : args.getInt("hour");

        tvTitle.setText(args.getString("title"));
        // The range 0 to 23 matches HOUR_OF_DAY, so the preset hour always fits.
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(23);
        numberPicker.setValue(hour);
        numberPicker.setOnValueChangedListener(this);
        if (args.getInt("hour") == -1) {
            numberPicker.setVisibility(View.GONE);
            tvHourTip.setVisibility(View.GONE);
        }
        // init also registers this fragment as the date listener, so later changes by the user
        // arrive in onDateChanged.
        datepicker.init(year, month, day, this);
        // Only the date fields are changed and the time of day is kept, which is all DAY_OF_WEEK
        // needs.
        calendar.set(year, month, day);
        tvWeek.setText(formatWeekday(calendar));
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
        // A fresh instance is taken and its date is set, so the weekday follows the picked date.
        calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        tvWeek.setText(formatWeekday(calendar));
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        hour = newVal;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            // The month is shifted to 1-based and the fields are zero-padded. For example, month
            // field 0 and day 5 end the string in "-01-05".
            String date = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
            // listener is set through setListener; it is not kept when the fragment is
            // recreated (e.g. on rotation), and then the dialog only closes.
            if (listener == null) {
                dismiss();
                return;
            }
            // Reads the arguments rather than hour, because hour was replaced by the current hour
            // when the flag was -1.
            if (getArguments().getInt("hour") == -1) {
                // Date-only mode calls both listener methods, the string one first. With an hour,
                // only onDateTimeSelected is called; for example, hour 9 appends " 09:00:00".
                listener.onDateTimeSelected(date);
                listener.onDateSelected(year, month + 1, day);
            } else {
                listener.onDateTimeSelected(date + String.format(Locale.CHINA, " %02d:00:00", hour));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 星期几 (DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday).
     */
    private String formatWeekday(Calendar calendar) {
        String[] names = {"天", "一", "二", "三", "四", "五", "六"};
        // For example, a Sunday has DAY_OF_WEEK 1, which gives index 0 and 星期天.
        return "星期" + names[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public void setListener(DateSelectListener2 listener) {
        this.listener = listener;
    }

    /**
     * The month passed to onDateSelected is 1-based, unlike the month field in this class.
     */
    public interface DateSelectListener2 {
        void onDateTimeSelected(String dateTime);

        void onDateSelected(int year, int month, int day);
    }
}
