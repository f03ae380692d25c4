/*
 * Looks up each of the four views AttendListPage marks with @BindView by its id in the source
 * view, casts it to the field's type and stores it on the target; unbind later sets them to null.
 * The quoted field names are used in the failure message when a required view is absent.
 */
package cn.galravan.xinyu.ui.view.topic.dj.meeting;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AttendListPage_ViewBinding<T extends AttendListPage>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public AttendListPage_ViewBinding(T target, View source) {
        // The base binding runs first, so the inherited views are set before these four.
        super(target, source);
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // Keeps its own copy of target before super.unbind, so the fields can still be cleared
        // even if the base drops its reference.
        T target = this.target;

        super.unbind();
        target.mFakeToolbar = null;
        target.mRvContent = null;
        target.refreshLayout = null;
        target.multiStateView = null;
    }
}
