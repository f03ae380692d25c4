/*
 * Shows a single string as a 36dp-tall text row with 12dp of side padding, centred vertically.
 * Clicking it reports action 1014 to the adapter's listener.
 */
package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.melvavio.support.util.KeyboardUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4TV;
import cn.galravan.xinyu.R;

public class SingleStringIV extends BaseAdapterItemView4TV<String> {
	public SingleStringIV(Context context) {
		super(context);
	}

	@Override
	public void initLayout() {
		// The width wraps the text and the height is fixed. dp2px converts the dp values, so the
		// row keeps the same physical size on any screen density.
		initLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT ,
				KeyboardUtils.dp2px(getContext() , 36.0F)
		);

		setGravity(Gravity.CENTER_VERTICAL);
		setPadding(
				KeyboardUtils.dp2px(getContext() , 12.0F) , 0 ,
				KeyboardUtils.dp2px(getContext() , 12.0F) , 0
		);

		setBackgroundResource(R.drawable.sel_item_three21_1);

	}

	@Override
	public void bindData(String item) {
		setText(item);
		// The listener is replaced on every bind, so a recycled row reports the item it now shows.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				notifyItemAction(1014);
			}
		});
	}


}
