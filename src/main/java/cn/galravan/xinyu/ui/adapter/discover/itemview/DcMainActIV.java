/*
 * Shows one DiscActivity as a list row: bind loads its logo through FrescoLoader into the image
 * view, fills the title and remark, and reports a tap on the row to the owning adapter as item
 * action 1001.
 */
package cn.galravan.xinyu.ui.adapter.discover.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.helper.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.DiscActivity;

import com.facebook.drawee.view.SimpleDraweeView;

public class DcMainActIV extends BaseAdapterItemView4RL<DiscActivity> {

	/**
	 * The logo is drawn into the view with id iv_arrow, which the binding class assigns to this
	 * field.
	 */
	@BindView(R.id.iv_arrow)
	SimpleDraweeView sdvCover;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_value)
	TextView tvContent;

	public DcMainActIV(Context context) {
		super(context);
		// -1 and -2 are the platform values of MATCH_PARENT and WRAP_CONTENT.
		setLayoutParams(-1, -2);
	}


	@Override
	public void bind(DiscActivity activity) {

		FrescoLoader.with(sdvCover).load(ImageUrlUtils.getImageUrl(activity.getLogo()));
		tvTitle.setText(activity.getTitle());
		tvContent.setText(activity.getRemark());

		// Each bind replaces the previous listener, so a reused row never holds more than one.
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				notifyItemAction(1001);
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_main_item;
	}

}
