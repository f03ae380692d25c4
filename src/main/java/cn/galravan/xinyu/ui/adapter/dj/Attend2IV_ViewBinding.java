/*
 * Fills the five TextView fields of an Attend2IV (time, place, title, act type and sign) by view
 * id, and nulls them on unbind.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class Attend2IV_ViewBinding implements Unbinder {
	private Attend2IV target;

	@UiThread
	public Attend2IV_ViewBinding(Attend2IV target) {
		// The row is both the target and the source of the lookups.
		this(target, target);
	}

	@UiThread
	public Attend2IV_ViewBinding(Attend2IV target, View source) {
		this.target = target;

		// Every lookup is required: a missing id or a view that is not a TextView throws, with the
		// field's name in the message.
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvActType = Utils.findRequiredViewAsType(source, R.id.tv_act_type, "field 'tvActType'", TextView.class);
		target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		Attend2IV target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing the reference first makes a second unbind throw IllegalStateException rather
		// than repeat.
		this.target = null;

		target.tvTime = null;
		target.tvPlace = null;
		target.tvTitle = null;
		target.tvActType = null;
		target.tvSign = null;
	}
}
