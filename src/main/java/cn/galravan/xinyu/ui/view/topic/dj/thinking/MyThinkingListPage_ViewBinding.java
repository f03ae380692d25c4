/*
 * Connects MyThinkingListPage's four view fields (the toolbar, the RecyclerView, the refresh
 * layout and the state view) to views in its layout, casting each one to its field type. unbind
 * sets the same fields back to null after the base class has unbound its own.
 */
package cn.galravan.xinyu.ui.view.topic.dj.thinking;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MyThinkingListPage_ViewBinding<T extends MyThinkingListPage>
        extends BaseActivity_ViewBinding<T> {

    @UiThread
    public MyThinkingListPage_ViewBinding(T target, View view) {
        super(target, view);

        // Each lookup fails with an error naming the field when the id is missing or the view has
        // another class, so a layout mismatch shows up at bind time.
        target.mFakeToolbar = Utils.findRequiredViewAsType(view,
                R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(view,
                R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view,
                R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(view,
                R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind so the fields can still be cleared afterwards.
        T target = this.target;
        super.unbind();

        target.mFakeToolbar = null;
        target.mRvContent = null;
        target.refreshLayout = null;
        target.multiStateView = null;
    }
}
