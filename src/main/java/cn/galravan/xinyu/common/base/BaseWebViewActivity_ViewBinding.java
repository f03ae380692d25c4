/*
 * Binds the activity's WebView after the base class binds its own views, and releases that
 * reference after the base unbind.
 */
package cn.galravan.xinyu.common.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class BaseWebViewActivity_ViewBinding<T extends BaseWebViewActivity> extends BaseActivity_ViewBinding<T> {

	@UiThread
	public BaseWebViewActivity_ViewBinding(T target, View source) {
		super(target, source);

		// Throws through Utils if wv_content is missing or is not a WebView.
		target.webView = Utils.findRequiredViewAsType(source,
				R.id.wv_content, "field 'webView'", WebView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();

		target.webView = null;
	}
}
