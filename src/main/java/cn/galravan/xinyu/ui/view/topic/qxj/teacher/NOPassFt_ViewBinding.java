/*
 * Binds NOPassFt's RecyclerView, refresh layout and MultiStateView by id when the fragment view is
 * created. unbind nulls them after the superclass has released its own fields, so the fragment
 * keeps no references to a destroyed view.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NOPassFt_ViewBinding<T extends NOPassFt> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public NOPassFt_ViewBinding(T target, View source) {
        super(target, source);
        // A missing id or a view of the wrong type throws here, with the field name in the
        // message.
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // target is held in a local so its fields can still be nulled after super.unbind()
        // returns.
        T target = this.target;

        super.unbind();

        target.mRvContent = null;
        target.mRefreshLayout = null;
        target.mMultiStateView = null;
    }
}
