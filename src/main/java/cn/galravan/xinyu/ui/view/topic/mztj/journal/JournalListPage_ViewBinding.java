/*
 * Connects JournalListPage's toolbar, state view, refresh layout and list fields to the views of
 * its layout by id. It throws with the quoted field name when a view is missing or has another
 * type, and on unbind it nulls the same fields after the base unbind runs.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.journal;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class JournalListPage_ViewBinding<T extends JournalListPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public JournalListPage_ViewBinding(T target, View view) {
		super(target, view);
		target.mFakeToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(view, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		// Keeps the target in a local before super.unbind(), so the fields can still be cleared
		// afterwards.
		T target = this.target;
		super.unbind();
		target.mFakeToolbar = null;
		target.multiStateView = null;
		target.refreshLayout = null;
		target.mRvContent = null;
	}
}
