/*
 * Shows a year picker and a semester picker in the middle of the screen, preset from the
 * arguments. On submit it passes both values and the semester's display name to an
 * OnSemesterSelectListener. onViewCreated derives the ranges from the current year and from the
 * semesters array, which must be filled before it runs. The submit handler reads the pickers
 * directly, so no picked value is kept in a field.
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.galravan.xinyu.R;

import java.util.Calendar;

/**
 * Picks a year (the current one and the 20 before it) and a semester (1 or 2, shown with the
 * qxj_semester names); on submit the listener gets the year, the semester number and its name,
 * and the caller dismisses.
 */
public class SemesterSelectDialog extends DialogFragment {
	TextView tvTitle;
	NumberPicker npYear;
	NumberPicker npType;
	/**
	 * Display names of the semesters; entry i is shown for picker value i + 1.
	 */
	String[] semesters;

	Unbinder unbinder;
	OnSemesterSelectListener listener;

	public static SemesterSelectDialog newInstance(String title, int year, int semester) {
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putInt("year", year);
		args.putInt("semester", semester);
		SemesterSelectDialog fragment = new SemesterSelectDialog();
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qxj_semester_select, container);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The no-title feature must be requested before super.onActivityCreated sets the content.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onActivityCreated(savedInstanceState);
		// The dialog sits in the middle of the screen at the size of its content, once super has
		// set the content.
		getDialog().getWindow().setGravity(Gravity.CENTER);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
		getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation3);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// A touch outside does not close the dialog; the back key still cancels it.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// Years run from 20 before the current one up to the current one, 21 values in all;
		// NumberPicker clamps a preset outside that range to the nearest end.
		int maxYear = Calendar.getInstance().get(Calendar.YEAR);
		tvTitle.setText(getArguments().getString("title"));
		npYear.setMinValue(maxYear - 20);
		npYear.setMaxValue(maxYear);
		npYear.setValue(getArguments().getInt("year"));
		// Semester values are 1-based and shown through the semesters array.
		npType.setMinValue(1);
		// The maximum equals the array length, so the displayed names cover the range exactly;
		// with two names the picker runs 1..2.
		npType.setMaxValue(semesters.length);
		npType.setDisplayedValues(semesters);
		npType.setValue(getArguments().getInt("semester"));
	}

	public void onViewClicked(View view) {
		if (view.getId() == R.id.btn_submit) {
			// listener is set through setListener; it is not kept when the fragment is
			// recreated (e.g. on rotation), and then the dialog only closes.
			if (listener == null) {
				dismiss();
				return;
			}
			// The name is looked up with the 1-based value minus one, e.g. value 2 gives
			// semesters[1]. The dialog is not dismissed here.
			listener.onSemesterSelected(npYear.getValue(), npType.getValue(),
					semesters[npType.getValue() - 1]);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	/**
	 * Held only in this field, so it must be set on every instance that is shown.
	 */
	public void setListener(OnSemesterSelectListener listener) {
		this.listener = listener;
	}

	public interface OnSemesterSelectListener {
		/**
		 * semester is 1-based, and name is semesters[semester - 1].
		 */
		void onSemesterSelected(int year, int semester, String name);
	}
}
