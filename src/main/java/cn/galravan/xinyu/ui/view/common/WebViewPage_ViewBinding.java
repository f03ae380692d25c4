/*
 * Binds the MultiStateView around the web content and clears it on unbind, chaining to the base
 * web activity binding both times.
 */
package cn.galravan.xinyu.ui.view.common;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseWebViewActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class WebViewPage_ViewBinding extends BaseWebViewActivity_ViewBinding {
    private WebViewPage target;

    @UiThread
    public WebViewPage_ViewBinding(WebViewPage target) {
        // The window's decor view is the root searched for the bound view.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        WebViewPage target = this.target;
        // This guards against a second unbind, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.multiStateView = null;
        super.unbind();
    }

    @UiThread
    public WebViewPage_ViewBinding(WebViewPage target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if R.id.multiStateView is missing or is not a
        // MultiStateView.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'",
                MultiStateView.class);
    }
}
