/*
 * Connects ApplyRecordIV's five view fields to the views in its inflated layout and clears them
 * again on unbind. Each lookup is by id and is checked against the field's class. A layout that
 * lacks one of these ids, or holds a different view type under it, therefore fails when the
 * binding is created rather than at first use.
 */
package cn.galravan.xinyu.ui.adapter.subs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ApplyRecordIV_ViewBinding implements Unbinder {
  private ApplyRecordIV target;

  @UiThread
  public ApplyRecordIV_ViewBinding(ApplyRecordIV target) {
    // There is no separate source, so the item view itself is searched, since it holds the
    // inflated layout.
    this(target, target);
  }

  @UiThread
  public ApplyRecordIV_ViewBinding(ApplyRecordIV target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRecordIV target = this.target;
    // Unbind may run only once. Clearing target first makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvResult = null;
    target.tvTime = null;
    target.tvDetail = null;
  }
}
