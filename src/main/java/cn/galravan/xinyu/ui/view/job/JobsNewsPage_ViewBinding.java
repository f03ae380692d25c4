/*
 * Binds JobsNewsPage's state view, refresh layout and recycler view by id from a root view, and
 * nulls them again on unbind.
 */
package cn.galravan.xinyu.ui.view.job;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class JobsNewsPage_ViewBinding extends BaseActivity_ViewBinding {
    private JobsNewsPage target;

    @UiThread
    public JobsNewsPage_ViewBinding(JobsNewsPage target) {
        // With only the activity given, the root searched is its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobsNewsPage_ViewBinding(JobsNewsPage target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        JobsNewsPage target = this.target;
        // unbind works once: it clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiStateView = null;
        target.mRefreshLayout = null;
        target.mRvContent = null;

        // This class nulls its own fields before the base binding releases the views it holds.
        super.unbind();
    }
}
