/*
 * Finds the fragment's list, refresh layout and state view by id in the given root view, and nulls
 * them on unbind. findRequiredViewAsType receives each field's name for use in its failure
 * message.
 */
package cn.galravan.xinyu.ui.view.user;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class UserFinishCourseFm_ViewBinding extends BaseFragment_ViewBinding {
  private UserFinishCourseFm target;

  @UiThread
  public UserFinishCourseFm_ViewBinding(UserFinishCourseFm target, View source) {
    // The base binding constructor runs before this class binds its own three fields.
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", MaterialRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    UserFinishCourseFm target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before super.unbind, so the fragment keeps no references to these
    // views.
    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mMultiStateView = null;

    super.unbind();
  }
}
