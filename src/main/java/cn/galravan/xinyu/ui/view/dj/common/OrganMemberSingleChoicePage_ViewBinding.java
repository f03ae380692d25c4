/*
 * Binds the three views the selection page declares with @BindView and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view. The two-argument
 * one searches the given root after the base binding has run. Each lookup throws if the id is
 * missing or the view has the wrong type, and the message names the field.
 */
package cn.galravan.xinyu.ui.view.dj.common;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class OrganMemberSingleChoicePage_ViewBinding extends BaseActivity_ViewBinding {
  private OrganMemberSingleChoicePage target;

  @UiThread
  public OrganMemberSingleChoicePage_ViewBinding(OrganMemberSingleChoicePage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganMemberSingleChoicePage_ViewBinding(OrganMemberSingleChoicePage target,
      View source) {
    super(target, source);

    this.target = target;

    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    OrganMemberSingleChoicePage target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeToolbar = null;
    target.mRecyclerView = null;
    target.mMultiStateView = null;

    // The base class releases its own fields after this class's fields are cleared.
    super.unbind();
  }
}
