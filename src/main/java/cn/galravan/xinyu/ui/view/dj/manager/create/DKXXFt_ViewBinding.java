/*
 * Binds eight views of a DKXXFt fragment's layout to its fields and releases them, extending the
 * base fragment binding. Construction chains to the base binding, then resolves each view by id
 * and expected type. unbind clears the fragment's fields, then lets the base class clear its own,
 * and may run only once.
 */
package cn.galravan.xinyu.ui.view.dj.manager.create;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

public class DKXXFt_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; its null state is what blocks a repeat unbind.
   */
  private DKXXFt target;

  @UiThread
  public DKXXFt_ViewBinding(DKXXFt target, View source) {
    super(target, source);
    this.target = target;

    // The time rows come from the ids with the _2 suffix; a missing id or a view of another class
    // throws while binding, not later on first use.
    target.clBeginTime = Utils.findRequiredViewAsType(source, R.id.cl_begin_time_2, "field 'clBeginTime'", ConstraintLayout.class);
    target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_finish_time_2, "field 'clFinishTime'", ConstraintLayout.class);
    target.llRequire = Utils.findRequiredViewAsType(source, R.id.ll_require, "field 'llRequire'", LinearLayout.class);
    target.clNumberRoot = Utils.findRequiredViewAsType(source, R.id.cl_number_root, "field 'clNumberRoot'", ConstraintLayout.class);
    target.clCourseRoot = Utils.findRequiredViewAsType(source, R.id.cl_course_root, "field 'clCourseRoot'", ConstraintLayout.class);
    target.llCourseRoot = Utils.findRequiredViewAsType(source, R.id.ll_course_root, "field 'llCourseRoot'", LinearLayout.class);
    target.clExecutor = Utils.findRequiredViewAsType(source, R.id.cl_executor_2, "field 'clExecutor'", ConstraintLayout.class);
    target.tvExecutors = Utils.findRequiredViewAsType(source, R.id.tv_executor_2, "field 'tvExecutors'", TextView.class);
  }

  @Override
  public void unbind() {
    DKXXFt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later call fails at the check above.
    this.target = null;

    target.clBeginTime = null;
    target.clFinishTime = null;
    target.llRequire = null;
    target.clNumberRoot = null;
    target.clCourseRoot = null;
    target.llCourseRoot = null;
    target.clExecutor = null;
    target.tvExecutors = null;

    // Called last so the base class releases its views after this subclass is done.
    super.unbind();
  }
}
