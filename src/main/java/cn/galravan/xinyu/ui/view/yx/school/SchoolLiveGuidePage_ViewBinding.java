/*
 * Wires the life guide page's WebView and state view from a layout tree and releases them in
 * unbind, which throws if called a second time. Without a given root, lookups start at the
 * window's decor view.
 */
package cn.galravan.xinyu.ui.view.yx.school;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SchoolLiveGuidePage_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolLiveGuidePage target;

  @UiThread
  public SchoolLiveGuidePage_ViewBinding(SchoolLiveGuidePage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolLiveGuidePage_ViewBinding(SchoolLiveGuidePage target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException naming the field when the id is absent or the view is not of
    // the expected class.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'", WebView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    SchoolLiveGuidePage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.multiStateView = null;

    super.unbind();
  }
}
