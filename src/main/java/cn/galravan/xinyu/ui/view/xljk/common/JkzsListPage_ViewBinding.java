/*
 * Connects JkzsListPage's state view, refresh layout and RecyclerView fields to the views with the
 * matching ids, and clears them on unbind.
 */
package cn.galravan.xinyu.ui.view.xljk.common;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class JkzsListPage_ViewBinding extends BaseActivity_ViewBinding {
	private JkzsListPage target;

	@UiThread
	public JkzsListPage_ViewBinding(JkzsListPage target) {
		// Uses the activity window's decor view as the root for the lookups.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public JkzsListPage_ViewBinding(JkzsListPage target, View source) {
		super(target, source);
		this.target = target;

		// Each lookup throws if the id is missing or the view has the wrong type.
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh'", MaterialRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		JkzsListPage target = this.target;
		// Calling unbind a second time throws rather than clearing fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.multiStateView = null;
		target.refresh = null;
		target.recyclerView = null;

		// super.unbind runs after this class has cleared its own fields.
		super.unbind();
	}
}
