package cn.galravan.xinyu.ui.view.adapter.live.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Links HistoryVideoIV's cover ImageView and name TextView to the views with ids iv_video_cover
 * and v_name, and unlinks them again. Lookups happen once in the constructor. unbind nulls both
 * fields and the target, so each binding can be released once.
 */
public class HistoryVideoIV_ViewBinding implements Unbinder {
  private HistoryVideoIV target;

  @UiThread
  public HistoryVideoIV_ViewBinding(HistoryVideoIV target) {
    // Searches the item view itself, as no other root is given.
    this(target, target);
  }

  @UiThread
  public HistoryVideoIV_ViewBinding(HistoryVideoIV target, View source) {
    this.target = target;

    // The cover only has to be an ImageView here; any subclass passes the type check, and a
    // missing id throws.
    target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'mVideoCover'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.v_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryVideoIV target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoCover = null;
    target.mTvName = null;
  }
}
