/*
 * Fills MeetingListPage's title bar, list, refresh layout and state view from the layout after the
 * base binding, and nulls the same four on unbind. Each lookup is required, so a layout that lacks
 * one of these ids fails in the constructor rather than later in the page.
 */
package cn.galravan.xinyu.ui.view.topic.dj.meeting;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

/**
 * Binds MeetingListPage's views from dj_common_state_list (written by hand: no annotation
 * processor runs).
 */
public class MeetingListPage_ViewBinding<T extends MeetingListPage> extends
		BaseActivity_ViewBinding<T> {
	@UiThread public MeetingListPage_ViewBinding(T target, View source) {
		super(target, source);

		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
	}

	@Override public void unbind() {
		// Held in a local before super.unbind(), so the page's fields are cleared on the same
		// object the base just unbound.
		T target = this.target;
		super.unbind();

		target.mFakeToolbar = null;
		target.mRvContent = null;
		target.refreshLayout = null;
		target.multiStateView = null;
	}
}
