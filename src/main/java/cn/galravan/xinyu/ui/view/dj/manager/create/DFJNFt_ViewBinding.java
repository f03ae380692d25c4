/*
 * Binds the views of a DFJNFt fragment's layout to its fields and releases them again, on top of
 * the base fragment binding. The constructor runs the base binding first, then looks up each
 * required view by id and type. unbind may run only once, and it clears these fields before the
 * base ones.
 */
package cn.galravan.xinyu.ui.view.dj.manager.create;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

public class DFJNFt_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held only between construction and unbind; null marks the binding as cleared.
   */
  private DFJNFt target;

  @UiThread
  public DFJNFt_ViewBinding(DFJNFt target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // type, so the layout must contain every id below.
    target.clBeginTime = Utils.findRequiredViewAsType(source, R.id.cl_begin_time, "field 'clBeginTime'", ConstraintLayout.class);
    target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_finish_time, "field 'clFinishTime'", ConstraintLayout.class);
    target.clPayWay = Utils.findRequiredViewAsType(source, R.id.cl_pay_way, "field 'clPayWay'", ConstraintLayout.class);
    target.clExplain = Utils.findRequiredViewAsType(source, R.id.cl_explain, "field 'clExplain'", ConstraintLayout.class);
    target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", EditText.class);
    target.clExecutor = Utils.findRequiredViewAsType(source, R.id.cl_attend, "field 'clExecutor'", ConstraintLayout.class);
    target.tvExecutors = Utils.findRequiredViewAsType(source, R.id.tv_attends, "field 'tvExecutors'", TextView.class);
  }

  @Override
  public void unbind() {
    DFJNFt target = this.target;
    // A second unbind lands here, because the first call already nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clBeginTime = null;
    target.clFinishTime = null;
    target.clPayWay = null;
    target.clExplain = null;
    target.etExplain = null;
    target.clExecutor = null;
    target.tvExecutors = null;

    super.unbind();
  }
}
