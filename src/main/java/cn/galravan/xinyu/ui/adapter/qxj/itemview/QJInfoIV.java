/*
 * Renders one leave record from QJInfo. The record's name, reason and status go in as given. The
 * begin and finish times and the day count go through DurationFormatter, and the times are then
 * placed into format strings. The type label's background colour is chosen by its text. A footer
 * row is shown only for _type 1 or 2. Clicks on tvContact, tvNoAgree and tvAgree report actions
 * 1018, 1019 and 1020, and a click on the whole row reports 1001.
 */
package cn.galravan.xinyu.ui.adapter.qxj.itemview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.support.helper.DurationFormatter;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class QJInfoIV extends BaseAdapterItemView4CL<QJInfo> {
	@BindView(R.id.circleImageView)
	CircleImageView circleImageView;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_begin)
	TextView tvBegin;
	@BindView(R.id.tv_finish)
	TextView tvFinish;
	@BindView(R.id.tv_qj_cause)
	TextView tvQjCause;
	@BindView(R.id.tv_status)
	TextView tvStatus;
	@BindView(R.id.tv_type)
	TextView tvType;
	@BindView(R.id.tv_over_time_count)
	TextView tvOverTimeCount;
	@BindView(R.id.cl_footer)
	ConstraintLayout clFooter;
	@BindView(R.id.tv_contact)
	TextView tvContact;
	@BindView(R.id.tv_no_agree)
	TextView tvNoAgree;
	@BindView(R.id.tv_agree)
	TextView tvAgree;

	public QJInfoIV(Context context) {
		super(context);
		// -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT values: full width, height fitted
		// to the content.
		this.setLayoutParams(-1, -2);
		this.setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public void bind(QJInfo item) {
		tvName.setText(item.getUser_name());
		// The formatted start time fills the single argument of the qxj_history_over_time_begin
		// string; the finish line below works the same way with its own string.
		tvBegin.setText(getContext().getString(R.string
				.qxj_history_over_time_begin, DurationFormatter.format(item.getStart_time())));
		tvFinish.setText(getContext().getString(R.string
				.qxj_history_over_time_finish, DurationFormatter.format(item.getEnd_time())));
		tvQjCause.setText(item.getReason());
		// 更新颜色
		if (TextUtils.equals(item.getType(), "事假")) {
			// TextUtils.equals also accepts null. "事假" gets qxj_bar_bg and "病假" gets green.
			// Anything else, including null or an unknown type, falls through to blue_200.
			tvType.setBackgroundColor(getContext().getResources().getColor(R.color.qxj_bar_bg));
		} else if (TextUtils.equals(item.getType(), "病假")) {
			tvType.setBackgroundColor(getContext().getResources().getColor(R.color.green));
		} else {
			tvType.setBackgroundColor(getContext().getResources().getColor(R.color.blue_200));
		}
		tvStatus.setText(item.getStatus_description());
		tvType.setText(item.getType());
		// The day count goes through the same DurationFormatter as the times before display.
		tvOverTimeCount.setText(DurationFormatter.format(item.getDay()));
		// Values 1 and 2 show the footer; 3, 4 and any other value hide it, so a recycled row
		// never keeps its last visibility.
		switch (item.get_type()) {
			case 1:
			case 2:
				clFooter.setVisibility(View.VISIBLE);
				break;
			case 3:
			case 4:
			default:
				clFooter.setVisibility(View.GONE);
				break;
		}
		// All four listeners are replaced on each bind, so a recycled row reports actions for the
		// new item's position only.
		tvContact.setOnClickListener(v -> notifyItemAction(1018));
		tvNoAgree.setOnClickListener(v -> notifyItemAction(1019));
		tvAgree.setOnClickListener(v -> notifyItemAction(1020));
		this.setOnClickListener(v -> notifyItemAction(1001));
	}

	@Override
	public int getLayoutId() {
		return R.layout.qxj_info_iv;
	}
}
