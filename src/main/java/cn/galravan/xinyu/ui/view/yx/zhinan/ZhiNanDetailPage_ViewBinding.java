/*
 * Butter Knife binding that assigns ZhiNanDetailPage's WebView and state view and nulls them on
 * unbind. The one-argument constructor searches the activity window's decor view. Because initView
 * replaces mWebView afterwards, unbind clears whichever instance the field then holds.
 */
package cn.galravan.xinyu.ui.view.yx.zhinan;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ZhiNanDetailPage_ViewBinding extends BaseActivity_ViewBinding {
  private ZhiNanDetailPage target;

  @UiThread
  public ZhiNanDetailPage_ViewBinding(ZhiNanDetailPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override public void unbind() {
    ZhiNanDetailPage target = this.target;
    // A repeated unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.multiStateView = null;

    super.unbind();
  }

  @UiThread
  public ZhiNanDetailPage_ViewBinding(ZhiNanDetailPage target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'", WebView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }
}
