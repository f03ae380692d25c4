/*
 * Connects the view fields of an XjgrDetailPage activity to the views in its layout, and
 * disconnects them again. The one-argument constructor uses the window's decor view as the search
 * root and passes it to the two-argument constructor. That constructor lets the base binding bind
 * its own fields first, then looks up each of the page's views by resource id and expected type
 * and stores it in the matching field. unbind clears those fields and then calls the base unbind,
 * so it must run at most once per binding.
 */
package cn.galravan.xinyu.ui.view.subs.detail;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class XjgrDetailPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound page until unbind runs; a null value marks the binding as already cleared.
   */
  private XjgrDetailPage target;

  @UiThread
  public XjgrDetailPage_ViewBinding(XjgrDetailPage target) {
    // The whole window is searched, so the activity's content view must already be set when this
    // constructor runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XjgrDetailPage_ViewBinding(XjgrDetailPage target, View source) {
    // The base class binds its own fields before this class binds the page-specific ones.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception if the id is absent from the view tree or the view is
    // not of the given class; the quoted text names the field in that error.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
    target.clStuNumber = Utils.findRequiredViewAsType(source, R.id.cl_stu_number, "field 'clStuNumber'", ConstraintLayout.class);
    target.clClass = Utils.findRequiredViewAsType(source, R.id.cl_class, "field 'clClass'", ConstraintLayout.class);
    target.clXn = Utils.findRequiredViewAsType(source, R.id.cl_xn, "field 'clXn'", ConstraintLayout.class);
    target.clType = Utils.findRequiredViewAsType(source, R.id.cl_type, "field 'clType'", ConstraintLayout.class);
    target.clCreateTime = Utils.findRequiredViewAsType(source, R.id.cl_create_time, "field 'clCreateTime'", ConstraintLayout.class);
    target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_finish_time, "field 'clFinishTime'", ConstraintLayout.class);
    target.clApproveResult = Utils.findRequiredViewAsType(source, R.id.cl_approve_result, "field 'clApproveResult'", ConstraintLayout.class);
    target.clApproveComment = Utils.findRequiredViewAsType(source, R.id.cl_approve_comment, "field 'clApproveComment'", ConstraintLayout.class);
    target.clPass = Utils.findRequiredViewAsType(source, R.id.cl_pass, "field 'clPass'", ConstraintLayout.class);
    target.clReject = Utils.findRequiredViewAsType(source, R.id.cl_reject, "field 'clReject'", ConstraintLayout.class);
    // Here the resource id and the field name differ: cl_approves_root fills clApproves, and the
    // two tip rows below follow the same pattern.
    target.clApproves = Utils.findRequiredViewAsType(source, R.id.cl_approves_root, "field 'clApproves'", ConstraintLayout.class);
    target.clResultTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_result_tip, "field 'clResultTip'", ConstraintLayout.class);
    target.clResultReasonTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_reason_tip, "field 'clResultReasonTip'", ConstraintLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvPicTip = Utils.findRequiredViewAsType(source, R.id.tv_pic_tip, "field 'tvPicTip'", TextView.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'",
        RecyclerView.class);
    target.llApproves = Utils.findRequiredViewAsType(source, R.id.ll_approves, "field 'llApproves'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XjgrDetailPage target = this.target;
    // A second unbind call ends here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.clName = null;
    target.clStuNumber = null;
    target.clClass = null;
    target.clXn = null;
    target.clType = null;
    target.clCreateTime = null;
    target.clFinishTime = null;
    target.clApproveResult = null;
    target.clApproveComment = null;
    target.clPass = null;
    target.clReject = null;
    target.clApproves = null;
    target.clResultTip = null;
    target.clResultReasonTip = null;
    target.etContent = null;
    target.btnSubmit = null;
    target.tvPicTip = null;
    target.rvPics = null;
    target.llApproves = null;

    // The base fields are released last, which reverses the order used in the constructor.
    super.unbind();
  }
}
