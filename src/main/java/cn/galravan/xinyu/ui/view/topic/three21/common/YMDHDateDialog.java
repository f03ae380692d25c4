/*
 * Lets the user pick a date and, unless hidden, an hour from 1 to 24, and reports the choice as
 * text through a DateSelectListener. The host supplies title, year, month, day and hour in the
 * arguments, where 0 means "use the current value" and an hour of -1 switches to date-only mode.
 * onViewCreated seeds the year, month, day and hour fields from the current time before initView
 * applies the arguments. The picker callbacks then keep those fields current until submit formats
 * them.
 */
package cn.galravan.xinyu.ui.view.topic.three21.common;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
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

public class YMDHDateDialog extends DialogFragment implements DatePicker.OnDateChangedListener,
        NumberPicker.OnValueChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.datepicker)
    DatePicker datepicker;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.numberPicker)
    NumberPicker numberPicker;
    @BindView(R.id.tv_hour_tip)
    TextView tvHour;

    Unbinder unbinder;

    /**
     * Holds the date whose weekday is shown; onDateChanged replaces it on each change.
     */
    Calendar calendar;
    /**
     * The current selection, with month zero-based as in Calendar; submit reads only these fields.
     */
    int year, month, day, hour;
    String weekText;

    /**
     * Not assigned in this class; a caller in this package has to set it before submit is tapped,
     * since submit calls it directly.
     */
    DateSelectListener dateListener;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qxj_select_date_2, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Must come before super.onActivityCreated, which puts the view into the dialog; a window
        // feature requested after content is set throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xEEEEEEEE));
        getDialog().getWindow()
                .setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow()
                .setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        calendar = Calendar.getInstance();

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);

        initView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void initView() {
        tvTitle.setText(getArguments().getString("title"));
        numberPicker.setMinValue(1);
        // The range is 1 to 24, and the chosen value goes into the output string unchanged.
        numberPicker.setMaxValue(24);
        numberPicker.setOnValueChangedListener(this);

        // getInt returns 0 for a key that was never put, so missing arguments behave like explicit
        // zeros.
        int y = getArguments().getInt("year");
        int m = getArguments().getInt("month");
        int d = getArguments().getInt("day");
        int h = getArguments().getInt("hour");

        // an hour of -1 hides the hour picker
        if (h == -1) {
            numberPicker.setVisibility(View.GONE);
            tvHour.setVisibility(View.GONE);
        }

        // An hour of 0 takes the current hour, otherwise the argument is used; hour is then reread
        // from the picker so it holds the value the picker shows rather than the raw argument.
        numberPicker.setValue(h == 0 ? hour : h);
        hour = numberPicker.getValue();

        // Month follows Calendar and is zero based, so January is 0 too: the month falls back to
        // the current one only when the year is unset.
        datepicker.init(y == 0 ? year : y,
                y == 0 ? month : m,
                d == 0 ? day : d,
                this);
        // Read back from the picker so the fields match the date it actually shows.
        year = datepicker.getYear();
        month = datepicker.getMonth();
        day = datepicker.getDayOfMonth();

        tvWeek.setText(formatWeek(calendar));
    }


    private String formatWeek(Calendar calendar) {
        // Restarts from the prefix on each call, since weekText keeps its value in the field
        // between calls.
        weekText = "\u661f\u671f";

        // Calendar numbers the weekdays from Sunday as 1 to Saturday as 7; exactly one of these
        // tests matches and adds its suffix.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            weekText += "\u5929";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            weekText += "\u4e00";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            weekText += "\u4e8c";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            weekText += "\u4e09";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            weekText += "\u56db";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            weekText += "\u4e94";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            weekText += "\u516d";
        }

        return weekText;
    }


    @Override
    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        // A fresh instance keeps the current time of day, and only year, month and day are
        // replaced, so DAY_OF_WEEK follows the chosen date.
        calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);

        this.year = year;
        this.month = month;
        this.day = dayOfMonth;

        tvWeek.setText(formatWeek(calendar));
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Only the new value matters, because the hour field is what submit reads.
        hour = newVal;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                String m;
                String d;
                // Pads the one-based month to two digits: a stored month of 2 gives "03", and 11
                // gives "12".
                if ((month + 1) < 10) m = TextUtils.concat("0", String.valueOf(month + 1))
                        .toString();
                else m = String.valueOf(month + 1);

                // Day is already one-based, so 5 becomes "05".
                if (day < 10) d = TextUtils.concat("0", String.valueOf(day))
                        .toString();
                else d = String.valueOf(day);

                // Date-only mode sends "year-MM-dd" and also the plain numbers with the month made
                // one-based. Otherwise only the string is sent, with the hour unpadded and fixed
                // minutes and seconds, so hour 9 yields " 9:00:00".
                if (getArguments().getInt("hour") == -1) {
                    dateListener.onDateStringSelected(year + "-" + m + "-" + d);
                    dateListener.onDateSelected(year, month + 1, day);
                } else {
                    dateListener.onDateStringSelected(year +
                            "-" +
                            m +
                            "-" +
                            d +
                            " " +
                            hour +
                            ":00:00");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the binding throws if it is unbound twice.
        unbinder.unbind();
    }

    public interface DateSelectListener {
        void onDateStringSelected(String stringDate);

        void onDateSelected(int year, int month, int day);
    }
}
