/*
 * Binds TKPage's state view by id on top of the base web-view binding, and clears it on unbind.
 */
package cn.galravan.xinyu.ui.view.crouse;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseWebViewActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class TKPage_ViewBinding extends BaseWebViewActivity_ViewBinding {
	private TKPage target;

	@UiThread
	public TKPage_ViewBinding(TKPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TKPage_ViewBinding(TKPage target, View source) {
		super(target, source);

		this.target = target;

		// Throws if the layout has no MultiStateView with this id.
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		TKPage target = this.target;
		// A repeated unbind throws, because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.multiStateView = null;

		super.unbind();
	}
}
