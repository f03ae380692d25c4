/*
 * Shows a two-choice question. bindData sets the question text and the A and B labels, unchecks
 * the radio group, and installs listeners that send action 1001 when A becomes checked and 1006
 * when B does. Only changes to the checked state are reported, so moving from A to B sends just
 * 1006.
 */
package cn.galravan.xinyu.ui.view.adapter.question;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.course.JudgeQuestion;

public class JudgeIV extends BaseAdapterItemView4RL<JudgeQuestion> {
    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.rb_a)
    RadioButton mRbA;
    @BindView(R.id.rb_b)
    RadioButton mRbB;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    public JudgeIV(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.judge_question_item;
    }

    @Override
    public void bindData(JudgeQuestion model) {
        mTvQuestion.setText(model.getQuestion());
        // Each label gets a letter prefix, so an answer "X" reads "A.X".
        mRbA.setText("A." + model.getAnswerA());
        mRbB.setText("B." + model.getAnswerB());
        // clearCheck runs before the new listeners are set. The unchecking it causes therefore
        // reaches only the listeners left from an earlier bind, and those ignore unchecked events,
        // so the new item starts blank without reporting anything.
        mRadioGroup.clearCheck();
        // the chosen answer is reported to the adapter as an action code
        mRbA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // In a RadioGroup, checking B unchecks A, which calls this with false; the guard
                // keeps that from being reported.
                if (isChecked) {
                    notifyItemAction(1001);
                }
            }
        });
        mRbB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notifyItemAction(1006);
                }
            }
        });
    }
}
