/*
 * Binds CheckListPage's state container, refresh layout and RecyclerView by id, and clears those
 * references on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.check;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class CheckListPage_ViewBinding<T extends CheckListPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public CheckListPage_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup throws if the id is missing or the view has another type, so the list layout
		// must contain all three.
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		// Kept in a local before super.unbind() so the three fields can be cleared even if the
		// base unbind resets this.target.
		T target = this.target;
		super.unbind();

		target.multiStateView = null;
		target.refreshLayout = null;
		target.recyclerView = null;
	}
}
