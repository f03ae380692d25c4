/*
 * Displays a Three21_Type as a 56dp row that fills the width, reusing the subject row layout and
 * showing getDictionaryContentAbout in tv_value. A tap raises item action 1001, the same code
 * SubjectIV uses.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.Three21_Type;

public class TypeIV extends BaseAdapterItemView4CL<Three21_Type>
{
	@BindView(R.id.tv_value)
	TextView tvValue;

	public TypeIV(Context context) {
		super(context);
		setLayoutParams(-1, DensityUtils.dp2px(context, 56.0F));
		setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_subject_iv;
	}

	@Override
	public void bind(Three21_Type three21_subject) {
		tvValue.setText(three21_subject.getDictionaryContentAbout());
		// Reassigned on every bind, replacing the listener set for the item shown before.
		setOnClickListener(v -> notifyItemAction(1001));
	}
}
