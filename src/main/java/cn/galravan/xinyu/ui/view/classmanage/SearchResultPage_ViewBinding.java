/*
 * Connects SearchResultPage's recycler view and state view to the views with matching ids under a
 * source view, after the base class binds its own. unbind clears both fields, then the base
 * bindings, and throws if called again.
 */
package cn.galravan.xinyu.ui.view.classmanage;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SearchResultPage_ViewBinding extends BaseActivity_ViewBinding {
    private SearchResultPage target;

    @UiThread
    public SearchResultPage_ViewBinding(SearchResultPage target) {
        // Uses the activity window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultPage_ViewBinding(SearchResultPage target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        SearchResultPage target = this.target;
        // A second call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mMultiStateView = null;

        super.unbind();
    }
}
