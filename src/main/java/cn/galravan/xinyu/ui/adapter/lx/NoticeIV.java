/*
 * Shows a notice's title and release time in a full-width row with a sel_item_white background,
 * and reports action 1001 when the row is tapped.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.lx.NoticeBean;

public class NoticeIV extends BaseAdapterItemView4CL<NoticeBean> {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_time)
	TextView tvTime;

	public NoticeIV(Context context) {
		super(context);
		// Full parent width and content height, plus the background, are applied once in the
		// constructor rather than on each bind.
		ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
				ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);
		this.setBackgroundResource(R.drawable.sel_item_white);
	}


	@Override
	public void bind(NoticeBean noticeBean) {
		tvTitle.setText(noticeBean.getTitle());
		tvTime.setText(noticeBean.getReleaseTime());
		// Replaced on every bind. Only the code is sent, so the handler must identify the notice
		// by other means, such as the item's position.
		setOnClickListener(view -> notifyItemAction(1001));
	}


	@Override
	public int getLayoutId() {
		return R.layout.lx_notice_iv;
	}
}
