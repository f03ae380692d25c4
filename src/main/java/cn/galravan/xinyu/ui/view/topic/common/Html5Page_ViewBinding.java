/*
 * Binds Html5Page's multi-state container and its Html5WebView to the multiStateView and webView
 * ids, using the window's decor view as the root in the one-argument constructor. unbind clears
 * both fields and the stored target, then lets the base binding clear what it bound; a second call
 * throws.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.view.Html5WebView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class Html5Page_ViewBinding extends BaseActivity_ViewBinding {
    private Html5Page target;

    @UiThread
    public Html5Page_ViewBinding(Html5Page target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        Html5Page target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mMultiStateView = null;
        target.mWebView = null;
        super.unbind();
    }

    @UiThread
    public Html5Page_ViewBinding(Html5Page target, View source) {
        super(target, source);
        this.target = target;
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", Html5WebView.class);
    }
}
