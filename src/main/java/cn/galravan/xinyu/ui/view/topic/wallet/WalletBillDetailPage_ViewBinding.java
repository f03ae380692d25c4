/*
 * Adds the bill detail screen's views to the bindings its base class sets up. The constructor lets
 * the base bind its part first, then looks up nine required views by id and stores them in the
 * activity's fields. unbind clears those nine fields.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class WalletBillDetailPage_ViewBinding<T extends WalletBillDetailPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public WalletBillDetailPage_ViewBinding(T target, View source) {
		super(target, source);

		target.tvTxtamt = Utils.findRequiredViewAsType(source, R.id.tv_txtamt, "field 'tvTxtamt'", TextView.class);
		target.tvOriginTxtamt = Utils.findRequiredViewAsType(source, R.id.tv_origin_txtamt, "field 'tvOriginTxtamt'", TextView.class);
		target.tvCouponNumber = Utils.findRequiredViewAsType(source, R.id.tv_coupon_number, "field 'tvCouponNumber'", TextView.class);
		target.clMerName = Utils.findRequiredViewAsType(source, R.id.cl_mername, "field 'clMerName'", ConstraintLayout.class);
		// The id is spelled cl_resutl in the layout, so it must stay that way here unless both are
		// renamed together.
		target.clResult = Utils.findRequiredViewAsType(source, R.id.cl_resutl, "field 'clResult'", ConstraintLayout.class);
		target.clCardNo = Utils.findRequiredViewAsType(source, R.id.cl_cardno, "field 'clCardNo'", ConstraintLayout.class);
		target.clOrderTime = Utils.findRequiredViewAsType(source, R.id.cl_order_time, "field 'clOrderTime'", ConstraintLayout.class);
		target.clOrderId = Utils.findRequiredViewAsType(source, R.id.cl_order_id, "field 'clOrderId'", ConstraintLayout.class);
		target.clOrderTxno = Utils.findRequiredViewAsType(source, R.id.cl_order_txno, "field 'clOrderTxno'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		// Copied to a local before super.unbind() so these fields can still be cleared even if the
		// base call resets the shared target reference.
		T target = this.target;

		super.unbind();

		target.tvTxtamt = null;
		target.tvOriginTxtamt = null;
		target.tvCouponNumber = null;
		target.clMerName = null;
		target.clResult = null;
		target.clCardNo = null;
		target.clOrderTime = null;
		target.clOrderId = null;
		target.clOrderTxno = null;
	}
}
