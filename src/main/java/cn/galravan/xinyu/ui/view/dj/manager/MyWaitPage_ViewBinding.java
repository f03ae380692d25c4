/*
 * Assigns and later clears the four view fields of a MyWaitPage activity with ButterKnife lookups.
 * The constructors resolve views under the decor view or under a supplied root. unbind clears them
 * once, before the base binding releases its own.
 */
package cn.galravan.xinyu.ui.view.dj.manager;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MyWaitPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind sets it to null, which marks the bindings as released.
   */
  private MyWaitPage target;

  @UiThread
  public MyWaitPage_ViewBinding(MyWaitPage target) {
    // Roots the lookups at the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWaitPage_ViewBinding(MyWaitPage target, View source) {
    // The base binding runs its lookups first.
    super(target, source);

    this.target = target;

    // A view missing from source makes the lookup throw, naming the field.
    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    MyWaitPage target = this.target;
    // A second unbind call throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeToolbar = null;
    target.mRvContent = null;
    target.refreshLayout = null;
    target.multiStateView = null;

    // The base binding is released only after the fields here are nulled.
    super.unbind();
  }
}
