/*
 * Binds the web page's toolbar, state view and WebView to the page's fields by id. unbind runs the
 * base unbind and then nulls the same three fields. As a result, onDestroy's null check on
 * mWebView also holds after unbinding.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.view.Html5WebView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class BindUnionPayH5Page_ViewBinding<T extends BindUnionPayH5Page> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public BindUnionPayH5Page_ViewBinding(T target, View source) {
		super(target, source);

		target.toolbarFake = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'toolbarFake'", ConstraintLayout.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		// A layout whose webView is not an Html5WebView fails here with the field name in the
		// message.
		target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", Html5WebView.class);
	}

	@Override
	public void unbind() {
		BindUnionPayH5Page target = (BindUnionPayH5Page) this.target;

		super.unbind();

		target.toolbarFake = null;
		target.mMultiStateView = null;
		target.mWebView = null;
	}
}
