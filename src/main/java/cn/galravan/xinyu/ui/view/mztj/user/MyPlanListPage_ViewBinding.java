/*
 * Connects the toolbar, state view and list of a MyPlanListPage to views in its layout, with no
 * refresh layout, and releases them on unbind. The one-argument constructor searches the window
 * decor view. The base binding runs before the three id lookups, and each lookup fails on a
 * missing id or a wrong view type. A second unbind throws.
 */
package cn.galravan.xinyu.ui.view.mztj.user;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MyPlanListPage_ViewBinding extends BaseActivity_ViewBinding {
    private MyPlanListPage target;

    @UiThread
    public MyPlanListPage_ViewBinding(MyPlanListPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MyPlanListPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what lets a repeated unbind be detected.
        this.target = null;
        target.mFakeToolbar = null;
        target.multiStateView = null;
        target.mRvContent = null;
        // The base binding's fields are released after this page's own.
        super.unbind();
    }

    @UiThread
    public MyPlanListPage_ViewBinding(MyPlanListPage target, View source) {
        super(target, source);
        this.target = target;
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    }
}
