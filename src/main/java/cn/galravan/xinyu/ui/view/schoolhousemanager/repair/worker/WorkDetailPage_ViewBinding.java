/*
 * Butter Knife-style binding that fills WorkDetailPage's view fields from a root view and clears
 * them again. The one-argument constructor uses the window's decor view as the root; the
 * two-argument one lets the base binding run first, then looks up each id and assigns it. unbind
 * works once: it nulls every field it set and then lets the base class clear its own bindings.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class WorkDetailPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private WorkDetailPage target;

  @UiThread
  public WorkDetailPage_ViewBinding(WorkDetailPage target) {
    // The decor view holds the whole window content, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkDetailPage_ViewBinding(WorkDetailPage target, View source) {
    // The base binding runs first, so its fields are set before this class looks up its own.
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type makes this call throw, which stops the page from
    // running with an unset field.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.clZone = Utils.findRequiredViewAsType(source, R.id.cl_zone, "field 'clZone'", ConstraintLayout.class);
    target.clType = Utils.findRequiredViewAsType(source, R.id.cl_type, "field 'clType'", ConstraintLayout.class);
    target.clObject = Utils.findRequiredViewAsType(source, R.id.cl_object, "field 'clObject'", ConstraintLayout.class);
    target.clJjqk = Utils.findRequiredViewAsType(source, R.id.cl_jjqk, "field 'clJjqk'", ConstraintLayout.class);
    target.clCreateTime = Utils.findRequiredViewAsType(source, R.id.cl_create_time, "field 'clCreateTime'", ConstraintLayout.class);
    target.clShqk = Utils.findRequiredViewAsType(source, R.id.cl_shqk, "field 'clShqk'", ConstraintLayout.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.clBxr = Utils.findRequiredViewAsType(source, R.id.cl_bxr, "field 'clBxr'", ConstraintLayout.class);
    target.clLxdh = Utils.findRequiredViewAsType(source, R.id.cl_lxdh, "field 'clLxdh'", ConstraintLayout.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.clXxdz = Utils.findRequiredViewAsType(source, R.id.cl_xxdz, "field 'clXxdz'", ConstraintLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.ivStep_1 = Utils.findRequiredViewAsType(source, R.id.iv_step_1, "field 'ivStep_1'", ImageView.class);
    target.ivStep_2 = Utils.findRequiredViewAsType(source, R.id.iv_step_2, "field 'ivStep_2'", ImageView.class);
    target.ivStep_3 = Utils.findRequiredViewAsType(source, R.id.iv_step_3, "field 'ivStep_3'", ImageView.class);
    // The dividers are plain View fields, so they are found without a type cast.
    target.vDivider_1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider_1'");
    target.vDivider_2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider_2'");
    target.tvStep_1 = Utils.findRequiredViewAsType(source, R.id.tv_step_1, "field 'tvStep_1'", TextView.class);
    target.tvStep_2 = Utils.findRequiredViewAsType(source, R.id.tv_step_2, "field 'tvStep_2'", TextView.class);
    target.tvStep_3 = Utils.findRequiredViewAsType(source, R.id.tv_step_3, "field 'tvStep_3'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkDetailPage target = this.target;
    // A second unbind call throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.tvId = null;
    target.clZone = null;
    target.clType = null;
    target.clObject = null;
    target.clJjqk = null;
    target.clCreateTime = null;
    target.clShqk = null;
    target.rvPics = null;
    target.clContent = null;
    target.clBxr = null;
    target.clLxdh = null;
    target.ivPhone = null;
    target.clXxdz = null;
    target.btnSubmit = null;
    target.ivStep_1 = null;
    target.ivStep_2 = null;
    target.ivStep_3 = null;
    target.vDivider_1 = null;
    target.vDivider_2 = null;
    target.tvStep_1 = null;
    target.tvStep_2 = null;
    target.tvStep_3 = null;

    // The base class clears its bindings only after this class has nulled its own fields.
    super.unbind();
  }
}
