/*
 * Binds RecordFt's state view, refresh layout and list from the fragment's inflated view, and each
 * of the three must exist there. unbind clears them and then the base bindings, and a second call
 * throws.
 */
package cn.galravan.xinyu.ui.view.subs.student;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class RecordFt_ViewBinding extends BaseFragment_ViewBinding {
    private RecordFt target;

    @UiThread
    public RecordFt_ViewBinding(RecordFt target, View source) {
        // The base fragment binding runs first. This class has only the constructor that takes an
        // explicit source view.
        super(target, source);
        this.target = target;
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
                "field 'multiStateView'", MultiStateView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.load_more,
                "field 'mRefreshLayout'", MaterialRefreshLayout.class);
        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'mRv4Content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecordFt target = this.target;
        // target is nulled at the first unbind, so a repeat call stops here before touching any
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.multiStateView = null;
        target.mRefreshLayout = null;
        target.mRv4Content = null;
        super.unbind();
    }
}
