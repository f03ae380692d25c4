/*
 * Shows a list of name and value pairs in a dialog pinned to the bottom edge, displaying only the
 * names, and hands the tapped pair to an OnValueSelectListener before closing. newInstance stores
 * the list as a Serializable argument. onViewCreated reads it back, builds a parallel list of
 * names for the adapter and maps a tapped row's position back into the original list.
 */
package cn.galravan.xinyu.widget.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.view.adapter.mztj.StringIV;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Bottom-sheet list of named values for the alumni forms (nation, region, college, alumni type...):
 * tapping a row hands its value to the listener and closes the dialog.
 */
public class SelectThingDialog extends DialogFragment {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.rv_content)
	RecyclerView rvContent;

	Unbinder unbinder;
	/**
	 * Set by setListener and held only in this field, not in the arguments.
	 */
	OnValueSelectListener listener;

	public static SelectThingDialog newInstance(String title, ArrayList<ValueBean> values) {
		Bundle args = new Bundle();
		args.putString("title", title);
		// ArrayList and ValueBean are both Serializable, so the whole list fits into the Bundle.
		args.putSerializable("values", values);
		SelectThingDialog fragment = new SelectThingDialog();
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qxj_select_thing, container);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Must come before super.onActivityCreated, which sets the content view; a window feature
		// cannot be requested after that.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onActivityCreated(savedInstanceState);
		// Then the window is pinned to the bottom at full width, with its height following the
		// content.
		getDialog().getWindow().setGravity(Gravity.BOTTOM);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
		getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// A touch outside does not close the dialog; the back key still cancels it.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		tvTitle.setText(getArguments().getString("title"));
		// The unchecked cast relies on newInstance having stored an ArrayList of ValueBean under
		// "values".
		ArrayList<ValueBean> values = (ArrayList<ValueBean>) getArguments().getSerializable("values");
		// names[i] is the name of values[i], so a row's position indexes both lists; e.g. tapping
		// the third row sends values.get(2).
		ArrayList<String> names = new ArrayList<>();
		for (ValueBean value : values) {
			names.add(value.getName());
		}
		rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
		rvContent.addItemDecoration(new SpacesID_1_0(getContext(), 1.0F));
		SmartAdapter.items(names)
				.map(String.class, StringIV.class)
				.listener((id, item, position, itemView) -> {
					// listener is set through setListener; it is not kept when the fragment is
					// recreated (e.g. on rotation), and then the dialog only closes.
					if (listener == null) {
						dismiss();
						return;
					}
					// The dialog closes itself right after the listener returns.
					listener.onSelect(values.get(position));
					dismiss();
				})
				.into(rvContent);
	}

	/**
	 * The bottom button only closes the dialog, choosing nothing.
	 */
	@OnClick(R.id.btn_submit)
	public void onViewClicked(View view) {
		dismiss();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	public void setListener(OnValueSelectListener listener) {
		this.listener = listener;
	}

	public interface OnValueSelectListener {
		/**
		 * Receives the tapped pair itself, not only its name.
		 */
		void onSelect(ValueBean value);
	}

	/**
	 * One entry of the list: the name shown and the value sent for it.
	 */
	public static class ValueBean implements Serializable {
		/**
		 * Both fields are final Strings, so an entry cannot change once built and serializes
		 * together with its list.
		 */
		private final String name;
		private final String value;

		public ValueBean(String name, String value) {
			this.name = name;
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public String getValue() {
			return value;
		}
	}
}
