/*
 * Binds AttendRecordFt's list, state view and refresh layout from the fragment's root view after
 * the base binding has run, and clears them again in unbind. Each view is required and
 * type-checked, so construction throws if the layout lacks one; a second unbind also throws.
 */
package cn.galravan.xinyu.ui.view.three21.record;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AttendRecordFt_ViewBinding extends BaseFragment_ViewBinding {
    private AttendRecordFt boundFragment;

    @UiThread
    public AttendRecordFt_ViewBinding(AttendRecordFt fragment, View view) {
        super(fragment, view);
        // Set before the lookups, so unbind can later find the fragment whose fields it must
        // clear.
        this.boundFragment = fragment;
        fragment.mRv4Content = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
        fragment.multiStateView = Utils.findRequiredViewAsType(view, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        fragment.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AttendRecordFt fragment = this.boundFragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the reference first makes any repeated unbind fail at the null check; the
            // base part is released last.
            this.boundFragment = null;
            fragment.mRv4Content = null;
            fragment.multiStateView = null;
            fragment.mRefreshLayout = null;
            super.unbind();
        }
    }
}
