/*
 * Shows a bottom-anchored dialog that lists the teachers passed in under the "data" argument, each
 * with a selection flag the user toggles by tapping. onCreateView inflates and binds the layout,
 * onActivityCreated styles the window, and onViewCreated fills the list with every teacher
 * starting selected. Select-all marks them all again, cancel closes without a callback, and sure
 * hands the whole item list to the TeacherSelectListener and closes.
 */
package cn.galravan.xinyu.ui.view.topic.three21.create;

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

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.element.three21.Three21_Teacher;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.UserConnectIV2;

import java.util.ArrayList;

public class MyTeacherSelectDialog extends DialogFragment {
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.recyclerView)
    RecyclerView rvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    Unbinder unbinder;
    /**
     * Must be assigned before the sure button is tapped, since onViewClicked calls it without a
     * check.
     */
    TeacherSelectListener listener;
    RecyclerMultiAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.three21_select_teacher, container);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // FEATURE_NO_TITLE has to be requested before super.onActivityCreated, because
        // DialogFragment sets the dialog's content view there and window features can't be
        // requested once content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xEEEEEEEE));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initRecycler();
    }

    private void initRecycler() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.addItemDecoration(new SpacesID_1_0(getContext(), 1.0F));
        // Each teacher is flagged selected before the adapter is built, so the dialog opens with
        // all of them chosen.
        ArrayList<Three21_Teacher> teachers = getArguments().getParcelableArrayList("data");
        for (Three21_Teacher teacher : teachers) {
            teacher.set_isSelected(true);
        }
        adapter = SmartAdapter.items(teachers)
                .map(Three21_Teacher.class, UserConnectIV2.class)
                .listener((type, item, position, target) -> {
                    Three21_Teacher user = (Three21_Teacher) item;
                    if (user.is_isSelected()) {
                        user.set_isSelected(false);
                    } else {
                        user.set_isSelected(true);
                    }
                    adapter.updateItem(position, user);
                })
                .into(rvContent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings once the dialog's view is gone, which clears the view
        // fields.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_select_all, R.id.tv_sure, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // The flags are changed on the adapter's own items, so one full refresh redraws
                // every row.
                ArrayList<Three21_Teacher> teachers = (ArrayList<Three21_Teacher>) adapter.getItems();
                for (Three21_Teacher t : teachers) {
                    t.set_isSelected(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_sure:
                // The list passed on holds every teacher, not only the selected ones, so the
                // listener has to read each item's flag.
                listener.onSelected((ArrayList<Three21_Teacher>) adapter.getItems());
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface TeacherSelectListener {
        void onSelected(ArrayList<Three21_Teacher> list);
    }
}
