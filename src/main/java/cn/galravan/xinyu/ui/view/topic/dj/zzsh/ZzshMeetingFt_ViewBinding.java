/*
 * Binds ZzshMeetingFt's recycler view, refresh layout and state view from the inflated layout,
 * after the base binding has run. Unbind runs the base unbind first and then nulls these fields,
 * so the fragment keeps no view references.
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

public class ZzshMeetingFt_ViewBinding<T extends ZzshMeetingFt> extends BaseFragment_ViewBinding<T> {
	@UiThread
	public ZzshMeetingFt_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup is required, so a missing id or a wrong view type fails here instead of
		// leaving a null field.
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view,
				"field 'mRvContent'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
				"field 'refreshLayout'", MaterialRefreshLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
				"field 'multiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();

		target.mRvContent = null;
		target.refreshLayout = null;
		target.multiStateView = null;
	}
}
