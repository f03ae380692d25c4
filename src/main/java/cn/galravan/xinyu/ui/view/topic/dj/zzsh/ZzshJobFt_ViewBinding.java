/*
 * Binds ZzshJobFt's list, refresh layout and state view by id from the fragment's source view, and
 * nulls them on unbind so the fragment stops holding those views. Each view is required and fails
 * with a message naming the field if it is missing or of another type.
 */
package cn.galravan.xinyu.ui.view.topic.dj.zzsh;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ZzshJobFt_ViewBinding<T extends ZzshJobFt> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public ZzshJobFt_ViewBinding(final T target, View source) {
        super(target, source);

        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // Captured before the base unbind runs, so the fields can still be cleared after it.
        T target = this.target;
        super.unbind();

        target.mRvContent = null;
        target.refreshLayout = null;
        target.multiStateView = null;
    }
}
