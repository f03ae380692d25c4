/*
 * Lists one of the user's QuestionBean entries with the question text, the teacher's reply or a
 * no-reply notice, and a display time. Row taps are reported as item action 1001. The row uses the
 * white-gray selector background.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.content.Context;
import android.support.constraint.Constraints;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.yx.QuestionBean;

public class MyQuestionIV extends BaseAdapterItemView4CL<QuestionBean> {

	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.tv_comment) TextView tvComment;
	@BindView(R.id.tv_time) TextView tvTime;

	public MyQuestionIV(Context context) {
		super(context);
		setBackgroundResource(R.drawable.sel_item_white_gray);
		setLayoutParams(new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public int getLayoutId() {
		return R.layout.yx_question_iv_2;
	}

	@Override
	public void bind(QuestionBean bean) {
		tvTitle.setText(bean.getQuestions());
		// TextUtils.isEmpty covers both null and "", so either one shows "老师未回复". An answer such
		// as "OK" becomes "老师回复：OK".
		if (TextUtils.isEmpty(bean.getAnswers())) {
			tvComment.setText("老师未回复");
		} else {
			tvComment.setText("老师回复：" + bean.getAnswers());
		}
		tvTime.setText(bean.getCreateTimeShow());

		setOnClickListener(v -> notifyItemAction(1001));

	}
}
