/*
 * Binds the multiStateView view of WebViewPage to its field on top of the base web view binding,
 * and clears that field during unbind.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseWebViewActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class WebViewPage_ViewBinding<T extends WebViewPage> extends BaseWebViewActivity_ViewBinding<T> {

	@UiThread
	public WebViewPage_ViewBinding(T target, View source) {
		super(target, source);
		// This throws if the layout has no MultiStateView with the id multiStateView.
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		super.unbind();
		// The field is cleared through the local target that was captured before the base unbind
		// ran.
		target.multiStateView = null;
	}
}
