/*
 * Shows a NoticeBean as a row with its title and its already-formatted creation time, and reports
 * a tap as item action 1001. Both texts and the listener are replaced on each bind, so a reused
 * row carries nothing over.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.content.Context;
import android.support.constraint.Constraints;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.yx.NoticeBean;

public class NoticeBeanIV extends BaseAdapterItemView4CL<NoticeBean> {

	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.tv_time) TextView tvTime;

	public NoticeBeanIV(Context context) {
		super(context);
		setBackgroundResource(R.drawable.sel_item_white);
		setLayoutParams(new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public int getLayoutId() {
		return R.layout.yx_notice_iv;
	}

	@Override
	public void bind(NoticeBean data) {
		tvTitle.setText(data.getTitle());
		tvTime.setText(data.getStrCreateTime());
		// setOnClickListener replaces any earlier listener, so repeated binds never stack
		// handlers.
		setOnClickListener(v -> {
			notifyItemAction(1001);
		});
	}
}
