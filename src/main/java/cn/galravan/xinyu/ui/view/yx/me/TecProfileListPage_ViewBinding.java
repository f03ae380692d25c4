/*
 * Binds the list page's recycler view and state view, from the decor view or a given view, and
 * clears them on unbind.
 */
package cn.galravan.xinyu.ui.view.yx.me;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class TecProfileListPage_ViewBinding extends BaseActivity_ViewBinding {
    private TecProfileListPage target;

    @UiThread
    public TecProfileListPage_ViewBinding(TecProfileListPage target) {
        // Views are looked up from the whole window when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TecProfileListPage_ViewBinding(TecProfileListPage target, View source) {
        super(target, source);
        this.target = target;

        // Throws if the recycler view id is missing or the view has a different class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        TecProfileListPage target = this.target;
        // Guards against unbinding twice; the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.multiStateView = null;

        // The base binding is released after this class's fields are nulled.
        super.unbind();
    }
}
