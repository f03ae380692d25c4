/*
 * Provides a dialog with number pickers for choosing a year, or a year and a month, and reports
 * the choice to a listener. newInstance stores the title, year and month in the fragment
 * arguments. initPickers reads them back once the view exists. It limits the year picker to the
 * current year and the twenty before it, and hides the month picker when month is -1. The submit
 * button delivers the picked values through DateSelectListener and dismisses the dialog.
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
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.galravan.xinyu.R;

import java.util.Calendar;

public class DateSelectDialog extends DialogFragment {
	/**
	 * year and month hold the initial values from the arguments. A month of -1 selects year-only
	 * mode in both initPickers and onViewClicked.
	 */
	int year;
	int month;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.np_year)
	NumberPicker npYear;
	@BindView(R.id.tv_year)
	TextView tvYear;
	@BindView(R.id.np_month)
	NumberPicker npMonth;
	@BindView(R.id.tv_month)
	TextView tvMonth;
	Unbinder unbinder;
	DateSelectListener listener;

	public static DateSelectDialog newInstance(
			String title,
			int year,
			int month
	) {
		Bundle info = new Bundle();
		info.putString("title", title);
		info.putInt("year", year);
		info.putInt("month", month);
		DateSelectDialog dialog = new DateSelectDialog();
		dialog.setArguments(info);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(
			LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState
	) {
		View root = inflater.inflate(R.layout.common_date_year_month, container);
		// The Unbinder is kept so onDestroyView can release the bound views.
		unbinder = ButterKnife.bind(this, root);
		return root;
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// requestFeature must run before super.onActivityCreated, which sets the dialog's content
		// view; requesting a window feature after content has been added throws.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onActivityCreated(savedInstanceState);
		getDialog().getWindow().setGravity(Gravity.CENTER);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
		getDialog().getWindow().setLayout(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation3);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		initPickers();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Touches outside the dialog do not dismiss it, so a stray tap does not lose the
		// selection.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	private void initPickers() {
		Calendar calendar = Calendar.getInstance();
		int maxYear = calendar.get(Calendar.YEAR);
		int currentMonth = calendar.get(Calendar.MONTH) + 1;
		year = getArguments().getInt("year");
		month = getArguments().getInt("month");

		tvTitle.setText(getArguments().getString("title"));

		// 加载年
		npYear.setMaxValue(maxYear);
		// Twenty-one values in all: if the current year is N, the picker offers N-20 through N.
		npYear.setMinValue(maxYear - 20);
		npYear.setValue(year);

		if (month != -1) {
			npMonth.setVisibility(View.VISIBLE);
			tvMonth.setVisibility(View.VISIBLE);

			// 加载月
			npMonth.setMaxValue(12);
			npMonth.setMinValue(1);
			npMonth.setValue(month);
		} else {
			npMonth.setVisibility(View.GONE);
			tvMonth.setVisibility(View.GONE);
		}
	}

	public void setListener(DateSelectListener listener) {
		this.listener = listener;
	}

	@OnClick({R.id.btn_submit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_submit:
				// listener is set through setListener; it is not kept when the fragment is
				// recreated, and then no selection is delivered.
				if (listener != null) {
					// The stored month, not the picker's visibility, decides which callback fires:
					// -1 gives onYearSelected with the year alone.
					if (month != -1) {
						listener.onYearMonthSelected(npYear.getValue(), npMonth.getValue());
					} else {
						listener.onYearSelected(npYear.getValue());
					}
				}
				dismiss();
				break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	public interface DateSelectListener {
		void onYearSelected(int year);

		void onYearMonthSelected(int year, int month);
	}
}
