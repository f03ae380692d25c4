/*
 * Binds ClassmateListPage's RecyclerView, refresh layout and state view from a source view and
 * clears them on unbind. The single-argument constructor binds against the activity's decor view.
 */
package cn.galravan.xinyu.ui.view.yx.find;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ClassmateListPage_ViewBinding extends BaseActivity_ViewBinding {
    private ClassmateListPage target;

    @UiThread
    public ClassmateListPage_ViewBinding(ClassmateListPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassmateListPage_ViewBinding(ClassmateListPage target, View source) {
        // The base binding runs before this class's three fields are looked up.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType looks up each view by id and casts it to the expected type. The
        // quoted field name describes the field in the library's error when a view is missing or
        // of the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        ClassmateListPage target = this.target;
        // A second unbind throws because the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        // The base class is unbound only after this class's fields are set to null.
        target.mMultiStateView = null;

        super.unbind();
    }
}
