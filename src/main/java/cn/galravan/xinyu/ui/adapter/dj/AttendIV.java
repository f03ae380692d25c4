/*
 * Shows one Attend meeting with labeled time, place, topic and activity lines and a "签到" sign
 * text. It sends different item actions depending on where the user taps.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Attend;

public class AttendIV extends BaseAdapterItemView4CL<Attend> {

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

	public AttendIV(Context context) {
		super(context);
		setLayoutParams(-1, -2);
		setBackgroundResource(R.drawable.sel_item_white_gray);
	}


	@Override
	public void bind(Attend attend) {
		// The labels are prepended here, so a null value would show as the text "null" after its
		// label.
		tvTime.setText("会议时间：" + attend.getMeetingStartTime());
		tvPlace.setText("会议地点：" + attend.getMeetingSpot());
		tvTitle.setText("会议议题：" + attend.getMeetingTitle());
		tvActType.setText("所属活动：" + attend.getActTypeName());
		tvSign.setText("签到");

		// A tap on the sign text is handled by that view and sends only 1011. Taps elsewhere reach
		// the row listener below and send 1001.
		tvSign.setOnClickListener(v -> notifyItemAction(1011));

		setOnClickListener(v -> notifyItemAction(1001));
	}

	@Override
	public int getLayoutId() {
		return R.layout.dj_attend_iv;
	}

}
