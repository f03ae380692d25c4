/*
 * Wires the six views of a BankCardIV, including the CardView whose elevation bind sets, from its
 * inflated layout, and releases them on unbind. The fields are assigned directly, which works
 * because they are package-private and this class shares their package.
 */
package cn.galravan.xinyu.ui.view.adapter.wallet.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class BankCardIV_ViewBinding<T extends BankCardIV> implements Unbinder {
	protected T target;

	@UiThread
	public BankCardIV_ViewBinding(final T target, View source
			) {
		this.target = target;

		target.mSvBankLogo = Utils.findRequiredViewAsType(source, R.id.sv_bank_logo, "field 'mSvBankLogo'", SimpleDraweeView.class);
		target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
		target.mTvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'mTvCardType'", TextView.class);
		target.mCardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'mCardNum'", TextView.class);
		target.mRlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'mRlBackground'", RelativeLayout.class);
		// If any of these ids is missing from the layout, construction stops at that lookup with
		// an exception and the item's remaining fields stay unset.
		target.mCvItem = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'mCvItem'", CardView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mSvBankLogo = null;
		target.mTvBankName = null;
		target.mTvCardType = null;
		target.mCardNum = null;
		target.mRlBackground = null;
		target.mCvItem = null;

		// Clearing target last is what makes a second unbind call hit the check above.
		this.target = null;
	}
}
