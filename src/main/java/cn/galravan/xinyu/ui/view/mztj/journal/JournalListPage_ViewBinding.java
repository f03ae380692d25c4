/*
 * Binds JournalListPage's toolbar, state view, refresh layout and list to the views with matching
 * ids, and nulls them on unbind, using Butter Knife's generated-binding pattern. A second unbind
 * throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.mztj.journal;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class JournalListPage_ViewBinding extends BaseActivity_ViewBinding {
	private JournalListPage target;

	@UiThread
	public JournalListPage_ViewBinding(JournalListPage target) {
		// Uses the window's decor view as the search root for all four ids.
		this(target, target.getWindow().getDecorView());
	}

	@Override
	public void unbind() {
		JournalListPage target = this.target;
		// A null target means unbind has already run once.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFakeToolbar = null;
		target.multiStateView = null;
		target.refreshLayout = null;
		target.mRvContent = null;

		super.unbind();
	}

	@UiThread
	public JournalListPage_ViewBinding(JournalListPage target, View source) {
		// Base fields are bound before this page's own fields.
		super(target, source);

		this.target = target;

		target.mFakeToolbar = Utils.findRequiredViewAsType(
				source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(
				source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		// Each lookup throws when the id is missing or the view has another type.
		target.refreshLayout = Utils.findRequiredViewAsType(
				source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(
				source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
	}
}
