/*
 * Renders one QJInfo as a compact history row: formatted create time, start-to-end range, day
 * count, a colored type label and status text. bind casts the entity to QJInfo and delegates to
 * bindInfo. bindInfo writes into the views injected by QXJHistoryIV_ViewBinding.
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

public class QXJHistoryIV extends BaseAdapterItemView4CL {

	@BindView(R.id.tv_begin)
	TextView tvBegin;
	@BindView(R.id.tv_time_range)
	TextView tvTimeRange;
	@BindView(R.id.tv_over_time_count)
	TextView tvOverTimeCount;
	@BindView(R.id.tv_type)
	TextView tvType;
	@BindView(R.id.tv_status_)
	TextView tvStatus;

	public QXJHistoryIV(Context context) {
		super(context);
		setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public int getLayoutId() {
		return R.layout.qxj_history_iv;
	}

	@Override
	public void bind(Object entity) {
		bindInfo((QJInfo) entity);
	}

	public void bindInfo(QJInfo qjInfo) {

		// Create time here goes through DateFormatter.format, unlike QXJHistory2IV, which shows it
		// as stored.
		tvBegin.setText(DateFormatter.format(qjInfo.getCreate_time()));
		// Start and end are each formatted and joined by two spaces, a dash and two spaces, so S
		// and E become "S  -  E". That whole range is the argument of qxj_history_time_range.
		tvTimeRange.setText(getContext().getString(R.string.qxj_history_time_range,
				TextUtils.concat(DateFormatter.format(qjInfo.getStart_time()),
						"  -  ", DateFormatter.format(qjInfo.getEnd_time()))));
		// The formatted day count is the argument of qxj_history_over_time_count.
		tvOverTimeCount.setText(getContext().getString(R.string.qxj_history_over_time_count,
				DateFormatter.format(qjInfo.getDay())));

		tvType.setText(qjInfo.getType());
		// 设置type背景
		if (TextUtils.equals(qjInfo.getType(), "事假")) {
			// TextUtils.equals accepts null, so a null type gets blue_200. Each branch sets a
			// color, so recycled rows do not keep an earlier one.
			tvType.setBackgroundColor(getContext().getResources().getColor(R.color.qxj_bar_bg));
		} else if (TextUtils.equals(qjInfo.getType(), "病假")) {
			tvType.setBackgroundColor(getContext().getResources().getColor(R.color.green));
		} else {
			tvType.setBackgroundColor(getContext().getResources().getColor(R.color.blue_200));
		}

		tvStatus.setText(qjInfo.getStatus_description());

		// Tapping the row reports action 1001; the listener is replaced on each bind.
		setOnClickListener(v -> notifyItemAction(1001));
	}
}
