package cn.galravan.xinyu.ui.view.adapter.live.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Links HistoryIV's cover SimpleDraweeView and its name, author and click-count TextViews to views
 * in a root layout, and unlinks them. The constructor performs the typed lookups, and unbind nulls
 * each field and its own target. The cover is looked up under the iv_cover id.
 */
public class HistoryIV_ViewBinding implements Unbinder {
  private HistoryIV target;

  @UiThread
  public HistoryIV_ViewBinding(HistoryIV target) {
    // The item view is used as the root to search, since HistoryIV is itself a View.
    this(target, target);
  }

  @UiThread
  public HistoryIV_ViewBinding(HistoryIV target, View source) {
    this.target = target;

    // The cover must be a SimpleDraweeView; any other view type under this id makes the lookup
    // throw, as does a missing id.
    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryIV target = this.target;
    // Guards against a repeated unbind: once target is null, a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvCover = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvPlayTime = null;
  }
}
