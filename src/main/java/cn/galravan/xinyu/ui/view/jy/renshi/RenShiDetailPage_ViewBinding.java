/*
 * Fills RenShiDetailPage's six view fields from the inflated hierarchy after the base class binds
 * its own. On unbind it clears them in the reverse order of layers: its own fields first, then the
 * base class's.
 */
package cn.galravan.xinyu.ui.view.jy.renshi;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class RenShiDetailPage_ViewBinding extends BaseActivity_ViewBinding {
  private RenShiDetailPage target;

  @UiThread
  public RenShiDetailPage_ViewBinding(RenShiDetailPage target) {
    // Without an explicit root, the activity's decor view is searched, and it holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenShiDetailPage_ViewBinding(RenShiDetailPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails at bind time rather than later.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'wvContent'", WebView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
  }

  @Override
  public void unbind() {
    RenShiDetailPage target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.wvContent = null;
    target.tvLikeCount = null;
    target.tvLike = null;

    super.unbind();
  }
}
