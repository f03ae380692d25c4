/*
 * Shows a dialog pinned to the bottom of the screen that lists UserConnect entries in a
 * RecyclerView and lets the user pick one or several of them. newInstance stores the title, the
 * list and a multiple flag in the fragment arguments. onViewCreated reads them back, and
 * setupContent then builds the adapter. Each entry carries its own selected flag. In single mode,
 * selectedPosition also remembers the last pick. The confirm button collects every flagged entry,
 * hands the list to the OnSelectListener set through setListener, and closes the dialog.
 */
package cn.galravan.xinyu.ui.view.topic.three21.create;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.builders.DefaultBindableLayoutBuilder;
import cn.melvavio.support.smartadapters.utils.Mapper;
import cn.melvavio.support.smartadapters.views.BindableLayout;
import cn.galravan.xinyu.R;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.UserConnectIV2;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.UserConnectIV3;

import java.util.ArrayList;
import java.util.List;

public class UserConnectSelectDialog extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.recyclerView)
    RecyclerView rvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    ArrayList<UserConnect> connectList;
    Unbinder unbinder;
    RecyclerMultiAdapter adapter;
    boolean isMultiple;
    OnSelectListener listener;
    /**
     * -1 means nothing has been picked yet; only the single-choice click path reads or writes this
     * value.
     */
    int selectedPosition = -1;

    public static UserConnectSelectDialog newInstance(String title, ArrayList<UserConnect> connectList, boolean
            isMultiple) {
        // The values go into the arguments bundle rather than fields, so they are still there when
        // Android recreates the fragment.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putParcelableArrayList("data", connectList);
        args.putBoolean("multiple", isMultiple);
        UserConnectSelectDialog fragment = new UserConnectSelectDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.three21_select_teacher, container);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // requestFeature has to come before super.onActivityCreated, because the superclass sets
        // the dialog's content view there, and a window feature cannot be requested after content
        // is added.
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
        // The window spans the full screen width and is only as tall as its content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // These arguments must be read before setupContent runs, since the adapter is built from
        // connectList and the select-all button depends on isMultiple.
        connectList = getArguments().getParcelableArrayList("data");
        isMultiple = getArguments().getBoolean("multiple");
        setupContent();
    }

    private void setupContent() {
        tvTitle.setText(getArguments().getString("title"));
        // Select-all only makes sense when several entries may be picked.
        if (!isMultiple)
            tvSelectAll.setVisibility(View.GONE);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.addItemDecoration(new SpacesID_1_0(getContext(), (float) 1.0));
        // Both item views are mapped to the same UserConnect class. That only works because
        // allowsMultimapping returns true, which lets viewType choose the layout for each item.
        adapter = SmartAdapter.items(connectList).map(UserConnect.class, UserConnectIV2.class)
                .map(UserConnect.class, UserConnectIV3.class)
                .builder(new DefaultBindableLayoutBuilder() {
                    // Entries with a student name use the student layout, the rest the other one
                    @NonNull
                    @Override
                    public Class<? extends BindableLayout> viewType(@NonNull Object item, int position, @NonNull Mapper mapper) {
                        return !TextUtils.isEmpty(((UserConnect) item).getStudentName()) ?
                                UserConnectIV2.class : UserConnectIV3.class;
                    }

                    @Override
                    public boolean allowsMultimapping() {
                        return true;
                    }
                })
                .listener((viewType, data, position, view) -> {
                    // In multi mode a tap flips the tapped entry's flag, so tapping position 2
                    // twice selects it and then clears it again.
                    if (isMultiple) {
                        UserConnect temp = (UserConnect) data;
                        ((UserConnect) adapter.getItems().get(position)).set_isSelected(!temp.is_isSelected());
                        adapter.notifyItemChanged(position);
                    } else {
                        // In single mode the previous pick is cleared before the new one is
                        // marked. For example, with selectedPosition 1, tapping row 3 sets entry 1
                        // to false and entry 3 to true, and selectedPosition becomes 3. Tapping
                        // the same row again keeps it selected.
                        if (selectedPosition != -1) {
                            ((UserConnect) adapter.getItems().get(selectedPosition)).set_isSelected(false);
                            adapter.notifyItemChanged(selectedPosition);
                        }
                        ((UserConnect) adapter.getItems().get(position)).set_isSelected(true);
                        adapter.notifyItemChanged(position);
                        selectedPosition = position;
                    }
                })
                .into(rvContent);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }


    @OnClick({R.id.tv_select_all, R.id.tv_sure, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // Every entry is marked, and a single full refresh redraws all rows at once.
                for (UserConnect connect : (ArrayList<UserConnect>) adapter.getItems()) {
                    connect.set_isSelected(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_sure:
                // Selected entries are gathered in list order. If none are flagged, the list is
                // empty and is still passed on.
                ArrayList<UserConnect> temp = new ArrayList<>();
                for (UserConnect connect : (List<UserConnect>) adapter.getItems()) {
                    if (connect.is_isSelected()) {
                        temp.add(connect);
                    }
                }
                // listener is null when the fragment was recreated without setListener being
                // called again, so the selection is only passed on when one is set.
                if (listener != null) {
                    listener.onSelected(temp);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                // Cancel closes the dialog without calling the listener.
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the view fields and button listeners through the generated
        // binding class.
        unbinder.unbind();
    }

    /**
     * The host receives the entries whose selected flag was set when the confirm button was
     * pressed.
     */
    public interface OnSelectListener {
        void onSelected(ArrayList<UserConnect> selectedConnect);
    }
}
