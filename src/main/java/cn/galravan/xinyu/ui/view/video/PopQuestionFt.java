/*
 * Shows one course pop-up question in a centered dialog half the screen wide, and carries a single
 * answer through submit, result and a timed close. newInstance packs the number and question into
 * the arguments, and initView reads them back and fills the visible group of choices. A press on
 * submit joins the tags of the checked buttons into a string and passes it to
 * AnswerListener.onSubmit. The host then calls showResult, which marks the button right or wrong
 * and arms dismissTask; the task waits 3000 ms, is re-posted by onStart, cancelled by onStop, and
 * run at once by a press after a wrong answer.
 */
package cn.galravan.xinyu.ui.view.video;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.model.entity.element.course.PopQuestion;
import cn.galravan.xinyu.widget.criclebutton.CircularProgressButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that shows one pop-up question, collects a single-choice, multiple-choice or judge
 * answer, and reports it through the AnswerListener given to setListener; without one (e.g. after
 * the fragment is recreated) submitting an answer or going back only closes the dialog.
 */
public class PopQuestionFt extends DialogFragment {
    @BindView(R.id.tv_question_sort)
    TextView tvQuestionSort;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.rg_single)
    RadioGroup rgSingle;
    @BindView(R.id.ll_multiple)
    LinearLayout llMultiple;
    @BindView(R.id.rg_judge)
    RadioGroup rgJudge;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.btn_submit)
    CircularProgressButton btnSubmit;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields can be used only
     * between those two calls.
     */
    Unbinder unbinder;

    AnswerListener listener;
    PopQuestion question;
    /**
     * Null until showResult arms it, so onStart re-posts a close only once a result has been
     * shown.
     */
    Runnable dismissTask;
    /**
     * Becomes true just before onSubmit and is never reset, so each dialog sends at most one
     * answer.
     */
    boolean submitted;

    /**
     * Build the dialog through this factory, because initView reads the number from "position" and
     * the question from "data", and the question must be present.
     */
    public static PopQuestionFt newInstance(int questionSort, PopQuestion question) {
        Bundle args = new Bundle();
        args.putInt("position", questionSort);
        args.putParcelable("data", question);
        PopQuestionFt fragment = new PopQuestionFt();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The i-th child of the shown group gets the i-th option text, with its letter in front; for
     * example, the second child reads "B." followed by getAnswerB().
     */
    private void initView() {
        btnSubmit.setIndeterminateProgressMode(true);
        question = getArguments().getParcelable("data");

        tvQuestionSort.setText(getContext().getString(R.string.course_position,
                getArguments().getInt("position")));
        tvQuestion.setText(question.getQuestion());
        List<String> answers = new ArrayList<>(4);
        answers.add(TextUtils.concat("A.", question.getAnswerA()).toString());
        answers.add(TextUtils.concat("B.", question.getAnswerB()).toString());
        answers.add(TextUtils.concat("C.", question.getAnswerC()).toString());
        answers.add(TextUtils.concat("D.", question.getAnswerD()).toString());

        // Multiple choice shows the check boxes and otherwise the single-choice radio group is
        // shown, hiding the other two groups; the reading methods below rely on only one group
        // being visible.
        switch (question.isMultiSelect() ? 1 : 0) {
            case 0:
                rgSingle.setVisibility(View.VISIBLE);
                llMultiple.setVisibility(View.GONE);
                rgJudge.setVisibility(View.GONE);
                for (int i = 0; i < rgSingle.getChildCount(); i++) {
                    ((RadioButton) rgSingle.getChildAt(i)).setText(answers.get(i));
                }
                break;
            case 1:
                rgSingle.setVisibility(View.GONE);
                llMultiple.setVisibility(View.VISIBLE);
                rgJudge.setVisibility(View.GONE);
                for (int i = 0; i < llMultiple.getChildCount(); i++) {
                    ((CheckBox) llMultiple.getChildAt(i)).setText(answers.get(i));
                }
                break;
            case 2:
                rgSingle.setVisibility(View.GONE);
                llMultiple.setVisibility(View.GONE);
                rgJudge.setVisibility(View.VISIBLE);
                for (int i = 0; i < rgJudge.getChildCount(); i++) {
                    ((RadioButton) rgJudge.getChildAt(i)).setText(answers.get(i));
                }
                break;
        }
    }

    /**
     * Joins the tag strings of the checked buttons in the visible group; for example, with the
     * first and third boxes checked and tagged, say, A and C, the result is "A,C", while a single
     * choice gives its one tag. Call it only after hasAnswerSelected returns true, because with
     * nothing checked the lookup finds no button and the trailing-comma removal has no comma to
     * delete.
     */
    private String getSelectedAnswers() {
        StringBuilder builder = new StringBuilder();
        // 单选可见
        if (rgSingle.getVisibility() == View.VISIBLE) {
            RadioButton rb = (RadioButton) rgSingle.findViewById(rgSingle.getCheckedRadioButtonId());
            builder.append((String) rb.getTag());
        }
        // 多选可见
        if (llMultiple.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < llMultiple.getChildCount(); i++) {
                CheckBox checkBox = (CheckBox) llMultiple.getChildAt(i);
                if (checkBox.isChecked()) {
                    builder.append((String) checkBox.getTag()).append(",");
                }
            }
            // 去除最后一个逗号
            builder.deleteCharAt(builder.length() - 1);
        }
        // 判断可见
        if (rgJudge.getVisibility() == View.VISIBLE) {
            RadioButton rb = (RadioButton) rgJudge.findViewById(rgJudge.getCheckedRadioButtonId());
            builder.append((String) rb.getTag());
        }
        return builder.toString();
    }

    /**
     * Tests the groups in the same order as getSelectedAnswers and returns false when nothing is
     * checked in the visible group or no group is visible.
     */
    private boolean hasAnswerSelected() {
        if (rgSingle.getVisibility() == View.VISIBLE) {
            return rgSingle.getCheckedRadioButtonId() != -1;
        }

        if (llMultiple.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < llMultiple.getChildCount(); i++) {
                CheckBox checkBox = (CheckBox) llMultiple.getChildAt(i);
                if (checkBox.isChecked()) {
                    return true;
                }
            }
        }

        if (rgJudge.getVisibility() == View.VISIBLE) {
            return rgJudge.getCheckedRadioButtonId() != -1;
        }

        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // requestFeature has to come before super, because the base onActivityCreated sets the
        // dialog's content view, and requesting a window feature after that throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-down half of a back press opens the confirmation; returning true
                // consumes it, so the confirmation, not the default back handling, decides whether
                // the dialog closes.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    DialogUtils.showTipDialog(getActivity(), "确定放弃答题吗？", "退出", (dialogInterface, witch) -> {
                        // Cancels any pending timed close so that onDismiss is not delivered a
                        // second time after this exit.
                        getView().removeCallbacks(dismissTask);
                        // listener is set through setListener; it is not kept when the fragment
                        // is recreated (e.g. on rotation), and then the dialog only closes.
                        if (listener == null) {
                            dismiss();
                            return;
                        }
                        listener.onDismiss();
                        dismiss();
                    });
                    return true;
                } else {
                    return false;
                }
            }
        });
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
        // The width is half the screen, for example 540 px on a screen 1080 px wide, and the
        // height follows the content.
        getDialog().getWindow().setLayout(
                DensityUtils.getScreenWidth(getContext()) / 2,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A touch outside the window never closes it, so the question ends only through submit,
        // the timed close or the back confirmation.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.course_popup_question, container);
        // The unbinder returned here is kept so that onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the full 3000 ms wait after the dialog returns from being stopped, provided
        // showResult has already armed the task.
        if (dismissTask != null) {
            getView().postDelayed(dismissTask, 3000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the pending close while the dialog is stopped; onStart posts it again, so the
        // close waits until the dialog is started.
        getView().removeCallbacks(dismissTask);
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
                // A progress of -1 is the error state set by showResult, so a press after a wrong
                // answer closes the dialog at once; a press while the answer is checked or after a
                // right one sends nothing.
                if (btnSubmit.getProgress() == -1) {
                    getView().removeCallbacks(dismissTask);
                    dismissTask.run();
                } else if (!submitted) {
                    if (hasAnswerSelected()) {
                        String answer = getSelectedAnswers();
                        // listener is set through setListener; it is not kept when the fragment
                        // is recreated (e.g. on rotation), and then the dialog only closes.
                        if (listener == null) {
                            dismiss();
                            return;
                        }
                        // Set before onSubmit so that a second press, or a listener that answers
                        // at once through showResult, finds the answer already sent.
                        submitted = true;
                        listener.onSubmit(question.getId(), answer);
                        // Progress 0 holds the button in its in-between state until showResult
                        // sets 100 or -1; -1 is checked first above, so after a wrong answer the
                        // next press closes the dialog.
                        btnSubmit.setProgress(0);
                    } else {
                        Toast.makeText(getContext(), "至少选择一项", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initView();
    }

    /**
     * Returns this so the call can be chained after newInstance; the listener is a plain field and
     * must be set again on any instance the system recreates.
     */
    public PopQuestionFt setListener(AnswerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Progress 100 marks a right answer; -1 marks a wrong one and shows the real answer through
     * the right_answer format. In both cases the dialog calls onDismiss and then dismiss 3000 ms
     * later.
     */
    public void showResult(boolean result, String realAnswer) {
        if (result) {
            btnSubmit.setProgress(100);
        } else {
            btnSubmit.setProgress(-1);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(getString(R.string.right_answer, realAnswer));
        }
        // The delay is posted on the fragment's view, so getView must not be null when this is
        // called. It is held back while the dialog is stopped and runs 3000 ms after its return.
        dismissTask = new Runnable() {
            @Override
            public void run() {
                listener.onDismiss();
                dismiss();
            }
        };
        getView().postDelayed(dismissTask, 3000);
    }

    /**
     * The host implements this: onSubmit receives the question id and the joined tag string, and
     * onDismiss runs when the timed close or the back confirmation ends the dialog while a
     * listener is set.
     */
    public interface AnswerListener {
        void onSubmit(String id, String answer);

        void onDismiss();
    }
}
