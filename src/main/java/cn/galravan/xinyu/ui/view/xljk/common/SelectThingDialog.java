/*
 * Bottom-anchored dialog, 300dp tall, that lets the user pick one MixChild from the list passed to
 * newInstance. The list and a title come from the arguments. Each entry's organization name fills
 * a NumberPicker whose value is that entry's index. On submit, the entry at the picker's index
 * goes to the listener set through setListener, and the dialog closes.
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
import android.widget.NumberPicker;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.melvavio.support.util.DimenUtil;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.xljk.MixChild;

import java.util.ArrayList;
import java.util.List;

public class SelectThingDialog extends DialogFragment {
	@BindView(R.id.number_picker_1)
	NumberPicker numberPicker1;
	@BindView(R.id.radio_one)
	RadioButton radioButtonOne;
	Unbinder unbinder;

	/**
	 * Read from the arguments in initView; onViewClicked indexes into it with the picker value.
	 */
	ArrayList<MixChild> values;

	ThingSelectListener listener;

	private void initView() {
		values = getArguments().getParcelableArrayList("values");
		String title = getArguments().getString("title");
		radioButtonOne.setText(title);
		// With no entries, the picker is left unconfigured and is not made visible here, and
		// submit later skips the listener.
		if (values.isEmpty()) {
			return;
		}

		String[] vs = new String[values.size()];
		int t = 0;
		for (MixChild child : values) {
			vs[t++] = child.getOrganization_name();
		}

		numberPicker1.setDisplayedValues(vs);
		// The picker value is an index into values; for three entries it runs from 0 to 2 and
		// shows the names in list order.
		numberPicker1.setMinValue(0);
		// The list is not empty here, so the max value is at least 0.
		numberPicker1.setMaxValue(values.size() - 1);
		numberPicker1.setVisibility(View.VISIBLE);
	}

	public static SelectThingDialog newInstance(
			String title,
			ArrayList<MixChild> values
	) {
		Bundle args = new Bundle();
		args.putString("title", title);
		// Kept in the arguments Bundle as a Parcelable list, so it is restored with the arguments
		// if the fragment is recreated.
		args.putParcelableArrayList("values", values);

		SelectThingDialog fragment = new SelectThingDialog();
		fragment.setArguments(args);
		return fragment;
	}

	public void setListener(ThingSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// Must come before super.onActivityCreated, which sets the dialog's content; a feature
		// requested afterwards throws.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onActivityCreated(savedInstanceState);
		// 设置宽度为屏宽, 靠近屏幕底部。
		Window win = getDialog().getWindow();
		win.setGravity(Gravity.BOTTOM);

		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
		// dp2px turns the fixed 300dp height into pixels for this screen.
		win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(getContext(), 300f));
		// 动画
		win.setWindowAnimations(R.style.DialogAnimation);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.xljk_select_thing, container);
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
				// An empty list leaves no valid index, so the listener is not called.
				if (!values.isEmpty()) {
					listener.onItemSelected(values.get(numberPicker1.getValue()));
				}
				dismiss();
				break;
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		initView();
	}

	public List<MixChild> createEmptyList() {
		// Returns a new empty ArrayList on each call.
		return new ArrayList<>();
	}

	public interface ThingSelectListener {
		void onItemSelected(MixChild organ);
	}
}
