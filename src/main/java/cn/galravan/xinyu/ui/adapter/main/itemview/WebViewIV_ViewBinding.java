/*
 * Binds and releases the single WebView field of a WebViewIV. The one-argument constructor looks
 * the view up inside the item itself; unbind clears the field and throws IllegalStateException on
 * a second call.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class WebViewIV_ViewBinding implements Unbinder {
  private WebViewIV target;

  @UiThread
  public WebViewIV_ViewBinding(WebViewIV target) {
    this(target, target);
  }

  @UiThread
  public WebViewIV_ViewBinding(WebViewIV target, View source) {
    this.target = target;

    // Fails if source has no view with this id or that view is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
