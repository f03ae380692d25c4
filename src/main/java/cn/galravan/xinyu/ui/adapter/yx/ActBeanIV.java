/*
 * Shows one ActBean as a list row with a cover image, a title and an activity name, and reports a
 * tap on the row as item action 1001. The constructor sets the background and full-width,
 * content-high sizing once. bind refills every view each time the row is reused.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.content.Context;
import android.support.constraint.Constraints;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.yx.ActBean;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActBeanIV extends BaseAdapterItemView4CL<ActBean> {

	@BindView(R.id.sdv_cover) SimpleDraweeView sdvCover;
	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.tv_act_name) TextView tvActName;

	public ActBeanIV(Context context) {
		super(context);
		setBackgroundResource(R.drawable.sel_item_white);
		setLayoutParams(new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public int getLayoutId() {
		return R.layout.yx_act_iv;
	}

	@Override
	public void bind(ActBean data) {
		// A nonzero local resource id takes priority over the cover URL, so an item with
		// _iconResId set never starts a Fresco load. The value 0 means there is no local icon.
		if (data.get_iconResId() != 0) {
			sdvCover.setImageResource(data.get_iconResId());
		} else {
			FrescoLoader.with(sdvCover)
					.load(data.getCover());
		}

		tvTitle.setText(data.getName());
		tvActName.setText(data.getActName());

		setOnClickListener(v -> {
			notifyItemAction(1001);
		});
	}
}
