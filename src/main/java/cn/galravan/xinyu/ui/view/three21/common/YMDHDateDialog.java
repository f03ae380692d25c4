/*
 * Shows a bottom-anchored dialog with a date picker and an optional hour picker (1–24), and
 * reports the choice to a listener as text. newInstance stores the title and the preset year,
 * month, day and hour in the fragment arguments. onViewCreated seeds the year, month, day, hour
 * and calendar fields with the current time, then initView applies the arguments over them.
 * onDateChanged and onValueChange keep those fields in step with the pickers. The submit click
 * formats the fields as a date, or as a date and hour, for OnDateTimeSelectedListener, which
 * setListener must supply beforehand.
 */
package cn.galravan.xinyu.ui.view.three21.common;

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

	/**
	 * Holds the date whose weekday tvWeek shows; onViewCreated sets it to now and onDateChanged
	 * replaces it with each picked date.
	 */
	Calendar calendar;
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
	/**
	 * Scratch text that each formatWeekday call overwrites from its prefix.
	 */
	String weekText;
	Unbinder unbinder;
	/**
	 * The current selection: month is 0-based as in Calendar, and hour is the picker value from 1
	 * to 24.
	 */
	int year, day, month, hour;
	OnDateTimeSelectedListener listener;

	public YMDHDateDialog() {
	}

	/**
	 * Needs the bound views and the fields seeded by onViewCreated, because any argument of 0
	 * keeps the seeded value.
	 */
	private void initView() {
		tvTitle.setText(getArguments().getString("title"));
		numberPicker.setMinValue(1);
		numberPicker.setMaxValue(24);
		numberPicker.setOnValueChangedListener(this);

		int yearAarg = getArguments().getInt("year");
		int mouthAarg = getArguments().getInt("month");
		int dayAarg = getArguments().getInt("day");
		int hourAarg = getArguments().getInt("hour");

		// The same -1 argument is read again on submit to leave the hour out of the result.
		if (hourAarg == -1) {
			numberPicker.setVisibility(View.GONE);
			tvHour.setVisibility(View.GONE);
		}

		// A 0 hour takes the current hour seeded in onViewCreated; hour is then read back from the
		// picker so the field matches what the picker holds.
		numberPicker.setValue(hourAarg == 0 ? hour : hourAarg);
		hour = numberPicker.getValue();
		// The month is 0-based here, as DatePicker expects, so January is 0 too: the month falls
		// back to the current one only when the year is unset.
		datepicker.init(yearAarg == 0 ? year : yearAarg,
				yearAarg == 0 ? month : mouthAarg,
				dayAarg == 0 ? day : dayAarg,
				YMDHDateDialog.this);
		// Read back so that the fields hold what the picker accepted, not the raw arguments.
		year = datepicker.getYear();
		month = datepicker.getMonth();
		day = datepicker.getDayOfMonth();
		// calendar still holds the value set in onViewCreated unless onDateChanged has already
		// replaced it.
		tvWeek.setText(formatWeekday(calendar));
	}

	/**
	 * Pass 0 for any field to default it to now (a month of 0 is January unless the year is 0 too),
	 * and -1 as the hour to ask for a date only.
	 */
	public static YMDHDateDialog newInstance(String title, int year, int month, int day, int hour) {
		// Presets go into the arguments Bundle, which the fragment keeps when it is recreated,
		// unlike the listener.
		Bundle arguments = new Bundle();
		arguments.putString("title", title);
		arguments.putInt("year", year);
		arguments.putInt("month", month);
		arguments.putInt("day", day);
		arguments.putInt("hour", hour);
		YMDHDateDialog fragment = new YMDHDateDialog();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// requestFeature has to run before super.onActivityCreated, which gives the dialog its
		// content view; a feature requested after that throws.
		this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onActivityCreated(savedInstanceState);
		this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
		this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width at the
		// bottom and is as tall as its content.
		this.getDialog().getWindow().setLayout(-1, -2);
		this.getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Taps outside the dialog do not close it; setCancelable is left unchanged, so the back
		// key still can.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
				@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qxj_select_date_2, container);
		// The unbinder is kept so that onDestroyView can release the bound views.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// A fresh Calendar keeps the current time of day; only its weekday is used, so that time
		// does not matter.
		calendar = Calendar.getInstance();
		calendar.set(year, monthOfYear, dayOfMonth);

		this.year = year;
		this.month = monthOfYear;
		this.day = dayOfMonth;
		tvWeek.setText(formatWeekday(calendar));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After unbind the view fields are null, so nothing may touch them once the view is
		// destroyed.
		unbinder.unbind();
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		// The only place hour changes after initView.
		this.hour = newVal;
	}

	@OnClick(R.id.btn_submit)
	public void onViewClicked(View view) {
		if (view.getId() == R.id.btn_submit) {
			// month is 0-based, so the month field 2 gives "03"; day 5 likewise gives "05".
			String m = month + 1 < 10
					? TextUtils.concat("0", String.valueOf(month + 1)).toString()
					: String.valueOf(month + 1);
			String d = day < 10
					? TextUtils.concat("0", String.valueOf(day)).toString()
					: String.valueOf(day);
			// listener is set through setListener; it is not kept when the fragment is
			// recreated (e.g. on rotation), and then the dialog only closes.
			if (listener == null) {
				dismiss();
				return;
			}
			// The year, month and day fields are read from the picker in initView and change in
			// onDateChanged, so an untouched picker submits the date it shows.
			if (getArguments().getInt("hour") == -1) {
				listener.onDateTimeSelected(year + "-" + m + "-" + d);
				// onDateSelected receives a 1-based month; the hourly branch never calls it.
				listener.onDateSelected(year, month + 1, day);
			} else {
				// The hour is not padded: hour 9 gives a result ending " 9:00:00". Neither branch
				// dismisses the dialog; only the null-listener path above does.
				listener.onDateTimeSelected(year + "-" + m + "-" + d
						+ " "
						+ hour
						+ ":00:00");
			}
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// Seeds every field with now before initView overrides them from the arguments; the order
		// matters because initView falls back to these values.
		calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		hour = calendar.get(Calendar.HOUR_OF_DAY);
		initView();
	}

	/*
	 * 星期
	 */
	private String formatWeekday(Calendar calendar) {
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each value appends one weekday
		// character to the fixed prefix.
		weekText = "星期";
		if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
			weekText = weekText + "天";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
			weekText = weekText + "一";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
			weekText = weekText + "二";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
			weekText = weekText + "三";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
			weekText = weekText + "四";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
			weekText = weekText + "五";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
			weekText = weekText + "六";
		}
		return weekText;
	}

	/**
	 * Call before the dialog is shown; the listener is held only in this field.
	 */
	public void setListener(OnDateTimeSelectedListener listener) {
		this.listener = listener;
	}

	public interface OnDateTimeSelectedListener {
		/**
		 * Receives "yyyy-MM-dd" with month and day padded to two digits, plus " H:00:00" when the
		 * hour picker is in use.
		 */
		void onDateTimeSelected(String one);

		/**
		 * Receives the year, a 1-based month and the day of month.
		 */
		void onDateSelected(int y, int m, int d);
	}
}
