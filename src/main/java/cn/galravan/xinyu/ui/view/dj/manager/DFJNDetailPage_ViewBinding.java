/*
 * Sets DFJNDetailPage's seven bound view fields from views looked up under a root view, which is
 * the window's decor view by default. Each lookup is required and typed, so a missing id or a view
 * of another class fails at bind time, and the error names the field. unbind reverses this by
 * nulling every field, then calls the base class's unbind.
 */
package cn.galravan.xinyu.ui.view.dj.manager;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class DFJNDetailPage_ViewBinding extends BaseActivity_ViewBinding {
  private DFJNDetailPage target;

  @UiThread
  public DFJNDetailPage_ViewBinding(DFJNDetailPage target) {
    // The layout must already be set on the window, or the required lookups below find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    DFJNDetailPage target = this.target;
    // A second unbind throws instead of passing silently, because the target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Clears every bound field so the activity holds no view references after unbinding.
    target.tvTimeValue = null;
    target.tvTypeValue = null;
    target.tvContent = null;
    target.clFooter = null;
    target.btnGoto = null;
    target.mRvContent = null;
    target.multiStateView = null;
    super.unbind();
  }

  @UiThread
  public DFJNDetailPage_ViewBinding(DFJNDetailPage target, View source) {
    super(target, source);
    this.target = target;
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    target.tvTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_type_value, "field 'tvTypeValue'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
    target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }
}
