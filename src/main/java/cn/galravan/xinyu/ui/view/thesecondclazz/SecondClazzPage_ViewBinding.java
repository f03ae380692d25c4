/*
 * Binds SecondClazzPage.mWebView to the HttpsWebView with id webView after the base binding,
 * searching the decor view by default. unbind clears the field and the base bindings, and it
 * throws IllegalStateException if called again.
 */
package cn.galravan.xinyu.ui.view.thesecondclazz;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SecondClazzPage_ViewBinding extends BaseActivity_ViewBinding {
    private SecondClazzPage target;

    @UiThread
    public SecondClazzPage_ViewBinding(SecondClazzPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecondClazzPage_ViewBinding(SecondClazzPage target, View source) {
        super(target, source);

        this.target = target;

        // Butterknife throws if the view is missing or is not an HttpsWebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", HttpsWebView.class);
    }

    @Override
    public void unbind() {
        SecondClazzPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;

        super.unbind();
    }
}
