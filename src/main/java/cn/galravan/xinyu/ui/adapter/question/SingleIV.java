/*
 * Shows a four-option single-choice question in a relative-layout item. bind writes the question
 * and the answers prefixed "A." to "D.", then attaches one listener per radio button. Selecting A
 * to D sends codes 2000 to 2003 through notifyItemAction. A button becoming unchecked sends
 * nothing.
 */
package cn.galravan.xinyu.ui.adapter.question;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.course.SingleQuestion;

public class SingleIV extends BaseAdapterItemView4RL<SingleQuestion> {
	@BindView(R.id.rb_a)
	RadioButton mRbA;
	@BindView(R.id.rb_b)
	RadioButton mRbB;
	@BindView(R.id.rb_c)
	RadioButton mRbC;
	@BindView(R.id.rb_d)
	RadioButton mRbD;
	@BindView(R.id.tv_question)
	TextView mTvQuestion;
	@BindView(R.id.radio_group)
	RadioGroup mRadioGroup;

	public SingleIV(Context viewContext) {
		super(viewContext);
	}

	@Override
	public int getLayoutId() {
		return R.layout.single_question_item;
	}

	/**
	 * Will Bind The Single Data <p>
	 * and Add Checked-Change Listeners
	 *
	 * @param singleQuestion The Data from {@link SingleQuestion}
	 */
	@Override
	public void bind(SingleQuestion singleQuestion) {
		// The radio group is bound but left untouched here, so bind changes only texts and
		// listeners.
		mTvQuestion.setText(singleQuestion.getQuestion());
		mRbA.setText("A." + singleQuestion.getAnswerA());
		mRbB.setText("B." + singleQuestion.getAnswerB());
		mRbC.setText("C." + singleQuestion.getAnswerC());
		mRbD.setText("D." + singleQuestion.getAnswerD());

		// Only a selection is reported: choosing A and later C sends 2000 and then 2002, with no
		// code for A losing its check.
		mRbA.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				notifyItemAction(2000);
			}
		});
		mRbB.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				notifyItemAction(2001);
			}
		});

		mRbC.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				notifyItemAction(2002);
			}
		});
		// Each bind replaces all four listeners, so a recycled view reports codes for the question
		// bound last.
		mRbD.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				notifyItemAction(2003);
			}
		});
	}

}
