/*
 * Shows a centered dialog for choosing a year, and optionally a month, with number pickers, and
 * reports the choice to YearMonthListener. newInstance stores the title, year and month in the
 * arguments. onViewCreated captures the current year and 1-based month, and initView sets up the
 * pickers, hiding the month when the month argument is -1. On submit, that same month value
 * decides whether the listener gets the year alone or the year and month.
 */
package cn.galravan.xinyu.ui.view.topic.three21.common;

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
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.galravan.xinyu.R;

import java.util.Calendar;

public class YMDateDialog extends DialogFragment {

	/**
	 * Today's year and month, with month 1-based to match the 1–12 picker.
	 */
	int currentYear, currentMonth;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.np_year)
	NumberPicker npYear;
	@BindView(R.id.np_month)
	NumberPicker npMonth;
	@BindView(R.id.tv_month)
	TextView tvMonth;
	Unbinder unbinder;
	/**
	 * Presets from the arguments: -1 for the year means the current year, and -1 for the month
	 * hides the month picker.
	 */
	int year, month;
	private YearMonthListener listener;

	public YMDateDialog() {
	}

	private void initView() {
		tvTitle.setText(getArguments().getString("title"));
		// The year picker covers 21 years, from 20 years before the current one up to the current
		// year.
		npYear.setMinValue(currentYear - 20);
		npYear.setMaxValue(currentYear);
		if (year == -1) {
			year = currentYear;
		}
		npYear.setValue(year);
		if (month == -1) {
			tvMonth.setVisibility(View.GONE);
			npMonth.setVisibility(View.GONE);
		} else {
			// A 0 month means the current month; any other value goes to the picker as a 1-based
			// month.
			if (month == 0) {
				month = currentMonth;
			}
			npMonth.setMinValue(1);
			npMonth.setMaxValue(12);
			npMonth.setValue(month);

			npMonth.setVisibility(View.VISIBLE);
			tvMonth.setVisibility(View.VISIBLE);
		}
	}

	public static YMDateDialog newInstance(String title, int year, int month) {
		Bundle arguments = new Bundle();
		arguments.putString("title", title);
		arguments.putInt("year", year);
		arguments.putInt("month", month);
		YMDateDialog fragment = new YMDateDialog();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onActivityCreated(savedInstanceState);
		// Must come after super.onActivityCreated; only requestFeature has to come before it.
		this.getDialog().getWindow().setGravity(Gravity.CENTER);
		this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
		// The dialog is as large as its pickers and stays centered.
		this.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		this.getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation3);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Outside taps do not close it; the back key still can.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
				@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.common_date_year_month_2, container);
		// The unbinder is kept so that onDestroyView can release the views.
		unbinder = ButterKnife.bind(this, view);
		return view;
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
				// listener is set through setListener; it is not kept when the fragment is
				// recreated (e.g. on rotation), and then the dialog only closes.
				if (listener == null) {
					dismiss();
					return;
				}
				// This checks the month field against -1; initView only replaces 0, so -1 stays.
				if (month == -1) {
					// Values come from the pickers, not from the year and month fields, which hold
					// only the presets.
					listener.onYearSelected(npYear.getValue());
				} else {
					listener.onYearMonthSelected(npYear.getValue(), npMonth.getValue());
				}
				dismiss();
				break;
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		Calendar calendar = Calendar.getInstance();
		currentYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is 0-based, so adding 1 matches the picker.
		currentMonth = calendar.get(Calendar.MONTH) + 1;
		year = getArguments().getInt("year");
		month = getArguments().getInt("month");
		initView();
	}

	/**
	 * Call before showing; the listener lives only in this field.
	 */
	public void setListener(YearMonthListener listener) {
		this.listener = listener;
	}

	public interface YearMonthListener {
		void onYearSelected(int year);

		/**
		 * The month here is 1-based, from 1 to 12.
		 */
		void onYearMonthSelected(int year, int month);
	}
}
