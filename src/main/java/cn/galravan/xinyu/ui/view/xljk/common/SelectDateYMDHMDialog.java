/*
 * Bottom-anchored dialog for picking a date and a 24-hour time, with a label that shows the
 * weekday. onViewCreated records the current date and time as defaults, then fills the pickers
 * from the arguments and falls back to those defaults for any value that reads as 0. Changing the
 * date updates the weekday label. Pressing submit combines both pickers into a Calendar, formats
 * it as a string in TimeUtils.DEFAULT_DATE_FORMAT, passes it to the listener set through
 * setListener, and closes the dialog.
 */
package cn.galravan.xinyu.ui.view.xljk.common;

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

public class SelectDateYMDHMDialog extends DialogFragment
		implements DatePicker.OnDateChangedListener {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.datepicker)
	DatePicker datepicker;
	@BindView(R.id.tv_week)
	TextView tvWeek;
	@BindView(R.id.timepicker)
	TimePicker timepicker;
	Unbinder unbinder;

	String weekText;
	DateSelectListener listener;
	/**
	 * Holds the date behind the weekday label; it is replaced on each date change and again on
	 * submit.
	 */
	Calendar calendar;
	int defaultYear;
	int defaultMonth;
	int defaultDay;
	int defaultHour;
	int defaultMinute;


	private void initView() {
		String title = getArguments().getString("title");
		tvTitle.setText(title);


		timepicker.setIs24HourView(true);
		int y = getArguments().getInt("year");
		int m = getArguments().getInt("month");
		int d = getArguments().getInt("day");
		int h = getArguments().getInt("hour");
		int n = getArguments().getInt("min");
		// newInstance stores only the title, so year, month, day, hour and min are absent and
		// getInt returns 0 for them; each 0 falls back to the current value. Months are
		// zero-based, as in both DatePicker and Calendar.
		datepicker.init(y == 0 ? defaultYear : y, m == 0 ? defaultMonth : m, d == 0 ? defaultDay : d,
				this);

		timepicker.setCurrentHour(h == 0 ? defaultHour : h);
		timepicker.setCurrentMinute(n == 0 ? defaultMinute : n);

		// calendar still holds the instant taken in onViewCreated, so the label first shows
		// today's weekday.
		tvWeek.setText(formatWeekday(calendar));
	}

	public static SelectDateYMDHMDialog newInstance(String title) {
		Bundle args = new Bundle();
		args.putString("title", title);

		SelectDateYMDHMDialog fragment = new SelectDateYMDHMDialog();
		fragment.setArguments(args);
		return fragment;
	}

	public void setListener(DateSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// requestFeature has to come before super.onActivityCreated, which sets the dialog's
		// content; a feature requested after the content is set throws.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onActivityCreated(savedInstanceState);
		// 设置宽度为屏宽, 靠近屏幕底部。
		Window win = getDialog().getWindow();
		win.setGravity(Gravity.BOTTOM);

		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
		win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// 动画
		win.setWindowAnimations(R.style.DialogAnimation);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Touches outside the window do not dismiss the dialog.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.xljk_select_date, container);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// A fresh Calendar keeps the current time of day; only its date fields are replaced before
		// the weekday is read.
		calendar = Calendar.getInstance();
		calendar.set(year, monthOfYear, dayOfMonth);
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
				calendar = Calendar.getInstance();
				// Seconds are set to 0, while milliseconds keep the value from getInstance.
				calendar.set(datepicker.getYear(), datepicker.getMonth(), datepicker.getDayOfMonth(),
						timepicker.getCurrentHour(), timepicker.getCurrentMinute(), 0);
				// listener is set through setListener; it is not kept when the fragment is
				// recreated (e.g. on rotation), and then the dialog only closes.
				if (listener == null) {
					dismiss();
					return;
				}
				listener.onDateSelected(TimeUtils
						.getStringByFormat(calendar.getTime(),
								TimeUtils.DEFAULT_DATE_FORMAT));
				dismiss();
				break;
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// The defaults are taken when the view is created, so they reflect the moment the dialog
		// was opened.
		calendar = Calendar.getInstance();
		defaultYear = calendar.get(Calendar.YEAR);
		defaultMonth = calendar.get(Calendar.MONTH);
		defaultDay = calendar.get(Calendar.DAY_OF_MONTH);
		defaultHour = calendar.get(Calendar.HOUR_OF_DAY);
		defaultMinute = calendar.get(Calendar.MINUTE);

		initView();
	}

	// 返回中文星期名称，周日为“星期天”
	private String formatWeekday(Calendar calendar) {
		weekText = "星期";
		// Calendar numbers the weekdays from 1 for Sunday to 7 for Saturday; for example, a
		// Wednesday gives 4 and the text 星期三.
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

	public interface DateSelectListener {
		void onDateSelected(String time);
	}
}
