/*
 * Binds the detail page's title, time, WebView and state view from a layout tree and clears all
 * four in unbind, which throws if called again. The single-argument constructor uses the window's
 * decor view as the root, so the content view must be set first.
 */
package cn.galravan.xinyu.ui.view.yx.school;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SchoolViewDetailPage_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolViewDetailPage target;

  @UiThread
  public SchoolViewDetailPage_ViewBinding(SchoolViewDetailPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolViewDetailPage_ViewBinding(SchoolViewDetailPage target, View source) {
    super(target, source);

    this.target = target;

    // Each of the four lookups throws IllegalStateException naming its field when the id is
    // missing or the view is of a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'", WebView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    SchoolViewDetailPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a second unbind fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.mWebView = null;
    target.multiStateView = null;

    super.unbind();
  }
}
