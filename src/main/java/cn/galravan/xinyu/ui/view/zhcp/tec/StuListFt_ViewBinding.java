/*
 * Assigns StuListFt's six view fields from the fragment's root view and clears them on unbind. The
 * superclass's own binding runs first when binding and last when unbinding.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class StuListFt_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Non-null only between construction and unbind; a second unbind fails on it.
     */
    private StuListFt target;

    @UiThread
    public StuListFt_ViewBinding(StuListFt target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required, so a layout without one of these ids, or with a view of another
        // type, makes construction throw.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
        target.clTabRoot = Utils.findRequiredViewAsType(source, R.id.cl_tab_root, "field 'clTabRoot'", ConstraintLayout.class);
        target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tvTab1'", TextView.class);
        target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tvTab2'", TextView.class);
        target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_3, "field 'tvTab3'", TextView.class);
    }

    @Override
    public void unbind() {
        StuListFt target = this.target;
        // Rejects a second unbind rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiStateView = null;
        target.mRv4Content = null;
        target.clTabRoot = null;
        target.tvTab1 = null;
        target.tvTab2 = null;
        target.tvTab3 = null;

        super.unbind();
    }
}
