/*
 * Binds the views of QXJFt from the inflated fragment layout and releases them again: the
 * constructor looks up the type label, list, refresh layout and state view after the base binding
 * has run, and unbind() clears those four fields so the fragment keeps no stale view references.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher.history;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class QXJFt_ViewBinding<T extends QXJFt> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public QXJFt_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup fails at bind time if the layout lacks the id or the view has another type,
        // and the quoted field name is used in the failure message.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'"
                , MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'"
                , MultiStateView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.tvType = null;
        target.mRvContent = null;
        target.mRefreshLayout = null;
        target.mMultiStateView = null;
    }
}
