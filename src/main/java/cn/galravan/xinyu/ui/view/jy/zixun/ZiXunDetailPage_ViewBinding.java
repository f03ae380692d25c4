/*
 * Binds and releases the six views of ZiXunDetailPage: the state view, the title, time, like count
 * and like text views, and the WebView. The one-argument constructor uses the window's decor view
 * as the root; the two-argument one assigns each required view by id into the activity's fields.
 * unbind clears them and may run only once.
 */
package cn.galravan.xinyu.ui.view.jy.zixun;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ZiXunDetailPage_ViewBinding extends BaseActivity_ViewBinding {
  private ZiXunDetailPage target;

  @UiThread
  public ZiXunDetailPage_ViewBinding(ZiXunDetailPage target) {
    // The decor view covers the whole window, so every id is searched across the complete activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiXunDetailPage_ViewBinding(ZiXunDetailPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails and names the quoted field when the id is missing or holds a different
    // view type.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'wvContent'", WebView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
  }

  @Override
  public void unbind() {
    ZiXunDetailPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check with
    // IllegalStateException.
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
