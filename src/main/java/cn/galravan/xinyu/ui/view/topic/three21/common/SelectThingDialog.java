/*
 * Shows a titled list of strings in a bottom-anchored dialog and reports which one the user picks.
 * newInstance stores the title and the list in the fragment arguments. onCreateView binds the
 * views, onActivityCreated styles the window, and onViewCreated builds the RecyclerView adapter
 * from those arguments. Tapping a row passes its position and text to the listener set through
 * setItemListener and dismisses; the submit button only dismisses.
 */
package cn.galravan.xinyu.ui.view.topic.three21.common;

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

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.StringIV;

import java.util.ArrayList;

public class SelectThingDialog extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    Unbinder unbinder;
    /**
     * Held only in memory, not in the arguments, so the host has to set it again after the dialog
     * is recreated.
     */
    ItemClickListener itemListener;

    RecyclerMultiAdapter adapter;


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
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.three21_select_thing, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // requestFeature has to run before super.onActivityCreated, which puts the fragment's view
        // into the dialog; asking for a window feature after content is set throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // The alpha byte of 0xEE makes the sheet slightly see-through.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xEEEEEEEE));
        // Full screen width, and only as tall as its content needs.
        getDialog().getWindow()
                .setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow()
                .setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setupRecycler();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the sheet no longer dismiss it; the back key still cancels.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void setupRecycler() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.addItemDecoration(new SpacesID_1_0(getContext(), 1.0F));

        // The list and the title are read from the arguments, so they survive recreation of the
        // fragment.
        adapter = SmartAdapter.items(getArguments()
                .getStringArrayList("data"))
                .map(String.class, StringIV.class)// ItemView
                .listener((id, object, position, itemView) -> {
                    // itemListener is set through setItemListener; it is not restored when the
                    // system recreates the dialog, so the call is skipped while it is null.
                    if (itemListener != null) {
                        itemListener.onItemClick(position, (String) object);
                    }
                    // Dismisses after every row tap, whether or not a listener was set.
                    dismiss();
                })// ClickListener
                .into(rvContent);// RecyclerView

        tvTitle.setText(getArguments().getString("title"));
    }

    public void setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Closes without calling the listener, so no pick is reported.
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView; the binding throws if it is unbound
        // a second time.
        unbinder.unbind();
    }

    public interface ItemClickListener {
        void onItemClick(int pos, String item);
    }
}
