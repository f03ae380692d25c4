/*
 * Connects SystemMsgPage's three view fields to the layout by id when bound, and clears them on
 * unbind, in addition to what BaseActivity_ViewBinding binds. Each lookup is required, so a layout
 * missing one of these ids fails at bind time with the field named in the message.
 */
package cn.galravan.xinyu.ui.view.topic.msg;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SystemMsgPage_ViewBinding<T extends SystemMsgPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SystemMsgPage_ViewBinding(T target, View source) {
        super(target, source);

        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        // The target is held in a local first so its fields can still be nulled after the base
        // class unbinds.
        super.unbind();

        target.mMultiStateView = null;
        target.mRefreshLayout = null;
        target.mRvContent = null;
    }
}
