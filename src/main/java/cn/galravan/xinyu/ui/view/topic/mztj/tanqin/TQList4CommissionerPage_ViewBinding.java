/*
 * Attaches TQList4CommissionerPage's toolbar, state view, refresh layout and list to the inflated
 * layout by id, and detaches them on unbind. Every lookup is required and typed, so a missing id
 * or a view of the wrong class fails when binding rather than later through a null field.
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

public class TQList4CommissionerPage_ViewBinding<T extends TQList4CommissionerPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public TQList4CommissionerPage_ViewBinding(T target, View source) {
        super(target, source);

        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind, so the fields below can still be set
        // to null through it.
        T target = this.target;

        super.unbind();

        target.mFakeToolbar = null;
        target.multiStateView = null;
        target.refreshLayout = null;
        target.mRvContent = null;
    }
}
