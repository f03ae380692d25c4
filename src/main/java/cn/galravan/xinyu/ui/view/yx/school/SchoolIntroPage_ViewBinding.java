/*
 * Assigns the page's state view and WebView from a layout tree and clears them on unbind, which
 * may be called only once. The single-argument constructor roots the lookup at the window's decor
 * view.
 */
package cn.galravan.xinyu.ui.view.yx.school;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SchoolIntroPage_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolIntroPage target;

  @UiThread
  public SchoolIntroPage_ViewBinding(SchoolIntroPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolIntroPage_ViewBinding(SchoolIntroPage target, View source) {
    super(target, source);

    this.target = target;

    // Either lookup throws IllegalStateException if its id is missing or the view has the wrong
    // type.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    SchoolIntroPage target = this.target;
    // target is cleared before the fields, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.mWebView = null;

    super.unbind();
  }
}
