/*
 * Renders one QJInfo as a leave-history row with a heading, create time, start and end, day count
 * and status. bind casts the untyped entity and calls bindInfo, which fills the views injected by
 * QXJHistory2IV_ViewBinding.
 */
package cn.galravan.xinyu.ui.view.adapter.qxj.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.ui.helper.DateFormatter;

public class QXJHistory2IV extends BaseAdapterItemView4CL {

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
		setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public int getLayoutId() {
		return R.layout.qxj_history_2_iv;
	}

	@Override
	public void bind(Object entity) {
		// Throws ClassCastException for any entity that is not a QJInfo.
		bindInfo((QJInfo) entity);
	}

	public void bindInfo(QJInfo qjInfo) {
		// The heading joins user name, the character 的 and the type, so name A and type B give
		// "A的B".
		tvName.setText(TextUtils.concat(qjInfo.getUser_name(), "的", qjInfo.getType()));
		// Create time is shown as stored, without DateFormatter, unlike the start and end times
		// below.
		tvCreate.setText(qjInfo.getCreate_time());
		tvBegin.setText(getContext().getString(R.string.qxj_history_over_time_begin,
				DateFormatter.format(qjInfo.getStart_time())));
		tvEnd.setText(getContext().getString(R.string.qxj_history_over_time_finish,
				DateFormatter.format(qjInfo.getEnd_time())));
		// The day count passes through DateFormatter.format and follows a fixed label.
		tvApprove.setText(TextUtils.concat("请假天数：", DateFormatter.format(qjInfo.getDay())));
		// The status description is the single argument of the qxj_history_status string.
		tvStatus.setText(getContext().getString(R.string.qxj_history_status,
				qjInfo.getStatus_description()));

		// A tap anywhere on the row reports action 1001.
		setOnClickListener(v -> notifyItemAction(1001));
	}
}
