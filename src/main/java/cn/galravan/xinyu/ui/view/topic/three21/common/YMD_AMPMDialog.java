/*
 * Shows a centered dialog with a date picker and a four-entry slot picker, and reports the date
 * and the slot label to DateSlotListener on submit. newInstance stores the title, year, month, day
 * and slot label in the arguments. onViewCreated records today's year, month and day and reads the
 * arguments, and initView then fills the pickers from both. On submit, validateDate rejects any
 * date after today; otherwise the listener receives the date and then the slot, and the dialog
 * closes.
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
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;

import java.util.Calendar;

public class YMD_AMPMDialog extends DialogFragment {
	/**
	 * current* hold today's date as fixed in onViewCreated; year, month and day are the presets
	 * from the arguments, with month 0-based.
	 */
	int currentYear, currentMonth, currentDay, day, month, year;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.date_picker)
	DatePicker datepicker;
	@BindView(R.id.np_slot)
	NumberPicker npSlot;
	@BindArray(R.array.three21_date_slot)
	String[] arrDateSlot;
	Unbinder unbinder;
	String slot;
	private DateSlotListener listener;

	public YMD_AMPMDialog() {
	}

	private void initView() {
		tvTitle.setText(getArguments().getString("title"));
		if (year == 0) {
			year = currentYear;
		}
		// A 0 month or day falls back to today's, so a 0-based January preset is also replaced by
		// the current month; a null listener means picker changes are only read on submit.
		datepicker.init(year,
				month == 0 ? currentMonth : month,
				day == 0 ? currentDay : day, null);

		npSlot.setDisplayedValues(arrDateSlot);
		npSlot.setMinValue(0);
		// Values 0–3 with position 1 preselected unless a known slot label is passed.
		npSlot.setMaxValue(3);
		npSlot.setValue(1);
		// A label that matches no case keeps position 1; the picker is made visible only when a
		// label is given, otherwise it stays as the layout inflates it.
		if (!TextUtils.isEmpty(slot)) {
			switch (slot) {
				case "上午":
					npSlot.setValue(0);
					break;
				case "中午":
					npSlot.setValue(1);
					break;
				case "下午":
					npSlot.setValue(2);
					break;
				case "晚上":
					npSlot.setValue(3);
					break;
			}
			npSlot.setVisibility(View.VISIBLE);
		}
	}

	public static YMD_AMPMDialog newInstance(String title,
				int year,
				int month,
				int day,
				String slot) {
		Bundle arguments = new Bundle();
		arguments.putString("title", title);
		arguments.putInt("year", year);
		arguments.putInt("month", month);
		arguments.putInt("day", day);
		arguments.putString("slot", slot);
		YMD_AMPMDialog fragment = new YMD_AMPMDialog();
		fragment.setArguments(arguments);
		return fragment;
	}

	/**
	 * Returns true when the picked date is today or earlier, comparing year, then 0-based month,
	 * then day; for a later date it shows a toast for the first field found too large and returns
	 * false. If today is day 10 of this month, day 10 passes and day 11 fails.
	 */
	private boolean validateDate() {
		int y = datepicker.getYear();
		int m = datepicker.getMonth();
		int d = datepicker.getDayOfMonth();
		if (datepicker.getYear() < currentYear) {
			return true;
		} else if (datepicker.getYear() == currentYear) {
			if (datepicker.getMonth() < currentMonth) {
				return true;
			} else if (datepicker.getMonth() == currentMonth) {
				if (datepicker.getDayOfMonth() <= currentDay) {
					return true;
				} else {
					Toast.makeText(getContext(), "选择日不能大于当前时间", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(getContext(), "选择月不能大于当前时间", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(getContext(), "选择年不能大于当前时间", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Must precede super.onActivityCreated, which sets the dialog content; a feature requested
		// afterwards throws.
		this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onActivityCreated(savedInstanceState);
		this.getDialog().getWindow().setGravity(Gravity.CENTER);
		this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
		// Both dimensions wrap the content, so the dialog sizes to the pickers and stays centered.
		this.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		this.getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation3);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Outside taps do not close the dialog; the back key still can.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
				@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.common_date_year_month_slot, container);
		// The unbinder is kept for onDestroyView.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@OnClick({R.id.btn_submit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_submit:
				// The dialog stays open when validation fails.
				if (validateDate()) {
					// listener is set through setListener; it is not kept when the fragment is
					// recreated (e.g. on rotation), and then the dialog only closes.
					if (listener == null) {
						dismiss();
						return;
					}
					// Month is made 1-based before TimeUtils.isFixDateString formats it; the date
					// callback fires before the slot callback.
					listener.onDateSelected(
							String.valueOf(datepicker.getYear()),
							TimeUtils.isFixDateString(datepicker.getMonth() + 1),
							TimeUtils.isFixDateString(datepicker.getDayOfMonth())
					);
					// Passes the displayed label, not the index.
					listener.onSlotSelected(arrDateSlot[npSlot.getValue()]);
					dismiss();
				}
				break;
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// Today is captured once here, so validateDate compares against the date at which the view
		// was created.
		Calendar calendar = Calendar.getInstance();
		currentYear = calendar.get(Calendar.YEAR);
		currentMonth = calendar.get(Calendar.MONTH);
		currentDay = calendar.get(Calendar.DAY_OF_MONTH);

		year = getArguments().getInt("year");
		month = getArguments().getInt("month");
		day = getArguments().getInt("day");
		slot = getArguments().getString("slot");

		// initView needs the fields set above.
		initView();
	}

	/**
	 * Call before showing; the listener lives only in this field.
	 */
	public void setListener(DateSlotListener listener) {
		this.listener = listener;
	}

	public interface DateSlotListener {
		void onSlotSelected(String slot);

		/**
		 * All three values are strings; the month is 1-based.
		 */
		void onDateSelected(String y, String m, String d);
	}
}
