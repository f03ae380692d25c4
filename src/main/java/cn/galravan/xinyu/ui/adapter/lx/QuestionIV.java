/*
 * Shows a question row with its title and content in a fixed-height white strip, and reports
 * action 1001 when tapped.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.lx.QuestionBean;

public class QuestionIV extends BaseAdapterItemView4CL<QuestionBean> {
	@BindView(R.id.iv_icon)
	ImageView ivIcon;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_content)
	TextView tvContent;
	@BindView(R.id.v_divider)
	View vDivider;

	public QuestionIV(Context context) {
		super(context);
		// The height is a fixed 48dp in pixels, not wrap-content, so long text must fit within
		// that height.
		ConstraintLayout.LayoutParams params= new ConstraintLayout.LayoutParams(
				ConstraintLayout.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(context,48));
		this.setLayoutParams(params);
		this.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
	}


	@Override
	public void bind(QuestionBean entity) {

		tvName.setText(entity.getTitle());
		tvContent.setText(entity.getContent());
		// The listener is set anew on each bind, replacing the earlier one.
		setOnClickListener(view -> notifyItemAction(1001));
	}


	@Override
	public int getLayoutId() {
		return R.layout.lx_question_iv;
	}
}
