/*
 * Picture cell that is itself the image view. It shows a placeholder until the square image loaded
 * through Fresco appears. A tap is reported as action 1005, which CircleHistoryIV handles by
 * opening the photo viewer.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;

import cn.melvavio.support.iv.fresco.HierarchyBuilder;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4SDV;
import cn.galravan.xinyu.R;

public class ImageIV2 extends BaseAdapterItemView4SDV<String> {

	public ImageIV2(Context context) {
		super(context);
		// Full width and wrap-content height; bind() then sets the square image size.
		setLayoutParams(-1, -2);
	}

	@Override
	public void setupHierarchy() {
		// Builds the drawee hierarchy with only the placeholder drawable set.
		HierarchyBuilder.Builder builder = new HierarchyBuilder.Builder(getContext().getResources());
		builder.setPlaceholderImage(R.drawable.ic_placeholder);
		setHierarchy(builder.build());
	}

	@Override
	public void bind(String o) {
		// The size is computed from this view, and one value serves as both width and height.
		int size = SizeUtils.calculateSize(this, 40, 4);
		FrescoLoader.with(this)
				.width(size)
				.height(size)
				.load(o);
		setOnClickListener(v -> notifyItemAction(1005));
	}
}
