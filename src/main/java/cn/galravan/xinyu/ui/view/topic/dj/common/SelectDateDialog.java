/*
 * Shows a dialog at the bottom of the screen with a titled date picker, a 24-hour time picker and
 * a weekday label, and reports the chosen moment as a formatted string. newInstance stores the
 * title. The view is bound in onCreateView, filled in onViewCreated with the current time as
 * fallback, and unbound in onDestroyView. Date changes redraw the weekday label through
 * onDateChanged. The submit button builds a Calendar from both pickers and passes the text to the
 * listener given through setListener.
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
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;

import java.util.Calendar;

public class SelectDateDialog
		extends DialogFragment
		implements DatePicker.OnDateChangedListener {
	Unbinder unbinder;

	OnDateSelectListener listener;
	@BindView(R.id.datepicker) DatePicker datepicker;
	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.tv_week) TextView tvWeek;
	@BindView(R.id.timepicker) TimePicker timepicker;

	String weekString;
	Calendar calendar;
	/**
	 * Current date and time fields, captured when the view is created; each one is used when the
	 * matching argument is zero.
	 */
	int defaultYear;
	int defaultMonth;
	int defaultDay;
	int defaultHour;
	int defaultMinute;

	/**
	 * 创建实例
	 *
	 * @param title 标题
	 */
	public static SelectDateDialog newInstance(String title) {
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		SelectDateDialog selectDateDialog = new SelectDateDialog();
		selectDateDialog.setArguments(bundle);

		return selectDateDialog;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Window features must be requested before the dialog's content is set, and
		// super.onActivityCreated sets it, so this call has to come first.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onActivityCreated(savedInstanceState);
		getDialog().getWindow().setGravity(Gravity.BOTTOM);
		// Sets a full-width, bottom-aligned window with a fixed background colour and the
		// DialogAnimation window animations.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
		getDialog().getWindow()
		           .setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				           WindowManager.LayoutParams.WRAP_CONTENT);
		getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.setCanceledOnTouchOutside(false); //点击外部无法关闭dialog
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dj_select_date, container);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// A new Calendar keeps the current time of day, and only year, month and day are set.
		// Month is zero-based in both DatePicker and Calendar, so the value passes through
		// unchanged.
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
		if (view.getId() == R.id.btn_submit) {
			// Combines both pickers into one Calendar, then formats it with
			// TimeUtils.DEFAULT_DATE_FORMAT. Month index 2 with hour 14 and minute 5 gives 14:05
			// on a day in March, because months are zero-based.
			calendar = Calendar.getInstance();
			calendar.set(datepicker.getYear(),
					datepicker.getMonth(),
					datepicker.getDayOfMonth(),
					timepicker.getCurrentHour(),
					timepicker.getCurrentMinute());
			// listener is set through setListener; it is not kept when the fragment is
			// recreated (e.g. on rotation), and then the dialog only closes.
			if (listener == null) {
				dismiss();
				return;
			}
			// When a listener is set, this method does not dismiss the dialog itself.
			listener.onDateSelected(
					TimeUtils.getStringByFormat(calendar.getTime(),
							TimeUtils.DEFAULT_DATE_FORMAT));
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// Runs after the views are bound in onCreateView, so initView can use both the bound views
		// and these captured values.
		calendar = Calendar.getInstance();
		defaultYear = calendar.get(Calendar.YEAR);
		defaultMonth = calendar.get(Calendar.MONTH);
		defaultDay = calendar.get(Calendar.DAY_OF_MONTH);
		defaultHour = calendar.get(Calendar.HOUR_OF_DAY);
		defaultMinute = calendar.get(Calendar.MINUTE);
		initView();
	}

	private void initView() {
		tvTitle.setText(getArguments().getString("title"));
		timepicker.setIs24HourView(true);

		// Bundle.getInt returns 0 for a missing key, and newInstance puts only the title. These
		// values are therefore zero unless other code adds them, and any zero falls back to the
		// matching current value.
		int year = getArguments().getInt("year");
		int month = getArguments().getInt("month");
		int day = getArguments().getInt("day");
		int hour = getArguments().getInt("hour");
		int min = getArguments().getInt("min");

		//初始化日期控件
		datepicker.init(
				year == 0 ? defaultYear : year,
				month == 0 ? defaultMonth - 0 : month,
				day == 0 ? defaultDay : day,
				this);

		timepicker.setCurrentHour(hour == 0 ? defaultHour : hour);
		timepicker.setCurrentMinute(min == 0 ? defaultMinute : min);

		// The label comes from the calendar field, which onViewCreated set to the current time.
		tvWeek.setText(formatWeekday(calendar));
	}

	/**
	 * 找出指定日期对应的是星期几
	 */
	private String formatWeekday(Calendar calendar) {
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and exactly one branch matches and
		// appends its character; 4 appends 三. The result is also stored in weekString.
		weekString = "星期";
		if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
			weekString += "天";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
			weekString += "一";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
			weekString += "二";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
			weekString += "三";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
			weekString += "四";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
			weekString += "五";
		}
		if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
			weekString += "六";
		}
		return weekString;
	}

	public void setListener(OnDateSelectListener listener) {
		this.listener = listener;
	}

	public interface OnDateSelectListener {
		void onDateSelected(String date);
	}
}
