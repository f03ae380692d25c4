/*
 * Connects the four view fields of TQSignPage to views found by id in the layout, and sets them
 * back to null on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.tanqin;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class TQSignPage_ViewBinding<T extends TQSignPage>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public TQSignPage_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if a view is missing or has another type, so the shared
        // layout must hold all four ids.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind() so that the fields below are cleared on the same
        // activity.
        T target = this.target;
        super.unbind();

        // After unbind these fields are null, so no later callback may use them.
        target.mFakeToolbar = null;
        target.multiStateView = null;
        target.refreshLayout = null;
        target.mRvContent = null;
    }
}
