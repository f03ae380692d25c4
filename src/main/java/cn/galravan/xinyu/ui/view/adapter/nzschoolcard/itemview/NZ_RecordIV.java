/*
 * Displays one NZ_Record as a white card of five label-and-value rows, filled from the record's
 * date-time, merchant name, transaction name, amount and card balance. AppViewUtils.bindInfoRow
 * fills each row first. The amount and balance values are then rewritten as HTML built from the
 * schoolcard_yuan string with the number coloured. The divider of the last row is hidden.
 */
package cn.galravan.xinyu.ui.view.adapter.nzschoolcard.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.NZ_Record;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

public class NZ_RecordIV extends BaseAdapterItemView4LL<NZ_Record> {

	@BindView(R.id.rl_card_type)
	LinearLayout llCardType;

	@BindView(R.id.rl_card_status)
	LinearLayout llCardStatus;

	@BindView(R.id.rl_card_deptname)
	LinearLayout llCardDeptName;

	@BindView(R.id.rl_card_balance)
	LinearLayout llCardBalance;

	@BindView(R.id.rl_card_tmpbalance)
	LinearLayout llCardTmpBalance;

	public NZ_RecordIV(Context context) {
		super(context);
		setBackgroundColor(ContextCompat.getColor(context, R.color.white));
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// An 8 dp bottom margin, converted to pixels, leaves a gap between consecutive record
		// cards.
		params.setMargins(0, 0, 0, DensityUtils.dp2px(context, 8.0F));
		setLayoutParams(params);
	}

	@Override
	public int getOrientation() {
		return LinearLayout.VERTICAL;
	}

	@Override
	public int getLayoutId() {
		return R.layout.school_card_iv_record;
	}

	@Override
	public void bindItem(NZ_Record nz_record) {
		// Each array holds a label, the record's value and two further strings, "0" and "1", which
		// are identical for all five rows.
		AppViewUtils.bindInfoRow(llCardType,
				new String[]{"交易时间", nz_record.getJnDateTime(), "0", "1",});
		AppViewUtils.bindInfoRow(llCardStatus,
				new String[]{"商户名称", nz_record.getMercName(), "0", "1",});
		AppViewUtils.bindInfoRow(llCardDeptName,
				new String[]{"交易名称", nz_record.getTranName(), "0", "1",});
		AppViewUtils.bindInfoRow(llCardBalance,
				new String[]{"交易金额", nz_record.getTranAmt(), "0", "1",});
		AppViewUtils.bindInfoRow(llCardTmpBalance,
				new String[]{"卡余额", nz_record.getCardBalance(), "0", "1",});

		// The value views are looked up after the rows are bound, so the formatted text below is
		// the last value this method sets on them. If a row layout had no tv_value, the lookup
		// would return null and setText would throw.
		TextView tvValue1 = (TextView) llCardBalance.findViewById(R.id.tv_value);
		TextView tvValue2 = (TextView) llCardTmpBalance.findViewById(R.id.tv_value);
		// For an amount like 12.50, addTxtColor marks it with colour #e57373. The result fills the
		// placeholder in schoolcard_yuan, and Html.fromHtml turns that markup into styled text.
		tvValue1.setText(Html.fromHtml(getContext().getString(R.string.schoolcard_yuan,
				TextProUtils.addTxtColor(nz_record.getTranAmt(), "#e57373"))));
		tvValue2.setText(Html.fromHtml(getContext().getString(R.string.schoolcard_yuan,
				TextProUtils.addTxtColor(nz_record.getCardBalance(), "#e57373"))));
		llCardTmpBalance.findViewById(R.id.v_divider).setVisibility(View.GONE);
	}
}
