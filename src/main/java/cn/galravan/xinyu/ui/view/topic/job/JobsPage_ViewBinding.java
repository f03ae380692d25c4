/*
 * Binds JobsPage's state view, refresh layout and recycler view by id from a root view, and nulls
 * them on unbind before the base binding releases its own views.
 */
package cn.galravan.xinyu.ui.view.topic.job;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class JobsPage_ViewBinding extends BaseActivity_ViewBinding {
    private JobsPage target;

    @UiThread
    public JobsPage_ViewBinding(JobsPage target) {
        // With only the activity given, the root searched is its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobsPage_ViewBinding(JobsPage target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the quoted
        // field in the error.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        JobsPage target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiStateView = null;
        target.mRefreshLayout = null;
        target.mRvContent = null;

        // Runs after this class's fields are nulled.
        super.unbind();
    }
}
