/*
 * Bottom-anchored dialog that lists UserConnect entries for single or multiple selection. Title,
 * list and mode travel in the arguments Bundle built by newInstance and are read back in
 * onViewCreated. Row taps change each item's selected flag. The confirm button collects the
 * flagged items and hands them to the listener set through setOnSelectListener, and cancel only
 * dismisses.
 */
package cn.galravan.xinyu.ui.view.three21.create;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.ui.adapter.three21.itemview.UserConnectIV2;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的用户选择对话框，支持单选和多选
 */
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

    Unbinder binder;
    OnSelectListener selectListener;
    RecyclerMultiAdapter adapter;
    boolean multiple;
    //可选数据
    ArrayList<UserConnect> connects;

    /**
     * Position of the single selected row in single mode, or -1 when there is none; multi mode
     * never reads it.
     */
    int selectedIndex = -1;

    /**
     * 获取一个实例
     */
    public static UserConnectSelectDialog newInstance(String title,
                                                      ArrayList<UserConnect> stus,
                                                      boolean multi) {
        Bundle mArgs = new Bundle();
        //标题
        mArgs.putString("title", title);
        //列表数据
        mArgs.putParcelableArrayList("data", stus);
        mArgs.putBoolean("multiple", multi);

        UserConnectSelectDialog mInstance = new UserConnectSelectDialog();
        mInstance.setArguments(mArgs);
        return mInstance;
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.three21_select_userconnect, container);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // requestFeature has to come before super.onActivityCreated, because that call sets the
        // dialog's content view, and window features cannot be requested once content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);

        // Anchors the window to the bottom, sets its background and layout size, and applies
        // R.style.DialogAnimation.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xEEEEEEEE));
        DimenUtil.getScreenWidth(getContext());

        getDialog().getWindow().setLayout(-1, -2);
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        connects = getArguments().getParcelableArrayList("data");
        multiple = getArguments().getBoolean("multiple");
        initView();
    }

    private void initView() {
        tvTitle.setText(getArguments().getString("title"));
        // In single mode the select-all label is blanked and selectedIndex is seeded from items
        // already flagged; if several are flagged, the last index is kept.
        if (!multiple) {
            tvSelectAll.setText("");
            selectedIndex = -1;
            for (int i = 0; i < connects.size(); i++) {
                if (connects.get(i).is_isSelected()) {
                    selectedIndex = i;
                }
            }
        }
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = AdapterBuilder
                .items(connects)
                .map(UserConnect.class, UserConnectIV2.class)
                .listener((viewType, itemData, position, itemView) -> {
                    // Multi mode flips the tapped item's flag and redraws only that row.
                    if (multiple) {
                        UserConnect item = (UserConnect) itemData;
                        ((UserConnect) adapter
                                .getItems()
                                .get(position))
                                .set_isSelected(!item.is_isSelected());
                        adapter.notifyItemChanged(position);
                    } else {
                        // Single mode unflags the previous choice first. For example, with index 2
                        // selected, tapping row 5 unflags 2, flags 5 and stores 5.
                        if (selectedIndex != -1) {
                            ((UserConnect) adapter
                                    .getItems()
                                    .get(selectedIndex))
                                    .set_isSelected(false);
                            adapter.notifyItemChanged(selectedIndex);
                        }
                        ((UserConnect) adapter
                                .getItems()
                                .get(position))
                                .set_isSelected(true);
                        adapter.notifyItemChanged(position);
                        selectedIndex = position;
                    }
                })
                .into(rvContent);
    }

    @OnClick({R.id.tv_select_all, R.id.tv_sure, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // Select-all acts only in multi mode; in single mode the label is blank and the
                // click does nothing.
                if (multiple) {
                    for (UserConnect connect : (ArrayList<UserConnect>) adapter.getItems()) {
                        connect.set_isSelected(true);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_sure:
                // Confirm collects the flagged items in list order, so the listener gets an empty
                // list when nothing is selected.
                ArrayList<UserConnect> tempList = new ArrayList<>();
                for (UserConnect connect : (List<UserConnect>) adapter.getItems()) {
                    if (connect.is_isSelected()) {
                        tempList.add(connect);
                    }
                }
                // Skipped if no listener was set, for example after recreation.
                if (selectListener != null) {
                    selectListener.onSelect(tempList);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The listener lives only in this field, not in the arguments, so each new instance needs it
     * set before the user confirms.
     */
    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(ArrayList<UserConnect> stus);
    }
}
