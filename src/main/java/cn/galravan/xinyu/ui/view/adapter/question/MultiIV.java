/*
 * Shows a four-option question in which any number of boxes may be checked. bindData sets the
 * question and the A to D labels and gives each CheckBox its own listener. Every change is
 * reported with one code per option and per direction: checking A to D sends 2008 to 2011, and
 * unchecking them sends 2004 to 2007.
 */
package cn.galravan.xinyu.ui.view.adapter.question;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.course.MultiQuestion;

public class MultiIV extends BaseAdapterItemView4RL<MultiQuestion> {
    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.rb_a)
    CheckBox mRbA;
    @BindView(R.id.rb_b)
    CheckBox mRbB;
    @BindView(R.id.rb_c)
    CheckBox mRbC;
    @BindView(R.id.rb_d)
    CheckBox mRbD;

    public MultiIV(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.multi_question_item;
    }

    @Override
    public void bindData(MultiQuestion model) {
        mTvQuestion.setText(model.getQuestion());
        // Each label gets its letter and a dot, so answer "X" for option C shows as "C.X".
        mRbA.setText("A." + model.getAnswerA());
        mRbB.setText("B." + model.getAnswerB());
        mRbC.setText("C." + model.getAnswerC());
        mRbD.setText("D." + model.getAnswerD());

        // each option reports one action code when checked and another when unchecked
        mRbA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking A sends 2008 and unchecking it sends 2004; for each of A, B, C and D
                // the checked code is the unchecked code plus 4.
                if (isChecked) {
                    notifyItemAction(2008);
                } else {
                    notifyItemAction(2004);
                }
            }
        });
        // These CheckBoxes share no group, so checking B leaves A as it is: only 2009 is sent,
        // with no uncheck for A.
        mRbB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notifyItemAction(2009);
                } else {
                    notifyItemAction(2005);
                }
            }
        });
        mRbC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notifyItemAction(2010);
                } else {
                    notifyItemAction(2006);
                }
            }
        });
        // Installing a listener does not fire it, so binding itself sends no codes; only later
        // changes to a box do.
        mRbD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notifyItemAction(2011);
                } else {
                    notifyItemAction(2007);
                }
            }
        });
    }
}
