/*
 * Assigns FlowIV's eight view fields from its layout by id and nulls them on unbind. Every lookup
 * is required and type-checked, so the layout must contain each id with a view of the matching
 * class: three buttons, three text views, the progress bar and the linear row that holds the
 * approver labels.
 */
package cn.galravan.xinyu.ui.adapter.subs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class FlowIV_ViewBinding implements Unbinder {
  private FlowIV target;

  @UiThread
  public FlowIV_ViewBinding(FlowIV target) {
    // The view itself is the lookup root because the layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public FlowIV_ViewBinding(FlowIV target, View source) {
    this.target = target;

    target.btnMod = Utils.findRequiredViewAsType(source, R.id.btn_mod, "field 'btnMod'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btnDetail'", Button.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.llPersonRoot = Utils.findRequiredViewAsType(source, R.id.ll_person_root, "field 'llPersonRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowIV target = this.target;
    // Clearing the target first makes a second unbind call throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMod = null;
    target.btnCancel = null;
    target.btnDetail = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvContent = null;
    target.progressBar = null;
    target.llPersonRoot = null;
  }
}
