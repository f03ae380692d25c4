/*
 * Renders a leave record from QJInfo as a history row. The create time, the start-to-end range and
 * the day count all go through DurationFormatter. The type label's background colour is chosen by
 * its text, and the status text is shown as given. A click on the whole row reports action 1001.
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

public class QXJHistoryIV extends BaseAdapterItemView4CL<QJInfo> {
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
		this.setLayoutParams(-1, -2);
		this.setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public void bind(QJInfo item) {

		// Unlike QXJHistory2IV, this row passes the create time through DurationFormatter before
		// showing it.
		tvBegin.setText(DurationFormatter.format(item.getCreate_time()));
		// Builds "start  -  end" from the two formatted times, with two spaces around the dash,
		// and places it into the qxj_history_time_range format string.
		tvTimeRange.setText(getContext().getString(R.string
				.qxj_history_time_range, TextUtils.concat
				(DurationFormatter.format(item.getStart_time()), "  -  ", DurationFormatter.format(item.getEnd_time()))));
		tvOverTimeCount.setText(getContext().getString(R.string.qxj_history_over_time_count,
				DurationFormatter
						.format(item.getDay())));
		tvType.setText(item.getType());
		// 更新颜色
		if (TextUtils.equals(item.getType(), "事假")) {
			// Same colour rule as QJInfoIV: "事假" gets qxj_bar_bg, "病假" gets green, and any other
			// value, null included, gets blue_200.
			tvType.setBackgroundColor(getContext().getResources().getColor(R.color.qxj_bar_bg));
		} else if (TextUtils.equals(item.getType(), "病假")) {
			tvType.setBackgroundColor(getContext().getResources().getColor(R.color.green));
		} else {
			tvType.setBackgroundColor(getContext().getResources().getColor(R.color.blue_200));
		}
		tvStatus.setText(item.getStatus_description());
		// The listener is replaced on each bind, so the reported click always belongs to the
		// current item.
		this.setOnClickListener(v -> notifyItemAction(1001));
	}

	@Override
	public int getLayoutId() {
		return R.layout.qxj_history_iv;
	}
}
