/*
 * Looks up the v_ad_loop view in the item layout as an AdLoopView, stores it in the item view's
 * mVAdLoop field, and clears it again on unbind.
 */
package cn.galravan.xinyu.ui.view.adapter.audio.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melvavio.support.loopview.AdLoopView;
import cn.galravan.xinyu.R;

public class AudioADLoopIV_ViewBinding<T extends AudioADLoopIV> implements Unbinder {
	protected T target;

	@UiThread
	public AudioADLoopIV_ViewBinding(T target, View source) {
		this.target = target;

		target.mVAdLoop = Utils.findRequiredViewAsType(source, R.id.v_ad_loop, "field 'mVAdLoop'", AdLoopView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Unbinding twice throws, because the first call nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mVAdLoop = null;

		this.target = null;
	}
}
