/*
 * Shows one QuestionBean as a full-width, content-high list row, with the question in the title
 * view and the answer, behind a fixed label, in the comment view. Tapping the row reports action
 * code 1001 through notifyItemAction, so the owning adapter decides what happens next.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.content.Context;
import android.support.constraint.Constraints;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.yx.QuestionBean;

public class QuestionIV extends BaseAdapterItemView4CL<QuestionBean> {
	@BindView(R.id.tv_title)TextView tvTitle;
	@BindView(R.id.tv_comment)TextView tvComment;

	public QuestionIV(Context context) {
		super(context);

		setBackgroundResource(R.drawable.sel_item_tran);
		setLayoutParams(new Constraints.LayoutParams(
				Constraints.LayoutParams.MATCH_PARENT,
				Constraints.LayoutParams.WRAP_CONTENT
		));
	}

	@Override
	public int getLayoutId() {
		return R.layout.yx_question_iv;
	}

	@Override
	public void bind(QuestionBean questionBean) {
		tvTitle.setText(questionBean.getQuestions());
		tvComment.setText("老师回复：" + questionBean.getAnswers());
		// Set on every bind, and each call replaces the previous listener on this reused view.
		setOnClickListener(v->notifyItemAction(1001));
	}
}
