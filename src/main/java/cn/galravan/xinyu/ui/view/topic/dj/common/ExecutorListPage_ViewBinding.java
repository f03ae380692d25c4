/*
 * Binds the four views ExecutorListPage marks with @BindView to their ids in the given source
 * view, and sets those fields back to null on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.dj.common;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ExecutorListPage_ViewBinding<T extends ExecutorListPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public ExecutorListPage_ViewBinding(T target, View source) {
		super(target, source);

		// findRequiredViewAsType throws when a view is missing or has another type, so the layout
		// must hold all four ids.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		// Keeps a local reference so the fields can still be cleared after super.unbind runs.
		T target = this.target;

		super.unbind();

		// Drops the activity's references to the views once unbinding is done.
		target.mFakeToolbar = null;
		target.mRvContent = null;
		target.refreshLayout = null;
		target.multiStateView = null;
	}
}
