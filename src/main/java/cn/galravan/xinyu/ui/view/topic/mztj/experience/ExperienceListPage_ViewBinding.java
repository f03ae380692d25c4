/*
 * Binds the toolbar, state view, refresh layout and recycler view of ExperienceListPage from the
 * inflated view, and nulls the same four fields on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.experience;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ExperienceListPage_ViewBinding<T extends ExperienceListPage> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public ExperienceListPage_ViewBinding(T target, View source) {
        super(target, source);
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        // The refresh layout is found by the id refresh, which must be a MaterialRefreshLayout, or
        // the lookup throws at bind time.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the four fields can still be cleared after it.
        ExperienceListPage target = (ExperienceListPage) this.target;
        super.unbind();
        target.mFakeToolbar = null;
        target.multiStateView = null;
        target.refreshLayout = null;
        target.mRvContent = null;
    }
}
