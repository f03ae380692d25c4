/*
 * Shows a title and a single number picker in the middle of the screen, preset from the arguments,
 * and on submit passes the picked number to an OnTimeSelectListener. newInstance stores the title
 * and the starting value in the arguments, and onViewCreated sets the picker's range and value.
 * The submit click reads the picker directly, so no picked value is kept in a field.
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

/**
 * Picks a lesson (课节) from 1 to 10, the periods of a school day, starting on the value given to
 * newInstance; on submit the listener gets the picked number and the caller dismisses.
 */
public class SelectTimeDialog extends DialogFragment {
	/**
	 * Upper bound of the picker; the lower bound is fixed at 1 in onViewCreated.
	 */
	private static final int MAX_LESSON = 10;

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.numberPicker)
	NumberPicker numberPicker;

	Unbinder unbinder;
	OnTimeSelectListener listener;

	public static SelectTimeDialog newInstance(String title, int value) {
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putInt("value", value);
		SelectTimeDialog fragment = new SelectTimeDialog();
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qxj_select_time, container);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The no-title feature must be requested before super.onActivityCreated sets the content.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onActivityCreated(savedInstanceState);
		// Unlike the bottom sheets, this dialog sits in the middle of the screen at the size of
		// its content, with its own animation style.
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
		tvTitle.setText(getArguments().getString("title"));
		numberPicker.setMinValue(1);
		numberPicker.setMaxValue(MAX_LESSON);
		// NumberPicker clamps a value outside 1..10 to the nearest bound.
		numberPicker.setValue(getArguments().getInt("value"));
	}

	@OnClick(R.id.btn_submit)
	public void onViewClicked(View view) {
		if (view.getId() == R.id.btn_submit) {
			// listener is set through setListener; it is not kept when the fragment is
			// recreated (e.g. on rotation), and then the dialog only closes.
			if (listener == null) {
				dismiss();
				return;
			}
			// getValue always lies within 1..MAX_LESSON, whatever value newInstance received. The
			// dialog is not dismissed here.
			listener.onTimeSelected(numberPicker.getValue());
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
	public void setListener(OnTimeSelectListener listener) {
		this.listener = listener;
	}

	public interface OnTimeSelectListener {
		/**
		 * time is the lesson number, from 1 to MAX_LESSON.
		 */
		void onTimeSelected(int time);
	}
}
