/*
 * Binds nine views of a YDYWFt fragment's layout to its fields and releases them, extending the
 * base fragment binding. It resolves the same ids as the DKXXFt binding plus cl_kctype. The
 * constructor binds the base views first, then each required view by id and type. unbind clears
 * the fields in the same order and is allowed once.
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

public class YDYWFt_ViewBinding extends BaseFragment_ViewBinding {
  private YDYWFt target;

  @UiThread
  public YDYWFt_ViewBinding(YDYWFt target, View source) {
    super(target, source);
    // Stored so unbind can reach the fragment; cleared there to mark the binding as spent.
    this.target = target;

    target.clBeginTime = Utils.findRequiredViewAsType(source, R.id.cl_begin_time_2, "field 'clBeginTime'", ConstraintLayout.class);
    target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_finish_time_2, "field 'clFinishTime'", ConstraintLayout.class);
    target.llRequire = Utils.findRequiredViewAsType(source, R.id.ll_require, "field 'llRequire'", LinearLayout.class);
    // Every lookup throws if the view is missing or of another type, so cl_kctype must be present
    // under source.
    target.clKctype = Utils.findRequiredViewAsType(source, R.id.cl_kctype, "field 'clKctype'", ConstraintLayout.class);
    target.clNumberRoot = Utils.findRequiredViewAsType(source, R.id.cl_number_root, "field 'clNumberRoot'", ConstraintLayout.class);
    target.clCourseRoot = Utils.findRequiredViewAsType(source, R.id.cl_course_root, "field 'clCourseRoot'", ConstraintLayout.class);
    target.llCourseRoot = Utils.findRequiredViewAsType(source, R.id.ll_course_root, "field 'llCourseRoot'", LinearLayout.class);
    target.clExecutor = Utils.findRequiredViewAsType(source, R.id.cl_executor_2, "field 'clExecutor'", ConstraintLayout.class);
    target.tvExecutors = Utils.findRequiredViewAsType(source, R.id.tv_executor_2, "field 'tvExecutors'", TextView.class);
  }

  @Override
  public void unbind() {
    YDYWFt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later call fails at the check above instead of clearing the fields
    // twice.
    this.target = null;

    target.clBeginTime = null;
    target.clFinishTime = null;
    target.llRequire = null;
    target.clKctype = null;
    target.clNumberRoot = null;
    target.clCourseRoot = null;
    target.llCourseRoot = null;
    target.clExecutor = null;
    target.tvExecutors = null;

    // Runs after this class's fields are nulled, letting the base binding release whatever it
    // bound in its own constructor.
    super.unbind();
  }
}
