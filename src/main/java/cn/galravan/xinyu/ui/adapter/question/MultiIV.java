/*
 * Shows a four-option question with separate check boxes. bind writes the question and the answers
 * prefixed "A." to "D.", then gives each box a listener that reports both checking and unchecking
 * through notifyItemAction. For options A to D, checking sends codes 2008 to 2011 and unchecking
 * sends codes 2004 to 2007.
 */
package cn.galravan.xinyu.ui.adapter.question;

import android.content.Context;
import android.widget.CheckBox;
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

	public MultiIV(Context viewContext) {
		super(viewContext);
	}

	@Override
	public int getLayoutId() {
		return R.layout.multi_question_item;
	}

	/**
	 * Will Bind The Multi Data <p>
	 * and Add Checked-Change Listeners
	 *
	 * @param multiQuestion The Data from {@link MultiQuestion}
	 */
	@Override
	public void bind(MultiQuestion multiQuestion) {
		// bind changes only texts and listeners; it never sets the boxes' checked state.
		mTvQuestion.setText(multiQuestion.getQuestion());
		mRbA.setText("A." + multiQuestion.getAnswerA());
		mRbB.setText("B." + multiQuestion.getAnswerB());
		mRbC.setText("C." + multiQuestion.getAnswerC());
		mRbD.setText("D." + multiQuestion.getAnswerD());

		// Example: checking B and then unchecking it sends 2009 and then 2005. For each box, the
		// unchecked code is the checked code minus four.
		mRbA.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				notifyItemAction(2008);
			} else {
				notifyItemAction(2004);
			}
		});
		mRbB.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				notifyItemAction(2009);
			} else {
				notifyItemAction(2005);
			}
		});

		mRbC.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				notifyItemAction(2010);
			} else {
				notifyItemAction(2006);
			}
		});
		mRbD.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				notifyItemAction(2011);
			} else {
				notifyItemAction(2007);
			}
		});
	}
}
