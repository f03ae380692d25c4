/*
 * Shows a four-option question with one answer. bindData sets the question and the A to D labels
 * and installs a listener on each RadioButton that reports 2000 to 2003 when A to D becomes
 * checked. The buttons sit in mRadioGroup, so picking a new answer unchecks the old one, and only
 * the newly checked option produces a code.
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
import cn.galravan.xinyu.model.entity.element.course.SingleQuestion;

public class SingleIV extends BaseAdapterItemView4RL<SingleQuestion> {
    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.rb_a)
    RadioButton mRbA;
    @BindView(R.id.rb_b)
    RadioButton mRbB;
    @BindView(R.id.rb_c)
    RadioButton mRbC;
    @BindView(R.id.rb_d)
    RadioButton mRbD;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    public SingleIV(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.single_question_item;
    }

    @Override
    public void bindData(SingleQuestion model) {
        mTvQuestion.setText(model.getQuestion());
        // Each label gets its letter and a dot, so answer "X" for option B shows as "B.X".
        mRbA.setText("A." + model.getAnswerA());
        mRbB.setText("B." + model.getAnswerB());
        mRbC.setText("C." + model.getAnswerC());
        mRbD.setText("D." + model.getAnswerD());

        // the chosen answer is reported to the adapter as an action code
        mRbA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Moving from A to C unchecks A, which calls this with false and is ignored, then
                // checks C, which sends only 2002.
                if (isChecked) {
                    notifyItemAction(2000);
                }
            }
        });
        mRbB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notifyItemAction(2001);
                }
            }
        });
        mRbC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notifyItemAction(2002);
                }
            }
        });
        // The codes run from 2000 to 2003 in the order A to D, so the code minus 2000 is the
        // option's position: 0 for A through 3 for D.
        mRbD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notifyItemAction(2003);
                }
            }
        });
    }
}
