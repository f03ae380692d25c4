/*
 * Binds the four views of ThinkingTypeListPage by resource id in the given root view and clears
 * them again on unbind.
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

public class ThinkingTypeListPage_ViewBinding<T extends ThinkingTypeListPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ThinkingTypeListPage_ViewBinding(T target, View source) {
        super(target, source);

        // Each call throws an exception naming the field if the id is missing from the layout or
        // the view found has a different type.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // The target is cast into a local before super.unbind() runs, then used to null the
        // fields.
        ThinkingTypeListPage target = (ThinkingTypeListPage) this.target;

        super.unbind();

        // Clearing the fields drops the activity's hold on its views after unbinding.
        target.mFakeToolbar = null;
        target.mRvContent = null;
        target.refreshLayout = null;
        target.multiStateView = null;
    }
}
