/*
 * Fills CheckRoomPage's seven annotated row and text fields from its window after the base
 * activity binding, and nulls them again on unbind. tvCustom is not among these fields because the
 * page looks it up itself.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CheckRoomPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private CheckRoomPage boundPage;

  @UiThread
  public CheckRoomPage_ViewBinding(CheckRoomPage page) {
    this(page, page.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    CheckRoomPage page = boundPage;
    if (page == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The page is released before its fields are cleared, and the base binding is cleared last.
    boundPage = null;

    page.clManagerRoot = null;
    page.clBuildnumberRoot = null;
    page.clTimeRoot = null;
    page.clLateRoot = null;
    page.tvLate = null;
    page.clNoComeRoot = null;
    page.tvNoCome = null;

    super.unbind();
  }

  @UiThread
  public CheckRoomPage_ViewBinding(CheckRoomPage page,
                                   View view) {
    super(page, view);

    boundPage = page;

    // Each lookup throws, naming the field, if the layout lacks the id or the view has another
    // type.
    page.clManagerRoot = Utils.findRequiredViewAsType(view, R.id.cl_manager_root, "field 'clManagerRoot'", ConstraintLayout.class);
    page.clBuildnumberRoot = Utils.findRequiredViewAsType(view, R.id.cl_buildnumber_root, "field 'clBuildnumberRoot'", ConstraintLayout.class);
    page.clTimeRoot = Utils.findRequiredViewAsType(view, R.id.cl_time_root, "field 'clTimeRoot'", ConstraintLayout.class);
    page.clLateRoot = Utils.findRequiredViewAsType(view, R.id.cl_late_root, "field 'clLateRoot'", ConstraintLayout.class);
    page.tvLate = Utils.findRequiredViewAsType(view, R.id.tv_late, "field 'tvLate'", TextView.class);
    page.clNoComeRoot = Utils.findRequiredViewAsType(view, R.id.cl_no_come_root, "field 'clNoComeRoot'", ConstraintLayout.class);
    page.tvNoCome = Utils.findRequiredViewAsType(view, R.id.tv_no_come, "field 'tvNoCome'", TextView.class);
  }
}
