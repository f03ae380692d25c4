/*
 * Looks up the list, refresh layout and state view of a UserFinishCourseFm by id after the base
 * fragment binding. A missing or wrongly typed view makes the bind fail, and the quoted field name
 * appears in the error. All three fields are cleared on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.user;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class UserFinishCourseFm_ViewBinding<T extends UserFinishCourseFm> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public UserFinishCourseFm_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // Taken before the superclass unbind, so the fields below can still be cleared after the
        // base binding releases its target.
        T target = this.target;

        super.unbind();

        target.mRecyclerView = null;
        target.mRefresh = null;
        target.mMultiStateView = null;
    }
}
