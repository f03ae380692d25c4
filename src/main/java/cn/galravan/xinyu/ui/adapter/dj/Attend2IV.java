/*
 * Shows one Attend meeting as a row of start time, place, title and act type without prefixes,
 * plus a fixed "去完成" action text. Tapping anywhere on the row sends action 1011.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Attend;

public class Attend2IV extends BaseAdapterItemView4CL<Attend> {

	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_place)
	TextView tvPlace;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_act_type)
	TextView tvActType;
	@BindView(R.id.tv_sign)
	TextView tvSign;

	public Attend2IV(Context context) {
		super(context);
		setLayoutParams(-1, -2);
		setBackgroundResource(R.drawable.sel_item_white_gray);
	}


	@Override
	public void bind(Attend attend) {

		tvTime.setText(attend.getMeetingStartTime());
		tvPlace.setText(attend.getMeetingSpot());
		tvTitle.setText(attend.getMeetingTitle());
		// This uses getMeetingActType, whereas AttendIV shows getActTypeName.
		tvActType.setText(attend.getMeetingActType());
		tvSign.setText("去完成");

		// Unlike AttendIV, the whole row carries action 1011, not just the sign text.
		setOnClickListener(v -> notifyItemAction(1011));
	}

	@Override
	public int getLayoutId() {
		return R.layout.dj_meeting_iv;
	}

}
