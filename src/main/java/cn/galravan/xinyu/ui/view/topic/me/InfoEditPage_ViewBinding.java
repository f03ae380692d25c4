/*
 * Binds InfoEditPage's tip and input fields to their layout views and nulls them on unbind, which
 * may run only once.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class InfoEditPage_ViewBinding extends BaseActivity_ViewBinding {
	private InfoEditPage target;

	@UiThread
	public InfoEditPage_ViewBinding(InfoEditPage target) {
		// The one-argument form uses the activity's decor view as the root for the lookups.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public InfoEditPage_ViewBinding(InfoEditPage target, View source) {
		super(target, source);

		this.target = target;

		target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTvTips'", AppCompatTextView.class);
		target.mEtInput = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEtInput'", AppCompatEditText.class);
	}

	@Override
	public void unbind() {
		InfoEditPage target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mTvTips = null;
		target.mEtInput = null;

		super.unbind();
	}
}
