/*
 * Fills the two views of a BankCard3IV from its inflated layout and nulls them on unbind; a second
 * unbind throws, since target is cleared at the end of the first.
 */
package cn.galravan.xinyu.ui.view.adapter.wallet.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class BankCard3IV_ViewBinding<T extends BankCard3IV> implements Unbinder {
	protected T target;

	@UiThread
	public BankCard3IV_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup fails at once if the id is missing or has the wrong type, rather than
		// leaving a null field.
		target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target.tvCardName = null;
		target.ivIcon = null;

		this.target = null;
	}
}
