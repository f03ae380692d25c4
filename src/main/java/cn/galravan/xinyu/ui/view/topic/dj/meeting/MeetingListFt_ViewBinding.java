/*
 * Finds the list, refresh layout and state view by id for MeetingListFt after the base fragment
 * binding, failing with the quoted field name if a view is absent or has another type.
 */
package cn.galravan.xinyu.ui.view.topic.dj.meeting;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MeetingListFt_ViewBinding<T extends MeetingListFt> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public MeetingListFt_ViewBinding(T ft, View view) {
        super(ft, view);
        ft.mRvContent = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field \'mRvContent\'", RecyclerView.class);
        ft.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field \'refreshLayout\'", MaterialRefreshLayout.class);
        ft.multiStateView = Utils.findRequiredViewAsType(view, R.id.multiStateView, "field \'multiStateView\'", MultiStateView.class);
    }

    public void unbind() {
        // target is held locally because super.unbind may clear it; the three fields are then
        // nulled so the fragment keeps no stale views.
        T target = this.target;
        super.unbind();
        target.mRvContent = null;
        target.refreshLayout = null;
        target.multiStateView = null;
    }
}
