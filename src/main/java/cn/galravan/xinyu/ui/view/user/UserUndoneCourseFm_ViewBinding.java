/*
 * Finds the undone-courses fragment's list, refresh layout and state view by id in the given root
 * view, and nulls them on unbind. findRequiredViewAsType receives each field's name for its
 * failure message.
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

public class UserUndoneCourseFm_ViewBinding extends BaseFragment_ViewBinding {
  private UserUndoneCourseFm target;

  @UiThread
  public UserUndoneCourseFm_ViewBinding(UserUndoneCourseFm target, View source) {
    // The base binding constructor runs first, before the three fields of this class are bound.
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", MaterialRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    UserUndoneCourseFm target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are released before super.unbind, so the fragment holds no stale view references.
    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mMultiStateView = null;

    super.unbind();
  }
}
