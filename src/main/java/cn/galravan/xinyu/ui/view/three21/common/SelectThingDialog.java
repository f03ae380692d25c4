/*
 * Shows a bottom-anchored dialog with a title and a list of strings, reports the tapped string and
 * its position to a registered OnItemSelectListener, and closes. newInstance stores the title and
 * list in the arguments. After the view is inflated and bound, initView reads them back to fill
 * the title and the RecyclerView adapter. Tapping an item or the submit button dismisses the
 * dialog, but only an item tap reaches the listener.
 */
package cn.galravan.xinyu.ui.view.three21.common;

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

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.ui.adapter.three21.itemview.StringIV;

import java.util.ArrayList;

/**
 * 这是一个选择框，可以选取单一的item
 */
public class SelectThingDialog extends DialogFragment {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.rv_content)
	RecyclerView rvContent;
	@BindView(R.id.btn_submit)
	TextView btnSubmit;

	/**
	 * the adapter to show the datas
	 */
	RecyclerMultiAdapter adapter;
	SelectThingDialog.OnItemSelectListener listener;

	Unbinder unbinder;

	/**
	 * The keys "title" and "data" written here must match the ones initView reads. Fragment
	 * arguments survive recreation, unlike the listener field.
	 */
	public static SelectThingDialog newInstance(String title,
												ArrayList<String> items) {
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putStringArrayList("data", items);

		SelectThingDialog dialog = new SelectThingDialog();
		dialog.setArguments(bundle);

		return dialog;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The no-title feature has to be requested before super.onActivityCreated, which sets the
		// dialog's content view, because requesting a window feature after content is added
		// throws.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onActivityCreated(savedInstanceState);
		getDialog().getWindow().setGravity(Gravity.BOTTOM);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
		getDialog().getWindow().setLayout(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Touches outside the window do not close it, so the user leaves through an item, the
		// button or the back key.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View ret = inflater.inflate(R.layout.three21_select_thing, container);
		// The Unbinder is kept so onDestroyView can clear the bound views, and onDestroyView
		// relies on this having run.
		unbinder = ButterKnife.bind(this, ret);
		return ret;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@OnClick(R.id.btn_submit)
	public void onViewClicked(View view) {
		if (view.getId() == R.id.btn_submit) {
			dismiss();
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		initView();
	}

	private void initView() {

		rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
		rvContent.addItemDecoration(new SpacesID_1_0(getContext(), 1.0F));

		// The argument list becomes the adapter's items, each String shown through StringIV. The
		// click callback passes the tapped position, so tapping the third row of ["A","B","C"]
		// reaches the listener as (2, "C").
		adapter = AdapterBuilder
				.create(getArguments().getStringArrayList("data"))
				.bind(String.class, StringIV.class)
				.setItemClickListener((holder, item, position, view) -> {
					// listener is set through setOnItemSelectListener; it is not restored when the
					// system recreates the dialog, so the call is skipped while it is null.
					if (listener != null) {
						listener.onItemSelected(position, (String) item);
					}
					dismiss();
				})
				.into(rvContent);

		tvTitle.setText(getArguments().getString("title"));
	}

	public void setOnItemSelectListener(SelectThingDialog.OnItemSelectListener listener) {
		this.listener = listener;
	}

	public interface OnItemSelectListener {
		void onItemSelected(int position, String item);
	}
}
