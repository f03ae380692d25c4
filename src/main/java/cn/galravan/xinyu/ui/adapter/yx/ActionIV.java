/*
 * Renders an ActionItem as a row with an icon and a name. It uses a local drawable when one is set
 * and otherwise loads the image URL through Fresco. Each bind also stores the item as the view's
 * tag and reports taps as item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.content.Context;
import android.support.constraint.Constraints;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.view.yx.model.ActionItem;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActionIV extends BaseAdapterItemView4CL<ActionItem> {

	@BindView(R.id.sdv_icon) SimpleDraweeView ivIcon;
	@BindView(R.id.tv_name) TextView tvName;

	public ActionIV(Context context) {
		super(context);
		setBackgroundResource(R.drawable.sel_item_white);
		setLayoutParams(new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public int getLayoutId() {
		return R.layout.common_action_iv;
	}

	@Override
	public void bind(ActionItem data) {
		// Example: iconResId 0 with an imageUrl set loads the URL. Any nonzero id shows that
		// drawable and ignores the URL.
		if (data.getIconResId() != 0) {
			ivIcon.setImageResource(data.getIconResId());
		} else {
			FrescoLoader.with(ivIcon)
					.load(data.getImageUrl());
		}
		tvName.setText(data.getTitle());

		setOnClickListener(v -> notifyItemAction(1001));
		// The tag is overwritten on every bind, so it always holds the item this reused row
		// currently shows.
		setTag(data);
	}

}
