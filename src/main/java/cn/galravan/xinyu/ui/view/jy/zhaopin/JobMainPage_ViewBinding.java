/*
 * Connects the list page's @BindView fields to the views with matching ids, from the state view
 * and refresh layout to the search view. The one-argument constructor searches the window's decor
 * view and delegates to the two-argument one, which binds the base class's fields first. unbind
 * can run once: it drops the target, nulls each field and calls the base unbind last.
 */
package cn.galravan.xinyu.ui.view.jy.zhaopin;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class JobMainPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null only between construction and unbind; null marks the binding as cleared.
     */
    private JobMainPage target;

    @UiThread
    public JobMainPage_ViewBinding(JobMainPage target) {
        // Searching from the decor view covers the whole window, including the content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobMainPage_ViewBinding(JobMainPage target, View source) {
        // Inherited fields are bound by the base binding before this page's own fields.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing under source or the view has another class,
        // naming the quoted field in the error.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", AppCompatSpinner.class);
        target.clSearchBar = Utils.findRequiredViewAsType(source, R.id.cl_search_bar, "field 'clSearchBar'", ConstraintLayout.class);
        target.tvChose = Utils.findRequiredViewAsType(source, R.id.tv_chose, "field 'tvChose'", TextView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        JobMainPage target = this.target;
        // Calling unbind twice fails here instead of nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the activity's references to its list and search views.
        target.multiStateView = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.back = null;
        target.spinner = null;
        target.clSearchBar = null;
        target.tvChose = null;
        target.searchView = null;

        // The base unbind runs after this page's fields are cleared.
        super.unbind();
    }
}
