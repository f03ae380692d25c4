/*
 * Displays a Three21_Subject as a 56dp row that fills the width and holds only the text from
 * getDictionaryContentAbout. It raises item action 1001 when tapped. It shares its layout with
 * TypeIV, so both bind the same tv_value view.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.Three21_Subject;

public class SubjectIV extends BaseAdapterItemView4CL<Three21_Subject>
{
	@BindView(R.id.tv_value)
	TextView tvValue;

	public SubjectIV(Context context) {
		super(context);
		setLayoutParams(-1, DensityUtils.dp2px(context, 56.0F));
		setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_subject_iv;
	}

	@Override
	public void bind(Three21_Subject three21_subject) {
		tvValue.setText(three21_subject.getDictionaryContentAbout());
		setOnClickListener(v -> notifyItemAction(1001));
	}
}
