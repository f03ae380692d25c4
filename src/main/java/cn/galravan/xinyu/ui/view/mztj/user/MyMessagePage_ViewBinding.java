/*
 * Connects the toolbar, state view, refresh layout and list of a MyMessagePage to views in its
 * layout and releases them on unbind. Construction from the activity alone uses its window decor
 * view as the search root. The two-argument constructor runs the base binding before its own
 * lookups. Each lookup fails if the id is missing or the view has another type.
 */
package cn.galravan.xinyu.ui.view.mztj.user;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MyMessagePage_ViewBinding extends BaseActivity_ViewBinding {
    private MyMessagePage target;

    @UiThread
    public MyMessagePage_ViewBinding(MyMessagePage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MyMessagePage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the page's fields, so a repeated unbind throws at the null
        // check.
        this.target = null;
        target.mFakeToolbar = null;
        target.multiStateView = null;
        target.refreshLayout = null;
        target.mRvContent = null;
        // The base binding releases its own fields last.
        super.unbind();
    }

    @UiThread
    public MyMessagePage_ViewBinding(MyMessagePage target, View source) {
        super(target, source);
        this.target = target;
        // The description strings only name the field in the failure message when a lookup fails.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    }
}
