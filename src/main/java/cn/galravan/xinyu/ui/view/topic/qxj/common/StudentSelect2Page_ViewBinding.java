/*
 * Binds the seven views of StudentSelect2Page by id, on top of the bindings made by
 * BaseActivity_ViewBinding. The constructor must run before the page uses any of these fields, and
 * unbind sets each of them back to null.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.common;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.view.SideBar;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class StudentSelect2Page_ViewBinding<T extends StudentSelect2Page> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public StudentSelect2Page_ViewBinding(final T target, View source) {
        // The base class binds first, so its views exist before the page-specific views below are
        // looked up.
        super(target, source);

        // Each lookup throws, naming the field, if the layout has no view with that id or the view
        // has the wrong type.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.llSelectedRoot = Utils.findRequiredViewAsType(source, R.id.ll_selected_root, "field 'llSelectedRoot'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.showSortDialog = Utils.findRequiredViewAsType(source, R.id.show_sort_dialog, "field 'showSortDialog'", TextView.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSideBar'", SideBar.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local variable so the page's own fields can still be cleared
        // after super.unbind has run.
        T target = this.target;
        super.unbind();

        // Setting these to null releases the view references held by the activity.
        target.mFakeToolbar = null;
        target.multiStateView = null;
        target.refreshLayout = null;
        target.llSelectedRoot = null;
        target.recyclerView = null;
        target.showSortDialog = null;
        target.mSideBar = null;
    }
}
