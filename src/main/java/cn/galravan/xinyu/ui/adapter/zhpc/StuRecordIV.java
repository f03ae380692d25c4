/*
 * Shows a student's activity record as an inset card: a status label, title and content rows, a
 * time, and modify and cancel buttons that are visible only for type 1. Taps on the buttons and on
 * the detail text are reported to the adapter as actions 1018, 1019 and 1001.
 */
package cn.galravan.xinyu.ui.adapter.zhpc;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.model.entity.element.zhcp.ActRecordBean;

public class StuRecordIV extends BaseAdapterItemView4CL<ActRecordBean> {
	@BindView(R.id.tv_status)
	TextView tvStatus;
	@BindView(R.id.tv_detail)
	TextView tvDetail;
	@BindView(R.id.cl_title)
	ConstraintLayout clTitle;
	@BindView(R.id.cl_content)
	ConstraintLayout clContent;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.btn_mod)
	Button btnMod;
	@BindView(R.id.btn_cancle)
	Button btnCancle;

	public StuRecordIV(Context context) {
		super(context);
		// ConstraintLayout.LayoutParams is a MarginLayoutParams, which lets the card take side
		// margins.
		ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
		);
		// 16 dp on the left and right is turned into pixels for this device, so the card is inset
		// from both screen edges while its width stays MATCH_PARENT.
		params.setMargins(
				DimenUtil.dpToPx(context, 16.0F),
				0,
				DimenUtil.dpToPx(context, 16.0F),
				0
		);

		setLayoutParams(params);
		setBackgroundResource(R.drawable.bg_white_corner_all);

	}

	@Override
	public void bind(ActRecordBean item) {
		String status;
		// Audit status maps 1 to 未审核, 2 to 审核通过 and 3 to 未通过; any other value, such as 0, shows
		// 未知.
		switch (item.getAuditStatus()) {
			case 1:
				status = "未审核";
				break;
			case 2:
				status = "审核通过";
				break;
			case 3:
				status = "未通过";
				break;
			default:
				status = "未知";
				break;
		}


		tvStatus.setText(status);

		// Each row gets a label and the bean's value in a four-string array; the last two strings
		// are always "0", and the final argument is null.
		InfoRowHelper.setRow(
				clTitle,
				new String[]{"活动主题", item.getActTitle(), "0", "0"},
				null
		);
		InfoRowHelper.setRow(
				clContent,
				new String[]{"活动内容", item.getActivityContent(), "0", "0"},
				null
		);
		// setLines fixes the content at exactly three lines of height, so cards stay the same
		// size, and longer text ends in an ellipsis.
		InfoRowHelper.getValueView(clContent).setLines(3);
		InfoRowHelper.getValueView(clContent).setEllipsize(TextUtils.TruncateAt.END);

		tvTime.setText(item.getCreateTime());

		// Only type 1 shows the buttons; type 2 and every other value hide them with GONE, so they
		// take no space.
		switch (item.get_type()) {
			case 1:
				btnMod.setVisibility(View.VISIBLE);
				btnCancle.setVisibility(View.VISIBLE);
				break;
			case 2:
			default:
				btnMod.setVisibility(View.GONE);
				btnCancle.setVisibility(View.GONE);
				break;
		}

		// Listeners are attached on every bind, whether or not the buttons are visible; a GONE
		// button receives no taps.
		btnCancle.setOnClickListener(view -> notifyItemAction(1018));
		btnMod.setOnClickListener(view -> notifyItemAction(1019));

		tvDetail.setOnClickListener(view -> notifyItemAction(1001));
	}

	@Override
	public int getLayoutId() {
		return R.layout.zhcp_act_record_iv;
	}
}
