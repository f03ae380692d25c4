/*
 * Copies three views of a ZiXunListPage into the page's fields and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor lets the base binding fill its own fields first, then finds each view by id and
 * checks its type. A binding can be unbound only once, and it clears its own fields before the
 * base class's.
 */
package cn.galravan.xinyu.ui.view.jy.zixun;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ZiXunListPage_ViewBinding extends BaseActivity_ViewBinding {
    private ZiXunListPage target;

    @UiThread
    public ZiXunListPage_ViewBinding(ZiXunListPage target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public ZiXunListPage_ViewBinding(ZiXunListPage target, View source) {
        // The base binding runs first, so the fields declared higher up are filled before the
        // three below.
        super(target, source);
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws IllegalStateException, naming the field,
        // when the id is absent from source or the view has a different class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field \'recyclerView\'",
                RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field \'refreshLayout\'",
                MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field \'mMultiStateView\'",
                MultiStateView.class);
    }

    @Override
    public void unbind() {
        ZiXunListPage target = this.target;
        // A second unbind finds target already null and throws, which makes clearing a one-time
        // step.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.mMultiStateView = null;

        super.unbind();
    }
}
