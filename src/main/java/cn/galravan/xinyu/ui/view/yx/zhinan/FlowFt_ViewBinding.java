/*
 * Butter Knife binding for FlowFt's WebView, state view and fake toolbar, cleared again on unbind.
 * It has only the two-argument constructor, so the caller supplies the fragment's root view to
 * search.
 */
package cn.galravan.xinyu.ui.view.yx.zhinan;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class FlowFt_ViewBinding extends BaseFragment_ViewBinding {
  private FlowFt target;

  @UiThread
  public FlowFt_ViewBinding(FlowFt target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'", WebView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.clToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'clToolbar'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FlowFt target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.multiStateView = null;
    target.clToolbar = null;

    super.unbind();
  }
}
