/*
 * Binds the recycler view and the state view of the multi-choice member page. It searches either
 * the activity's window decor view or the given root, after the base binding has run. A missing or
 * wrongly typed view makes the lookup throw with the field's name. unbind nulls both fields and
 * then lets the base class release its own.
 */
package cn.galravan.xinyu.ui.view.topic.dj.common;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class OrganMemberPage_ViewBinding extends BaseActivity_ViewBinding {
  private OrganMemberPage target;

  @UiThread
  public OrganMemberPage_ViewBinding(OrganMemberPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganMemberPage_ViewBinding(OrganMemberPage target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    OrganMemberPage target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMultiStateView = null;

    super.unbind();
  }
}
