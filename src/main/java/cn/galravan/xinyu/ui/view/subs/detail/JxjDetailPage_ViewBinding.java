/*
 * Binds the detail screen's views and a string array onto fields of a JxjDetailPage, and clears
 * the view fields on unbind. Construction runs the base binding first, looks up each required view
 * by resource id under the given root and casts it to the field's type, then reads the level array
 * from the root's resources. The binding holds the target from construction until unbind, and a
 * second unbind throws.
 */
package cn.galravan.xinyu.ui.view.subs.detail;

import android.content.Context;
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

public class JxjDetailPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the two-argument constructor and cleared by unbind. Null means the binding has already
   * been released.
   */
  private JxjDetailPage target;

  @UiThread
  public JxjDetailPage_ViewBinding(JxjDetailPage target) {
    // Uses the activity's window decor view as the lookup root, so each id is searched across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    JxjDetailPage target = this.target;
    // Reading and nulling the target first makes a repeated unbind fail at once instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.clName = null;
    target.clClass = null;
    target.clPhone = null;
    target.clSfxj = null;
    target.clSfPks = null;
    target.clType = null;
    target.clLevel = null;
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

    // Base fields are released after this class's own, the reverse of construction order.
    super.unbind();
  }

  @UiThread
  public JxjDetailPage_ViewBinding(JxjDetailPage target, View source) {
    // Java requires the base binding to run first, so its fields are set before these.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted string names the field in that error.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
    target.clClass = Utils.findRequiredViewAsType(source, R.id.cl_class, "field 'clClass'", ConstraintLayout.class);
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    target.clSfxj = Utils.findRequiredViewAsType(source, R.id.cl_sfxj, "field 'clSfxj'", ConstraintLayout.class);
    target.clSfPks = Utils.findRequiredViewAsType(source, R.id.cl_sfpks, "field 'clSfPks'", ConstraintLayout.class);
    target.clType = Utils.findRequiredViewAsType(source, R.id.cl_type, "field 'clType'", ConstraintLayout.class);
    target.clLevel = Utils.findRequiredViewAsType(source, R.id.cl_level, "field 'clLevel'", ConstraintLayout.class);
    target.clCreateTime = Utils.findRequiredViewAsType(source, R.id.cl_create_time, "field 'clCreateTime'", ConstraintLayout.class);
    target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_finish_time, "field 'clFinishTime'", ConstraintLayout.class);
    target.clApproveResult = Utils.findRequiredViewAsType(source, R.id.cl_approve_result, "field 'clApproveResult'", ConstraintLayout.class);
    target.clApproveComment = Utils.findRequiredViewAsType(source, R.id.cl_approve_comment, "field 'clApproveComment'", ConstraintLayout.class);
    target.clPass = Utils.findRequiredViewAsType(source, R.id.cl_pass, "field 'clPass'", ConstraintLayout.class);
    target.clReject = Utils.findRequiredViewAsType(source, R.id.cl_reject, "field 'clReject'", ConstraintLayout.class);
    // Field and id names differ here and in the next two lines: clApproves maps to
    // cl_approves_root, and the tip fields map to cl_approve_result_tip and cl_approve_reason_tip.
    target.clApproves = Utils.findRequiredViewAsType(source, R.id.cl_approves_root, "field 'clApproves'", ConstraintLayout.class);
    target.clResultTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_result_tip, "field 'clResultTip'", ConstraintLayout.class);
    target.clResultReasonTip = Utils.findRequiredViewAsType(source, R.id.cl_approve_reason_tip, "field 'clResultReasonTip'", ConstraintLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvPicTip = Utils.findRequiredViewAsType(source, R.id.tv_pic_tip, "field 'tvPicTip'", TextView.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.llApproves = Utils.findRequiredViewAsType(source, R.id.ll_approves, "field 'llApproves'", LinearLayout.class);

    Context context = source.getContext();
    // Loaded through the root's context. Unlike the view fields, unbind does not reset it.
    target.level = context.getResources().getStringArray(R.array.subs_level);
  }
}
