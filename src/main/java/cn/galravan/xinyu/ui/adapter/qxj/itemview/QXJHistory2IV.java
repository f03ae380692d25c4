/*
 * Renders a leave record from QJInfo as a summary card. It shows the user and type joined, the raw
 * create time, the formatted begin and end times, the day count and the status text. A click on
 * the whole row reports action 1001.
 */
package cn.galravan.xinyu.ui.adapter.qxj.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.support.helper.DurationFormatter;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;

public class QXJHistory2IV extends BaseAdapterItemView4CL<QJInfo> {
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_create)
	TextView tvCreate;
	@BindView(R.id.tv_begin)
	TextView tvBegin;
	@BindView(R.id.tv_end)
	TextView tvEnd;
	@BindView(R.id.tv_approve)
	TextView tvApprove;
	@BindView(R.id.tv_status)
	TextView tvStatus;

	public QXJHistory2IV(Context context) {
		super(context);
		this.setLayoutParams(-1, -2);
		this.setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public void bind(QJInfo item) {

		// Joins three parts with "的" between the name and the type, for example the user name,
		// then "的", then the type text.
		tvName.setText(TextUtils.concat(item.getUser_name(), "的", item.getType()));
		// The create time is shown as stored; only the begin and end times and the day count go
		// through DurationFormatter.
		tvCreate.setText(item.getCreate_time());
		tvBegin.setText(getContext().getString(R.string
				.qxj_history_over_time_begin, DurationFormatter.format(item.getStart_time())));
		tvEnd.setText(getContext().getString(R.string
				.qxj_history_over_time_finish, DurationFormatter.format(item.getEnd_time())));
		tvApprove.setText(TextUtils.concat("请假天数：", DurationFormatter.format(item.getDay())));
		// The status description fills the argument of the qxj_history_status format string
		// instead of being shown bare.
		tvStatus.setText(getContext().getString(R.string
				.qxj_history_status, item.getStatus_description()));
		this.setOnClickListener(v -> notifyItemAction(1001));
	}

	@Override
	public int getLayoutId() {
		return R.layout.qxj_history_2_iv;
	}
}
