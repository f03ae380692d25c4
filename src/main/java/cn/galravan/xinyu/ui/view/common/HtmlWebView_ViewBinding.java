/*
 * Binds HtmlWebView's wvContent field to the wv_content WebView in its layout, using the window's
 * decor view as the root unless another is given, and nulls the field on unbind before the base
 * binding's unbind.
 */
package cn.galravan.xinyu.ui.view.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class HtmlWebView_ViewBinding extends BaseActivity_ViewBinding {
    private HtmlWebView target;

    @UiThread
    public HtmlWebView_ViewBinding(HtmlWebView target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        HtmlWebView target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.wvContent = null;
        super.unbind();
    }

    @UiThread
    public HtmlWebView_ViewBinding(HtmlWebView target, View source) {
        super(target, source);
        this.target = target;
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    }
}
