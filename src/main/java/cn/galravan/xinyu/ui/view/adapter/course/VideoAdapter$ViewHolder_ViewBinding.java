/*
 * Fills the three view fields of VideoAdapter.ViewHolder from a row view and clears them on
 * unbind. The btnSure field is taken from id tv_status, so the status label styled in
 * bindItemViewHolder is that view. A missing id or a view of another type makes construction fail.
 */
package cn.galravan.xinyu.ui.view.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class VideoAdapter$ViewHolder_ViewBinding<T extends VideoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VideoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'btnSure'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root = null;
    target.btnSure = null;
    target.tvContent = null;

    this.target = null;
  }
}
