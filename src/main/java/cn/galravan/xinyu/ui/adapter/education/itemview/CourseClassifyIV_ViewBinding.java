/*
 * Binds the tip-header ConstraintLayout and the RecyclerView of a CourseClassifyIV from views
 * under a source root. unbind nulls both fields and the stored target, so only the first unbind
 * succeeds and later calls throw IllegalStateException.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class CourseClassifyIV_ViewBinding implements Unbinder {
  private CourseClassifyIV target;

  @UiThread
  public CourseClassifyIV_ViewBinding(CourseClassifyIV target) {
    this(target, target);
  }

  @UiThread
  public CourseClassifyIV_ViewBinding(CourseClassifyIV target, View source) {
    this.target = target;

    target.clTip = Utils.findRequiredViewAsType(source, R.id.cl_type_tip, "field 'clTip'", ConstraintLayout.class);
    // Both lookups throw if the view is missing or of another type, naming the field in the error
    // message.
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvClassify'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseClassifyIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clTip = null;
    target.rvClassify = null;
  }
}
