/*
 * Connects a BankCard2IV to its inflated layout by looking up each view id and writing it straight
 * into the item's package-private fields, then clears them again on unbind. The constructor must
 * run before bind is called, and unbind may run only once per binding.
 */
package cn.galravan.xinyu.ui.view.adapter.wallet.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class BankCard2IV_ViewBinding<T extends BankCard2IV> implements Unbinder {
	protected T target;

	@UiThread
	public BankCard2IV_ViewBinding(final T target, View source
			) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view has another type; the
		// quoted field name goes into that error message.
		target.mSvBankLogo = Utils.findRequiredViewAsType(source, R.id.sv_bank_logo, "field 'mSvBankLogo'", SimpleDraweeView.class);
		target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
		target.mTvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'mTvCardType'", TextView.class);
		target.mCardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'mCardNum'", TextView.class);
		target.mRlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'mRlBackground'", RelativeLayout.class);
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

		this.target = null;
	}
}
