/*
 * Row view for the payment records list: it inflates payment_records_item and binds the content,
 * time and amount TextViews when a row is shown.
 */
package cn.galravan.xinyu.ui.view.adapter.wallet.itemview;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;

/**
 * <p> 饭卡支付记录
 */

public class PaymentIV extends BaseAdapterItemView4RL<String> {

  /**
   * These fields are filled by Butter Knife from ids in the layout returned by getLayoutId, so
   * those ids must exist there.
   */
  @BindView(R.id.tv_content)
  TextView mTvContent;
  @BindView(R.id.time)
  TextView mTime;
  @BindView(R.id.tv_amount)
  TextView mTvAmount;

  public PaymentIV(Context context) {
    super(context);
  }

  @Override
  public int getLayoutId() {
    return R.layout.payment_records_item;
  }

  @Override
  public void bind(String item) {
    mTvContent.setText("饭卡充值");
    mTvAmount.setText("-500");
    mTime.setText("2017-12-27");
  }
}
