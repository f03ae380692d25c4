/*
 * Connects the fair detail page's three row containers, WebView and state view to the views with
 * matching ids, and clears them on unbind. The one-argument constructor searches the window's
 * decor view. unbind runs once, then the base unbind follows.
 */
package cn.galravan.xinyu.ui.view.jy.zhaopin;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ZhaoPinDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private ZhaoPinDetailPage target;

    @UiThread
    public ZhaoPinDetailPage_ViewBinding(ZhaoPinDetailPage target) {
        // Delegates with the decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhaoPinDetailPage_ViewBinding(ZhaoPinDetailPage target, View source) {
        // Base fields are bound before this page's fields.
        super(target, source);

        this.target = target;

        // A missing id or a wrong view class makes this lookup throw, naming the field.
        target.clTheme = Utils.findRequiredViewAsType(source, R.id.cl_theme, "field 'clTheme'", ConstraintLayout.class);
        target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
        target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        ZhaoPinDetailPage target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the page's references to its rows, WebView and state view.
        target.clTheme = null;
        target.clTime = null;
        target.clAddress = null;
        target.webView = null;
        target.multiStateView = null;

        // The base unbind runs last.
        super.unbind();
    }
}
