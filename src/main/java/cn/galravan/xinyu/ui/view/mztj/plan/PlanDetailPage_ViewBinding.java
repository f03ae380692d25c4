/*
 * Binds PlanDetailPage's title, time and content text views to the views in its layout and
 * releases them again. The one-argument constructor searches the activity's decor view. The other
 * constructor looks up each required id under source and fails on a missing or wrongly typed view.
 * unbind nulls the fields, and a second call throws.
 */
package cn.galravan.xinyu.ui.view.mztj.plan;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class PlanDetailPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind, which uses null to detect a repeated call.
   */
  private PlanDetailPage target;

  @UiThread
  public PlanDetailPage_ViewBinding(PlanDetailPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanDetailPage_ViewBinding(PlanDetailPage target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanDetailPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;

    super.unbind();
  }
}
