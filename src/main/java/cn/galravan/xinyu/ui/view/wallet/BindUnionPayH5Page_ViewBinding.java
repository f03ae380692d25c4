/*
 * Looks up this page's toolbar, state container and web view by id and assigns them to the
 * activity's fields, then sets them to null on unbind. Every lookup is required and type-checked,
 * so a layout lacking one of these ids, or holding a different view type there, fails when
 * binding.
 */
package cn.galravan.xinyu.ui.view.wallet;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.view.Html5WebView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class BindUnionPayH5Page_ViewBinding extends BaseActivity_ViewBinding {
	private BindUnionPayH5Page target;

	@UiThread
	public BindUnionPayH5Page_ViewBinding(BindUnionPayH5Page target) {
		// Binding against the decor view searches the whole window content.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BindUnionPayH5Page_ViewBinding(BindUnionPayH5Page target, View source) {
		super(target, source);

		this.target = target;

		target.toolbarFake = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'toolbarFake'", ConstraintLayout.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", Html5WebView.class);
	}

	@Override
	public void unbind() {
		BindUnionPayH5Page target = this.target;
		// A second unbind throws, because the first one clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbarFake = null;
		target.mMultiStateView = null;
		target.mWebView = null;

		super.unbind();
	}
}
