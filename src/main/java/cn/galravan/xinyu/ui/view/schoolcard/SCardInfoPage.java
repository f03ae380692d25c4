/*
 * Shows one school card's details from an NZ_CardInfo passed in the launching intent. The holder's
 * name and number go into two text views. Type, status, department and balance each fill a
 * labelled row through InfoRowHelper. The card object is kept as Icepick state, and onLoadingTask
 * renders it by calling showCardInfo.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import java.math.BigDecimal;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.module.helper.InfoRowHelper;
import cn.galravan.xinyu.model.entity.element.NZ_CardInfo;

import icepick.State;

public class SCardInfoPage extends BaseActivity {


    private static final String EXTRA_INFO =
            SCardInfoPage.class.getSimpleName() + ".Obj";

    @State
    NZ_CardInfo cardInfo;

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_stu_no)
    TextView mTvStuNo;
    @BindView(R.id.rl_card_type)
    LinearLayout llCardType;
    @BindView(R.id.rl_card_status)
    LinearLayout llCardStatus;
    @BindView(R.id.rl_card_deptname)
    LinearLayout llCardDeptName;
    @BindView(R.id.rl_card_balance)
    LinearLayout llCardBalance;

    public static Intent createIntent(Context context, NZ_CardInfo info) {
        Intent intent = new Intent(context, SCardInfoPage.class);
        intent.putExtra(EXTRA_INFO, info);
        return intent;
    }

    @Override
    protected void getIntentData() {
        // Yields null if the page was started without EXTRA_INFO, so launches should go through
        // createIntent.
        cardInfo = getIntent().getParcelableExtra(EXTRA_INFO);
    }

    @Override
    protected CharSequence getTitleName() {
        return "卡信息";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.school_card_info;
    }

    @Override
    protected void onLoadingTask() {
        showCardInfo(cardInfo);
    }

    /**
     * Expects a non-null card: a null here ends in a NullPointerException on the first getter.
     */
    private void showCardInfo(NZ_CardInfo info) {
        mTvName.setText(info.getName());
        mTvStuNo.setText(info.getSno());


        // Each row gets a label, the card value and two further strings. Only the balance row
        // differs in the last of these.
        InfoRowHelper.setUpRow(llCardType, new String[]{"卡类型", info.getStandingname(), "0", "1"},
                null);
        InfoRowHelper.setUpRow(llCardStatus, new String[]{"卡状态", info.getCardstatus(), "0", "1"},
                null);
        InfoRowHelper.setUpRow(llCardDeptName, new String[]{"部门名称", info.getDeptname(), "0", "1"},
                null);

        // Shown balance is the card balance plus the pending (temporary) balance
        BigDecimal balance = new BigDecimal(String.valueOf(info.getCardbalance()))
                .add(new BigDecimal(String.valueOf(info.getTmpbalance())));


        // Decimal arithmetic keeps the exact sum, shown without trailing zeros. For example, 10.1
        // plus 0.2 prints as 10.3, and 35.50 plus 0 as 35.5.
        InfoRowHelper.setUpRow(llCardBalance, new String[]{"卡账户余额", balance.stripTrailingZeros().toPlainString(), "0", "0"},
                null);


    }


}
