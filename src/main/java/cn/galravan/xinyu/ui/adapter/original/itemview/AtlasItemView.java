/*
 * Renders one AtlasList.Atlas as a frame-layout list item. bind sets the title and the number from
 * getOpNum as text. It then hands the cover value to ImageUrlUtils.buildImageUrl and loads the
 * result into the image view through FrescoLoader. A tap is sent on as action code 1001 via
 * notifyItemAction.
 */
package cn.galravan.xinyu.ui.adapter.original.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.tools.helper.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.AtlasList;

import com.facebook.drawee.view.SimpleDraweeView;

public class AtlasItemView extends BaseAdapterItemView4FL<AtlasList.Atlas> {

	@BindView(R.id.tv_pics)
	TextView tvPics;
	@BindView(R.id.sv_atlas)
	SimpleDraweeView svAtlas;
	@BindView(R.id.tv_content)
	AppCompatTextView tvContent;

	Context viewContext;

	public AtlasItemView(Context context) {
		super(context);
		viewContext = context;
	}

	@Override
	public int getLayoutId() {
		return R.layout.atlas_item_layout;
	}

	@Override
	public void bind(AtlasList.Atlas atlas) {
		tvContent.setText(atlas.getTitle());
		// If getOpNum yields an int, setText would read it as a string resource id; String.valueOf
		// makes it plain text.
		tvPics.setText(String.valueOf(atlas.getOpNum()));

		FrescoLoader.with(svAtlas)
				.load(ImageUrlUtils.buildImageUrl(atlas.getCover()));

		// Replaces the previous listener on each bind, so a recycled view reports taps for its
		// current atlas.
		setOnClickListener(v -> notifyItemAction(1001));
	}
}
