/*
 * Fills the three view fields of a VideoAdapter.ViewHolder from the row layout passed as source,
 * and nulls them on unbind. It has only the two-argument constructor because the holder is not
 * itself a view, so the holder supplies its item view as the source.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoAdapter.ViewHolder target;

  @UiThread
  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    // The field named btnSure is bound to the view with id tv_status, so that view must be a
    // TextView in the row layout.
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'btnSure'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.btnSure = null;
    target.tvContent = null;
  }
}
