/*
 * Binds the required wv_content WebView from the inflated source into the target's wvContent field
 * after the base binding runs, and unbind clears that field once the base unbind has finished.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class HtmlWebView_ViewBinding<T extends HtmlWebView> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public HtmlWebView_ViewBinding(T target, View source) {
        super(target, source);

        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.wvContent = null;
    }
}
