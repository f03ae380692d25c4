/*
 * Fills the CheckClassPage's view fields with views looked up by id in its window, and nulls them
 * again on unbind. The one-argument constructor passes the activity's decor view as the root to
 * the two-argument constructor. That constructor runs the base activity binding first and then
 * sets the nineteen fields declared here. unbind clears the same fields, then the base ones, and
 * may run only once per binding.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CheckClassPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The page whose fields this binding fills; it is set to null in unbind, which is how a second
   * unbind is detected.
   */
  private CheckClassPage boundPage;

  @UiThread
  public CheckClassPage_ViewBinding(CheckClassPage page) {
    // The decor view is the root of the window's view hierarchy, so every id below is searched
    // across the whole screen.
    this(page, page.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    // Reading into a local first lets the fields be cleared after boundPage is released; calling
    // unbind a second time throws instead of silently doing nothing.
    CheckClassPage page = boundPage;
    if (page == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    boundPage = null;

    page.viewFlipper = null;
    page.clTeacherRoot = null;
    page.clCollegeRoot = null;
    page.clProfRoot = null;
    page.clClassRoot = null;
    page.clCourseRoot = null;
    page.clCheckTypeRoot = null;
    page.clCourseTimeRoot = null;
    page.clCourseCountRoot = null;
    page.clAllRoot = null;
    page.clRealRoot = null;
    page.clTruantRoot = null;
    page.tvTruant = null;
    page.clLateRoot = null;
    page.tvLate = null;
    page.clLeaveEarlyRoot = null;
    page.tvLeaveEarly = null;
    page.clAsk4leaveRoot = null;
    page.tvAsk4leave = null;

    // Base fields are cleared last, mirroring the constructor, where the base binding runs before
    // these fields are set.
    super.unbind();
  }

  @UiThread
  public CheckClassPage_ViewBinding(CheckClassPage page,
                                    View view) {
    // The base activity binding sets its own fields before this class sets any of its own.
    super(page, view);

    boundPage = page;

    // Each lookup throws, naming the field in its message, if the id is missing from the layout or
    // the view is not of the given class. Every id below must therefore exist in the page's
    // layout.
    page.viewFlipper = Utils.findRequiredViewAsType(view, R.id.v_flipper, "field 'viewFlipper'", ViewFlipper.class);
    page.clTeacherRoot = Utils.findRequiredViewAsType(view, R.id.cl_teacher_root, "field 'clTeacherRoot'", ConstraintLayout.class);
    page.clCollegeRoot = Utils.findRequiredViewAsType(view, R.id.cl_college_root, "field 'clCollegeRoot'", ConstraintLayout.class);
    page.clProfRoot = Utils.findRequiredViewAsType(view, R.id.cl_prof_root, "field 'clProfRoot'", ConstraintLayout.class);
    page.clClassRoot = Utils.findRequiredViewAsType(view, R.id.cl_class_root, "field 'clClassRoot'", ConstraintLayout.class);
    page.clCourseRoot = Utils.findRequiredViewAsType(view, R.id.cl_course_root, "field 'clCourseRoot'", ConstraintLayout.class);
    page.clCheckTypeRoot = Utils.findRequiredViewAsType(view, R.id.cl_check_type_root, "field 'clCheckTypeRoot'", ConstraintLayout.class);
    page.clCourseTimeRoot = Utils.findRequiredViewAsType(view, R.id.cl_course_time_root, "field 'clCourseTimeRoot'", ConstraintLayout.class);
    page.clCourseCountRoot = Utils.findRequiredViewAsType(view, R.id.cl_course_count_root, "field 'clCourseCountRoot'", ConstraintLayout.class);
    page.clAllRoot = Utils.findRequiredViewAsType(view, R.id.cl_all_root, "field 'clAllRoot'", ConstraintLayout.class);
    page.clRealRoot = Utils.findRequiredViewAsType(view, R.id.cl_real_root, "field 'clRealRoot'", ConstraintLayout.class);
    page.clTruantRoot = Utils.findRequiredViewAsType(view, R.id.cl_truant_root, "field 'clTruantRoot'", ConstraintLayout.class);
    page.tvTruant = Utils.findRequiredViewAsType(view, R.id.tv_truant, "field 'tvTruant'", TextView.class);
    page.clLateRoot = Utils.findRequiredViewAsType(view, R.id.cl_late_root, "field 'clLateRoot'", ConstraintLayout.class);
    page.tvLate = Utils.findRequiredViewAsType(view, R.id.tv_late, "field 'tvLate'", TextView.class);
    page.clLeaveEarlyRoot = Utils.findRequiredViewAsType(view, R.id.cl_leave_early_root, "field 'clLeaveEarlyRoot'", ConstraintLayout.class);
    page.tvLeaveEarly = Utils.findRequiredViewAsType(view, R.id.tv_leave_early, "field 'tvLeaveEarly'", TextView.class);
    page.clAsk4leaveRoot = Utils.findRequiredViewAsType(view, R.id.cl_ask4leave_root, "field 'clAsk4leaveRoot'", ConstraintLayout.class);
    page.tvAsk4leave = Utils.findRequiredViewAsType(view, R.id.tv_ask4leave, "field 'tvAsk4leave'", TextView.class);
  }
}
