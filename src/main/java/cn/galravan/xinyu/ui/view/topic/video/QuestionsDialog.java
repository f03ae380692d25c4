/*
 * Shows a list of question options as a dialog anchored to the bottom of the screen, with no
 * title. The caller passes the options in the fragment arguments. onCreateView inflates and binds
 * the views, onActivityCreated styles the window, onViewCreated fills the list, and the submit
 * button dismisses the dialog. The ButterKnife unbinder taken in onCreateView is released in
 * onDestroyView.
 */
package cn.galravan.xinyu.ui.view.topic.video;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.course.QuestionOption;
import cn.galravan.xinyu.ui.view.adapter.course.PopQuestionIV;
import cn.galravan.xinyu.widget.criclebutton.CircularProgressButton;

public class QuestionsDialog extends DialogFragment {

    @BindView(R.id.tv_question_sort)
    TextView tvQuestionSort;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.btn_submit)
    CircularProgressButton btnSubmit;


    Unbinder unbinder;
    RecyclerMultiAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_up_question, container);
        // Held until onDestroyView releases the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The no-title feature must be requested before super.onActivityCreated puts the view into
        // the dialog, because requesting a window feature after content is set throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
        // Full width and content height, so the dialog spans the bottom edge like a sheet.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initAdapter();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the window do not dismiss the dialog; the submit button does.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void initAdapter() {
        rvQuestion.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = SmartAdapter.empty()
                .map(QuestionOption.class, PopQuestionIV.class)
                .listener((position, item, extra, itemView) -> {
                }).into(rvQuestion);
        // Requires arguments holding a parcelable ArrayList of QuestionOption under "data". With
        // no arguments set, getArguments() returns null and this line throws.
        adapter.setItems(getArguments().getParcelableArrayList("data"));
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind would throw IllegalStateException.
        unbinder.unbind();
    }
}
