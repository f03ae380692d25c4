/*
 * Binds the views of a DKXXDetailPage activity and releases them again. The constructor chain
 * looks up seven required views under a root view and stores them in the activity's fields. unbind
 * clears those fields exactly once. The base binding runs its own work first on binding and last
 * on unbinding.
 */
package cn.galravan.xinyu.ui.view.dj.manager;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class DKXXDetailPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private DKXXDetailPage target;

  @UiThread
  public DKXXDetailPage_ViewBinding(DKXXDetailPage target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DKXXDetailPage_ViewBinding(DKXXDetailPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. ButterKnife
    // throws if the id is absent, using the quoted field name in the message.
    target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
    target.clRequest1 = Utils.findRequiredViewAsType(source, R.id.cl_request_1, "field 'clRequest1'", ConstraintLayout.class);
    target.clRequest2 = Utils.findRequiredViewAsType(source, R.id.cl_request_2, "field 'clRequest2'", ConstraintLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
    target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
  }

  @Override
  public void unbind() {
    DKXXDetailPage target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clTime = null;
    target.clRequest1 = null;
    target.clRequest2 = null;
    target.mRvContent = null;
    target.multiStateView = null;
    target.clFooter = null;
    target.btnGoto = null;

    // The base fields are released only after this class's own fields are nulled.
    super.unbind();
  }
}
