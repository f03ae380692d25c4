/*
 * String picker dialog. newInstance puts the title and the list into the arguments. onViewCreated
 * reads both back: it sets the title and builds a SmartAdapter that renders each string with
 * StringIV. A row tap is forwarded to the listener with the row's position and text, and the
 * dialog stays open. onActivityCreated styles the window as a full-width bottom sheet with its own
 * animation.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.common;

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
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.view.adapter.mztj.StringIV;

import java.util.ArrayList;

/**
 * Bottom-sheet list of strings for the visit forms (plan type, political status, relation,
 * nation): tapping a row reports its position (the index into the list given to newInstance) and
 * its text; the caller dismisses.
 */
public class SelectThingDialog extends DialogFragment {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.rv_content)
	RecyclerView rvContent;
	@BindView(R.id.btn_submit)
	TextView btnSubmit;

	/**
	 * Created in onCreateView and released in onDestroyView.
	 */
	Unbinder unbinder;
	/**
	 * Set through setListener; it is not part of the arguments.
	 */
	onSelectListener listener;

	RecyclerMultiAdapter adapter;

	/**
	 * The title and the list go into the argument Bundle, so the dialog rebuilds the same rows
	 * after recreation.
	 */
	public static SelectThingDialog newInstance(String title, ArrayList<String> data) {
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putStringArrayList("data", data);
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
		// The no-title feature must be requested before super.onActivityCreated sets the content.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onActivityCreated(savedInstanceState);
		getDialog().getWindow().setGravity(Gravity.BOTTOM);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
		getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// A tap outside the sheet does not close it.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		tvTitle.setText(getArguments().getString("title"));
		rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
		// Adds a 1.0F space between rows.
		rvContent.addItemDecoration(new SpacesID_1_0(getContext(), 1.0F));
		// Only String is mapped, so every row is a StringIV and every item passed to the lambda is
		// a String; the event id is ignored.
		adapter = SmartAdapter.items(getArguments().getStringArrayList("data"))
				.map(String.class, StringIV.class)
				.listener((id, item, position, itemView) -> {
					// listener is set through setListener; it is not kept when the fragment is
					// recreated (e.g. on rotation), and then the dialog only closes.
					if (listener == null) {
						dismiss();
						return;
					}
					// Position counts from 0 in the list given to newInstance; for example, the
					// third string arrives as 2.
					listener.onSelect(position, (String) item);
				})
				.into(rvContent);
	}

	/**
	 * The bottom button only closes the dialog, choosing nothing.
	 */
	@OnClick(R.id.btn_submit)
	public void onViewClicked(View view) {
		if (view.getId() == R.id.btn_submit) {
			dismiss();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Runs after super so the bound views are released last.
		unbinder.unbind();
	}

	/**
	 * Must be called before the user taps a row; otherwise a tap only closes the dialog.
	 */
	public void setListener(onSelectListener listener) {
		this.listener = listener;
	}

	public interface onSelectListener {
		void onSelect(int position, String value);
	}
}
