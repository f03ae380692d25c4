/*
 * Looks up the map page's WebView and state view under a root view, assigns them to the page, and
 * nulls them in unbind, which can succeed only once per binding. The one-argument constructor uses
 * the window's decor view as that root.
 */
package cn.galravan.xinyu.ui.view.yx.school;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SchoolMapPage_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolMapPage target;

  @UiThread
  public SchoolMapPage_ViewBinding(SchoolMapPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolMapPage_ViewBinding(SchoolMapPage target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'", WebView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    SchoolMapPage target = this.target;
    // Reached on a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.multiStateView = null;

    super.unbind();
  }
}
