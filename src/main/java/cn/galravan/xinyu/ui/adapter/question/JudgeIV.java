/*
 * Shows a two-choice question in a relative-layout item. bind writes the question and the two
 * answers prefixed "A." and "B.", clears the radio group, then attaches listeners. Choosing A
 * sends action code 1001 and choosing B sends 1006 through notifyItemAction. A button being
 * unchecked sends nothing.
 */
package cn.galravan.xinyu.ui.adapter.question;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.course.JudgeQuestion;

public class JudgeIV extends BaseAdapterItemView4RL<JudgeQuestion> {
	@BindView(R.id.rb_a)
	RadioButton mRbA;
	@BindView(R.id.rb_b)
	RadioButton mRbB;
	@BindView(R.id.tv_question)
	TextView mTvQuestion;
	@BindView(R.id.radio_group)
	RadioGroup mRadioGroup;

	public JudgeIV(Context viewContext) {
		super(viewContext);
	}

	@Override
	public int getLayoutId() {
		return R.layout.judge_question_item;
	}

	/**
	 * Will Bind Data <p>
	 * and Add Checked-Change Listeners
	 *
	 * @param judgeQuestion Judge Question Data
	 */
	@Override
	public void bind(JudgeQuestion judgeQuestion) {
		mTvQuestion.setText(judgeQuestion.getQuestion());
		mRbA.setText("A." + judgeQuestion.getAnswerA());
		mRbB.setText("B." + judgeQuestion.getAnswerB());
		// Removes a choice left from a previous bind. Unchecking never sends a code, so this reset
		// reports nothing.
		mRadioGroup.clearCheck();

		// New listeners replace those from the last bind, so a recycled view reports only for the
		// current question.
		mRbA.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				notifyItemAction(1001);
			}
		});

		mRbB.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				notifyItemAction(1006);
			}
		});
	}


}
