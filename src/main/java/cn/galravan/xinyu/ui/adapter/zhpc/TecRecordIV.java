/*
 * Shows an activity record card like the student version, but the status label also carries an
 * icon, and the content row grows up to three lines. It uses the same layout and ids as
 * StuRecordIV, with the same 16 dp side inset. Every path through bind hides the modify and cancel
 * buttons, though their action listeners for 1018 and 1019 are still set. A tap on the detail text
 * sends action 1001.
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

public class TecRecordIV extends BaseAdapterItemView4CL<ActRecordBean> {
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

	public TecRecordIV(Context context) {
		super(context);
		// The 16 dp side margins are set once here and turned into pixels by DimenUtil.dpToPx.
		ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
		);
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
		// Only 2 and 3 get their own labels; 1, 0 or any other value falls to the default and
		// shows 审核中 with the wait icon. Each branch sets both the text and the left icon, so a
		// reused card never mixes one record's label with another record's icon.
		switch (item.getAuditStatus()) {
			case 2:
				status = "审核通过";
				// The icon goes on the left side of the label; zero for the other three sides
				// leaves them empty.
				tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_zhcp_act_pass, 0, 0, 0);
				break;
			case 3:
				status = "未通过";
				tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_zhcp_act_reject, 0, 0, 0);
				break;
			default:
				status = "审核中";
				tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_zhcp_act_wait, 0, 0, 0);
				break;
		}

		tvStatus.setText(status);

		// The title row gets the same label-and-value array layout as in the student card, with
		// two "0" strings and a null last argument.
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
		// Unlike the fixed setLines in StuRecordIV, setMaxLines lets short content take one line
		// and caps longer content at three, with an ellipsis.
		InfoRowHelper.getValueView(clContent).setMaxLines(3);
		InfoRowHelper.getValueView(clContent).setEllipsize(TextUtils.TruncateAt.END);

		tvTime.setText(item.getCreateTime());

		// Type 1, type 2 and every other value all set both buttons to GONE, so neither button
		// ever shows on this card.
		switch (item.get_type()) {
			case 1:
				btnMod.setVisibility(View.GONE);
				btnCancle.setVisibility(View.GONE);
				break;
			case 2:
			default:
				btnMod.setVisibility(View.GONE);
				btnCancle.setVisibility(View.GONE);
				break;
		}

		btnCancle.setOnClickListener(view -> notifyItemAction(1018));
		btnMod.setOnClickListener(view -> notifyItemAction(1019));

		// The detail tap is the only action a user can start from this card while the buttons stay
		// hidden.
		tvDetail.setOnClickListener(view -> notifyItemAction(1001));
	}

	@Override
	public int getLayoutId() {
		return R.layout.zhcp_act_record_iv;
	}
}
