/*
 * Displays a ViewBean in a 48dp, full-width row with just its title, hides the content view and
 * reports taps as action code 1001. It shares the ViewBean type with ViewBeanIV but inflates its
 * own layout, which has a second text view.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.content.Context;
import android.support.constraint.Constraints;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.yx.ViewBean;

public class ZhuYiBeanIV extends BaseAdapterItemView4CL<ViewBean> {

	@BindView(R.id.tv_title)TextView tvTitle;
	@BindView(R.id.tv_comment)TextView tvContent;

	public ZhuYiBeanIV(Context context) {
		super(context);

		setBackgroundResource(R.drawable.sel_item_white);
		// After super(context), getContext() returns the same context that was passed in, so the
		// height matches what the context argument would give.
		setLayoutParams(new Constraints.LayoutParams(
				Constraints.LayoutParams.MATCH_PARENT,
				DimenUtil.dpToPx(getContext(), 48.0f)
		));
	}

	@Override
	public int getLayoutId() {
		return R.layout.yx_zhuyi_iv;
	}

	@Override
	public void bind(ViewBean zhuYiBean) {
		tvTitle.setText(zhuYiBean.getTitle());
		tvContent.setVisibility(View.GONE);
		setOnClickListener(
				v->notifyItemAction(1001)
		);
	}
}
