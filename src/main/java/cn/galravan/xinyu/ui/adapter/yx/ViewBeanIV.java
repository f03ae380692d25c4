/*
 * Renders a ViewBean as a single fixed-height title row: full width and 48dp tall, converted to
 * pixels for the current display through DimenUtil. A tap is passed on as action code 1001 via
 * notifyItemAction.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.content.Context;
import android.support.constraint.Constraints;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.yx.ViewBean;

public class ViewBeanIV extends BaseAdapterItemView4CL<ViewBean> {

	@BindView(R.id.tv_title)TextView tvTitle;

	public ViewBeanIV(Context context) {
		super(context);

		setBackgroundResource(R.drawable.sel_item_white);
		setLayoutParams(new Constraints.LayoutParams(
				Constraints.LayoutParams.MATCH_PARENT,
				DimenUtil.dpToPx(context, 48.0f)
		));
	}

	@Override
	public int getLayoutId() {
		return R.layout.yx_view_iv;
	}

	@Override
	public void bind(ViewBean viewBean) {
		tvTitle.setText(viewBean.getTitle());
		// Registered again on each bind, and the new listener replaces any earlier one.
		setOnClickListener(
				v->notifyItemAction(1001)
		);
	}
}
