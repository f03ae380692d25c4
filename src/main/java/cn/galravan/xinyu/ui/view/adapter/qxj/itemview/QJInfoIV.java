/*
 * Renders one QJInfo record as a list row showing name, start and end dates, reason, a colored
 * type label, status, day count, and a footer of three action buttons. bind casts the untyped
 * entity and delegates to bindInfo. bindInfo fills the views injected by QJInfoIV_ViewBinding and
 * attaches listeners that report distinct action codes through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.qxj.itemview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.ui.helper.DateFormatter;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class QJInfoIV extends BaseAdapterItemView4CL {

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
	@BindView(R.id.tv_type)
	TextView tvType;
	@BindView(R.id.tv_status)
	TextView tvStatus;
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
		// Full parent width and content height, so the row stretches across the list and grows
		// with its text.
		setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public int getLayoutId() {
		return R.layout.qxj_info_iv;
	}

	@Override
	public void bind(Object entity) {
		// The cast throws ClassCastException if this view is handed anything other than a QJInfo.
		bindInfo((QJInfo) entity);
	}

	public void bindInfo(QJInfo qjInfo) {
		tvName.setText(qjInfo.getUser_name());
		// Start and end times each pass through DateFormatter.format and become the single
		// argument of the qxj_history_over_time_begin and qxj_history_over_time_finish strings.
		tvBegin.setText(getContext().getString(R.string.qxj_history_over_time_begin,
				DateFormatter.format(qjInfo.getStart_time())));
		tvFinish.setText(getContext().getString(R.string.qxj_history_over_time_finish,
				DateFormatter.format(qjInfo.getEnd_time())));
		tvQjCause.setText(qjInfo.getReason());
		// 设置type背景
		if (TextUtils.equals(qjInfo.getType(), "事假")) {
			// TextUtils.equals accepts null, so a null type falls through to blue_200. Every
			// branch sets a color, so a recycled row never keeps the previous item's color.
			tvType.setBackgroundColor(getContext().getResources().getColor(R.color.qxj_bar_bg));
		} else if (TextUtils.equals(qjInfo.getType(), "病假")) {
			tvType.setBackgroundColor(getContext().getResources().getColor(R.color.green));
		} else {
			tvType.setBackgroundColor(getContext().getResources().getColor(R.color.blue_200));
		}

		tvStatus.setText(qjInfo.getStatus_description());
		tvType.setText(qjInfo.getType());
		// The day count goes through the same DateFormatter.format helper as the timestamps.
		tvOverTimeCount.setText(DateFormatter.format(qjInfo.getDay()));

		// footer actions are shown for types 1 and 2, hidden for 3 and 4
		switch (qjInfo.get_type()) {
			// Case 0 and any value outside 0 to 4 hide the footer, so a recycled row never
			// keeps its last visibility.
			case 0:
				clFooter.setVisibility(GONE);
				break;
			case 1:
			case 2:
				clFooter.setVisibility(VISIBLE);
				break;
			case 3:
			case 4:
			default:
				clFooter.setVisibility(GONE);
				break;
		}

		// Each footer button reports its own code, 1018, 1019 or 1020, and the whole row reports
		// 1001. The listeners are set even while the footer is hidden and are replaced, not added,
		// on each bind.
		tvContact.setOnClickListener(v -> notifyItemAction(1018));

		tvNoAgree.setOnClickListener(v -> notifyItemAction(1019));

		tvAgree.setOnClickListener(v -> notifyItemAction(1020));

		setOnClickListener(v -> notifyItemAction(1001));
	}

}
