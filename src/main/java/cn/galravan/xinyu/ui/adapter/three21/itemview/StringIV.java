/*
 * Shows one string as a row that fills the width, is 48dp tall and centres its text, with a 12dp
 * left inset and the sel_item_white_gray background. Tapping the row raises item action 1001
 * through notifyItemAction.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.view.Gravity;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4TV;
import cn.galravan.xinyu.R;

public class StringIV extends BaseAdapterItemView4TV<String>
{
	public StringIV(Context context) {
		super(context);
	}

	@Override
	public void init() {
		setLayoutParams(-1, DimenUtil.dp2px(getContext(), 48.0F));
		setGravity(Gravity.CENTER);
		setPadding(DimenUtil.dp2px(getContext(), 12.0F), 0, 0, 0);
		setBackgroundResource(R.drawable.sel_item_white_gray);
		setOnClickListener(v -> notifyItemAction(1001));
	}

	@Override
	public void bind(String item) {
		setText(item);
	}
}
