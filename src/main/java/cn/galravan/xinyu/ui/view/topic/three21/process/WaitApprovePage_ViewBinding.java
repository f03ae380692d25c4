/*
 * Binds the list page's views into fields of the target activity by resource id, and fails at bind
 * time if any of them is missing or of the wrong class. unbind() runs the base class first and
 * then nulls each field, so the activity keeps no references to views it has dropped.
 */
package cn.galravan.xinyu.ui.view.topic.three21.process;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class WaitApprovePage_ViewBinding<T extends WaitApprovePage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public WaitApprovePage_ViewBinding(T target, View source) {
        // The base class binds its own views before these six fields are filled.
        super(target, source);

        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
        target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind() so it can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();

        target.multiStateView = null;
        target.refreshLayout = null;
        target.mRvContent = null;
        target.tvSelectAll = null;
        target.tvDel = null;
        target.clFooter = null;
    }
}
