/*
 * Shows the details of one school card passed in the launching intent. createIntent stores the
 * card as a parcelable extra and getIntentData reads it back. onLoadingTask then fills in the
 * name, the student number and four label/value rows through AppViewUtils.bindInfoRow.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.NZ_CardInfo;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import java.math.BigDecimal;

@SuppressWarnings({"NullableProblems", "ConstantConditions"})
public class SCardInfoPage extends BaseActivity {
	private static final String INFO_KEY = SCardInfoPage.class.getSimpleName() + ".Obj";

	@BindView(R.id.rl_card_type)
	LinearLayout llCardType;
	@BindView(R.id.rl_card_status)
	LinearLayout llCardStatus;
	@BindView(R.id.rl_card_deptname)
	LinearLayout llCardDeptName;
	@BindView(R.id.rl_card_balance)
	LinearLayout llCardBalance;
	@BindView(R.id.tv_name)
	TextView mTvName;
	@BindView(R.id.tv_stu_no)
	TextView mTvStuNo;

	// Read from the intent; showCardInfo dereferences it, so the page needs an intent built by
	// createIntent with a non-null card.
	NZ_CardInfo cardInfo;

	@Override
	protected CharSequence getTitleName() {
		return "卡信息";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.school_card_info;
	}

	public static Intent createIntent(Context context, NZ_CardInfo cardInfo) {
		Intent intent = new Intent(context, SCardInfoPage.class);
		intent.putExtra(INFO_KEY, cardInfo);
		return intent;
	}

	@Override
	protected void getIntentData() {
		this.cardInfo = getIntent().getParcelableExtra(INFO_KEY);
	}

	@Override
	protected void onLoadingTask() {
		showCardInfo(cardInfo);
	}

	private void showCardInfo(NZ_CardInfo cardInfo) {
		mTvName.setText(cardInfo.getName());
		mTvStuNo.setText(cardInfo.getSno());
		// Each row gets a string array holding a label, a value and two more strings; the balance
		// row differs from the others only in the last one.
		AppViewUtils.bindInfoRow(llCardType, new String[]{"卡类型", cardInfo.getStandingname(), "0", "1"});
		AppViewUtils.bindInfoRow(llCardStatus, new String[]{"卡状态", cardInfo.getCardstatus(), "0", "1"});
		AppViewUtils.bindInfoRow(llCardDeptName, new String[]{"部门名称", cardInfo.getDeptname(), "0", "1"});
		// The displayed balance is the exact decimal sum of the card balance and the temporary
		// balance, without trailing zeros: "12.5" + "0.3" gives 12.8, "35.50" + "0" gives 35.5.
		// Either string must parse as a number or the BigDecimal constructor throws.
		BigDecimal balance = new BigDecimal(cardInfo.getCardbalance()).add(new BigDecimal(cardInfo.getTmpbalance()));
		// stripTrailingZeros on its own turns a value such as 100 into 1E+2; toPlainString prints
		// it as 100.
		AppViewUtils.bindInfoRow(llCardBalance, new String[]{"卡账户余额", balance.stripTrailingZeros().toPlainString(), "0", "0"});
	}

}
