/*
 * Binds Test2Page's web view, state view and title from the view tree and nulls them on unbind;
 * the web view is optional while the other two must exist.
 */
package cn.galravan.xinyu.ui.view.test;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class Test2Page_ViewBinding extends BaseActivity_ViewBinding {
  private Test2Page target;

  @UiThread public Test2Page_ViewBinding(Test2Page target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override public void unbind() {
    Test2Page target = this.target;
    // Unbinding twice throws, since the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.multiStateView = null;
    target.tvTitle = null;

    super.unbind();
  }

  @UiThread public Test2Page_ViewBinding(Test2Page target, View source) {
    // The base class binds its own fields before these are looked up.
    super(target, source);

    this.target = target;

    // Leaves webView null instead of throwing when the layout has no view with this id.
    target.webView = Utils.findOptionalViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

}
