/*
 * Connects ProcessListPage's recycler view and state view to its layout by id, and sets them back
 * to null on unbind. The base binding handles the base activity's views, so each constructor calls
 * super first and unbind calls super last.
 */
package cn.galravan.xinyu.ui.view.lx.stu;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ProcessListPage_ViewBinding extends BaseActivity_ViewBinding {
    private ProcessListPage target;

    @UiThread
    public ProcessListPage_ViewBinding(ProcessListPage target) {
        // Lookups use the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ProcessListPage target = this.target;
        // The first unbind clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mMultiStateView = null;

        super.unbind();
    }

    @UiThread
    public ProcessListPage_ViewBinding(ProcessListPage target, View source) {
        super(target, source);

        this.target = target;

        // A lookup fails with a message naming the field if the id is missing or the view has
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }
}
