/*
 * Dialog fragment, shown at the bottom of the screen, where the user picks a date and a 24-hour
 * time and gets it back as a formatted string. newInstance stores only the title; applyArguments
 * also reads optional year, month, day, hour and min arguments, and falls back to the moment
 * captured in onViewCreated. onCreateView binds the views, onActivityCreated sets up the window,
 * and onViewCreated fills the pickers, so the views exist before they are used. Each date change
 * updates the weekday label. The submit button builds a Calendar from both pickers and passes the
 * result to the listener set through setSubmitListener.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.common;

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

public class SelectDateDialog extends DialogFragment implements DatePicker.OnDateChangedListener {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.datepicker)
	DatePicker datepicker;
	@BindView(R.id.timepicker)
	TimePicker timepicker;
	@BindView(R.id.tv_week)
	TextView tvWeek;

	/**
	 * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
	 */
	Unbinder unbinder;
	DateSubmitListener submitListener;
	/**
	 * Starts as the current moment; it is replaced on each date change and on submit.
	 */
	Calendar calendar;

	/**
	 * The moment the view was created, used when an argument is missing; currentMonth is
	 * zero-based, as Calendar returns it.
	 */
	int currentYear;
	int currentMonth;
	int currentDay;
	int currentHour;
	int currentMinute;
	String weekText;

	public static SelectDateDialog newInstance(String title) {
		Bundle args = new Bundle();
		args.putString("title", title);
		SelectDateDialog fragment = new SelectDateDialog();
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
	                         @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.qxj_select_date, container);
		unbinder = ButterKnife.bind(this, root);
		return root;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// The no-title feature has to be requested before super.onActivityCreated, because the
		// DialogFragment base method sets the dialog's content view there.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onActivityCreated(savedInstanceState);
		getDialog().getWindow().setGravity(Gravity.BOTTOM);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
		getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
	}

	@Override
	public void onViewCreated(View view,
	                          @Nullable Bundle savedInstanceState) {
		calendar = Calendar.getInstance();
		currentYear = calendar.get(Calendar.YEAR);
		currentMonth = calendar.get(Calendar.MONTH);
		currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		currentHour = calendar.get(Calendar.HOUR_OF_DAY);
		currentMinute = calendar.get(Calendar.MINUTE);
		applyArguments();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Touches outside do not close the dialog; the back key is left as it is.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	private void applyArguments() {
		tvTitle.setText(getArguments().getString("title"));
		timepicker.setIs24HourView(true);

		// a missing (zero) argument falls back to the current date/time
		int year = getArguments().getInt("year");
		int month = getArguments().getInt("month");
		int day = getArguments().getInt("day");
		int hour = getArguments().getInt("hour");
		int min = getArguments().getInt("min");
		// With no "month" argument getInt gives 0, so the picker gets currentMonth (zero-based).
		// Passing this as the listener makes later date changes call onDateChanged.
		datepicker.init(year == 0 ?
						currentYear : year,
				month == 0 ?
						currentMonth : month,
				day == 0 ?
						currentDay : day,
				this);
		timepicker.setCurrentHour(hour != 0 ? hour : currentHour);
		timepicker.setCurrentMinute(min != 0 ? min : currentMinute);
		tvWeek.setText(getWeekLabel(calendar));
	}

	/**
	 * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to a Chinese suffix; for 4
	 * (Wednesday) it returns "星期三". It also overwrites the weekText field.
	 */
	private String getWeekLabel(Calendar calendar) {
		weekText = "星期";
		if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
			weekText += "天";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
			weekText += "一";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
			weekText += "二";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
			weekText += "三";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
			weekText += "四";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
			weekText += "五";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
			weekText += "六";
		}
		return weekText;
	}

	@Override
	public void onDateChanged(DatePicker view,
	                          int year,
	                          int monthOfYear,
	                          int dayOfMonth) {
		// A fresh Calendar gets the picked date; only its weekday is used here.
		calendar = Calendar.getInstance();
		calendar.set(year, monthOfYear, dayOfMonth);
		tvWeek.setText(getWeekLabel(calendar));
	}

	public void setSubmitListener(DateSubmitListener submitListener) {
		this.submitListener = submitListener;
	}

	@OnClick({
			R.id.btn_submit,
	})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_submit:
				// DatePicker's month is zero-based like Calendar.set, so it passes straight
				// through; the seconds keep the current time's value.
				calendar = Calendar.getInstance();
				calendar.set(datepicker.getYear(),
						datepicker.getMonth(),
						datepicker.getDayOfMonth(),
						timepicker.getCurrentHour(),
						timepicker.getCurrentMinute());
				// submitListener is set through setSubmitListener; it is not kept when the
				// fragment is recreated (e.g. on rotation), and then the dialog only closes.
				if (submitListener == null) {
					dismiss();
					return;
				}
				// This branch does not call dismiss itself; the listener gets the time formatted
				// with TimeUtils.DEFAULT_DATE_FORMAT.
				submitListener.onSubmit(TimeUtils.getStringByFormat(calendar.getTime(), TimeUtils.DEFAULT_DATE_FORMAT));
				break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bound views once the view hierarchy is destroyed.
		unbinder.unbind();
	}

	/**
	 * Called with the chosen date and time, already formatted as a string.
	 */
	public interface DateSubmitListener {
		void onSubmit(String time);
	}
}
