/*
 * Finds the five LinearLayout rows of a record card under a source view, stores them in
 * NZ_RecordIV's fields, and clears them on unbind. The field names differ from the ids they are
 * read from. A renamed id must therefore change here, in the layout and in NZ_RecordIV's
 * annotations. Unbinding twice throws, because the first call sets target to null.
 */
package cn.galravan.xinyu.ui.view.adapter.nzschoolcard.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class NZ_RecordIV_ViewBinding<T extends NZ_RecordIV> implements Unbinder {
	protected T target;

	@UiThread
	public NZ_RecordIV_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws during construction if the id is missing from source or the view
		// found is not a LinearLayout.
		target.llCardType = Utils.findRequiredViewAsType(source, R.id.rl_card_type, "field 'llCardType'", LinearLayout.class);
		target.llCardStatus = Utils.findRequiredViewAsType(source, R.id.rl_card_status, "field 'llCardStatus'", LinearLayout.class);
		target.llCardDeptName = Utils.findRequiredViewAsType(source, R.id.rl_card_deptname, "field 'llCardDeptName'", LinearLayout.class);
		target.llCardBalance = Utils.findRequiredViewAsType(source, R.id.rl_card_balance, "field 'llCardBalance'", LinearLayout.class);
		target.llCardTmpBalance = Utils.findRequiredViewAsType(source, R.id.rl_card_tmpbalance, "field 'llCardTmpBalance'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.llCardType = null;
		target.llCardStatus = null;
		target.llCardDeptName = null;
		target.llCardBalance = null;
		target.llCardTmpBalance = null;

		this.target = null;
	}
}
