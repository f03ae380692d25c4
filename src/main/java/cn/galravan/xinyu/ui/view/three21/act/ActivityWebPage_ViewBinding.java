/*
 * Connects ActivityWebPage's view fields to its layout. The one-argument constructor binds against
 * the activity's decor view. The two-argument constructor looks up each view by id and type and
 * fails if one is missing. unbind nulls those fields and then lets the base class clear its own
 * bindings.
 */
package cn.galravan.xinyu.ui.view.three21.act;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ActivityWebPage_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityWebPage target;

  @UiThread
  public ActivityWebPage_ViewBinding(ActivityWebPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    ActivityWebPage target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.wvContent = null;

    super.unbind();
  }

  @UiThread
  public ActivityWebPage_ViewBinding(ActivityWebPage target, View source) {
    super(target, source);

    this.target = target;

    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }
}
