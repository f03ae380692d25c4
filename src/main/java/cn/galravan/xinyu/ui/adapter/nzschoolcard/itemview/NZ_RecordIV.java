/*
 * Card that lists one NZ_Record as five label/value rows: transaction time, merchant name,
 * transaction name, transaction amount and card balance. bind fills each row through
 * InfoRowHelper, then rewrites the value text of the amount and balance rows as colored HTML and
 * hides the last row's divider.
 */
package cn.galravan.xinyu.ui.adapter.nzschoolcard.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.helper.view.InfoRowHelper;
import cn.galravan.xinyu.model.entity.element.NZ_Record;

public class NZ_RecordIV
        extends BaseAdapterItemView4LL<NZ_Record> {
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
        // Full width and content height, with an 8 dp gap below each record.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams( -1, -2);
        mParams.setMargins(0, 0, 0, DensityUtils.dp2px(context, 8f));
        setLayoutParams(mParams);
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
    public void bind(NZ_Record model) {
        // llCardType holds the transaction time and llCardStatus holds the merchant name. The "0",
        // "1" and null arguments go to fillRow unchanged for every row.
        InfoRowHelper.fillRow(llCardType, new String[]{"交易时间", model.getJnDateTime(), "0", "1"}, null);
        InfoRowHelper.fillRow(llCardStatus, new String[]{"商户名称", model.getMercName(), "0", "1"}, null);
        InfoRowHelper.fillRow(llCardDeptName, new String[]{"交易名称", model.getTranName(), "0", "1"}, null);
        InfoRowHelper.fillRow(llCardBalance, new String[]{"交易金额", model.getTranAmt(), "0", "1"}, null);
        InfoRowHelper.fillRow(llCardTmpBalance, new String[]{"卡余额", model.getCardBalance(), "0", "1"}, null);
        // These lookups assume each row contains a tv_value view; without one, the setText calls
        // below throw a NullPointerException.
        TextView tvCardBlance = (TextView)llCardBalance.findViewById(R.id.tv_value);
        TextView tvCardTmp = (TextView)llCardTmpBalance.findViewById(R.id.tv_value);
        // Runs after fillRow, so this last write to tv_value decides the text. The value is
        // wrapped by TextProUtils.addTxtColor with #e57373, inserted into the string resource
        // schoolcard_yuan and parsed by Html.fromHtml.
        tvCardBlance.setText(Html.fromHtml(getContext().getString(R.string.schoolcard_yuan, TextProUtils.addTxtColor(model.getTranAmt(), "#e57373"))));
        tvCardTmp.setText(Html.fromHtml(getContext().getString(R.string.schoolcard_yuan, TextProUtils.addTxtColor(model.getCardBalance(), "#e57373"))));
        // Only the last row's divider is hidden.
        llCardTmpBalance.findViewById(R.id.v_divider).setVisibility(View.GONE);
    }

    private void doNothing() {
    }

}
