/*
 * Shows a single string as a centered, padded white text row. The view itself is the text view, so
 * setPlaceholder styles it once and bindData only replaces its text.
 */
package cn.galravan.xinyu.ui.view.adapter.findtopic.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.ViewGroup;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4TV;
import cn.galravan.xinyu.R;

public class TopicContentItemView extends BaseAdapterItemView4TV<String> {

	public TopicContentItemView(Context context) {
		super(context);
		setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}


	@Override
	public void setPlaceholder() {
		// The dp values are converted for the current screen density. A one-line string still
		// yields a row at least 56dp tall, with 8dp padding on every side.
		setMinHeight(DensityUtils.dpToPx(getContext(), 56));

		setPadding(DensityUtils.dpToPx(getContext(), 8),
		           DensityUtils.dpToPx(getContext(), 8),
		           DensityUtils.dpToPx(getContext(), 8),
		           DensityUtils.dpToPx(getContext(), 8));

		setGravity(Gravity.CENTER);

		setTextAppearance(getContext(), R.style.BaseTextAppearance_SubHead);
		setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
	}

	@Override
	public void bindData(String s) {
		setText(s);
	}
}
