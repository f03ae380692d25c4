/*
 * Binds the one TextView field of a classify item view to its layout child and clears it again.
 * The constructor must run before unbind, and unbind works only once.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SkClassifyIV_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind, then null.
   */
  private SkClassifyIV target;

  @UiThread
  public SkClassifyIV_ViewBinding(SkClassifyIV target) {
    // The view is both the target and the lookup root.
    this(target, target);
  }

  @UiThread
  public SkClassifyIV_ViewBinding(SkClassifyIV target, View source) {
    this.target = target;

    // Finds R.id.string_value under source as a TextView; a missing or wrong-typed view throws
    // naming mTvSort.
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.string_value, "field 'mTvSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkClassifyIV target = this.target;
    // Repeat unbinds throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes the guard reject any later call.
    this.target = null;

    target.mTvSort = null;
  }
}
