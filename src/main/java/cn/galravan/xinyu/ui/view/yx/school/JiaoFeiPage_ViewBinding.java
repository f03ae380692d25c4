/*
 * Connects the page's annotated view fields to views in a layout tree and clears them again. The
 * constructors look up each id under a root view and assign the view to the page. unbind nulls
 * those fields before delegating to the base binding, and it may run only once per binding.
 */
package cn.galravan.xinyu.ui.view.yx.school;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class JiaoFeiPage_ViewBinding extends BaseActivity_ViewBinding {
  private JiaoFeiPage target;

  @UiThread
  public JiaoFeiPage_ViewBinding(JiaoFeiPage target) {
    // Without an explicit root, lookup starts at the activity window's decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiaoFeiPage_ViewBinding(JiaoFeiPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not of the expected type. A layout lacking any of these eight views therefore fails at
    // bind time.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
    target.clStuNumber = Utils.findRequiredViewAsType(source, R.id.cl_stu_number, "field 'clStuNumber'", ConstraintLayout.class);
    target.clMajor = Utils.findRequiredViewAsType(source, R.id.cl_major, "field 'clMajor'", ConstraintLayout.class);
    target.clIdCard = Utils.findRequiredViewAsType(source, R.id.cl_id_card, "field 'clIdCard'", ConstraintLayout.class);
    target.clCash1 = Utils.findRequiredViewAsType(source, R.id.cl_cash_1, "field 'clCash1'", ConstraintLayout.class);
    target.clCash2 = Utils.findRequiredViewAsType(source, R.id.cl_cash_2, "field 'clCash2'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    JiaoFeiPage target = this.target;
    // Clearing target first makes a second unbind reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.tvCash = null;
    target.clName = null;
    target.clStuNumber = null;
    target.clMajor = null;
    target.clIdCard = null;
    target.clCash1 = null;
    target.clCash2 = null;

    super.unbind();
  }
}
