/*
 * Binds the toolbar, state view, refresh layout and recycler view of PlanListPage after the base
 * class binding, and clears them in unbind so the page no longer holds those views.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.plan;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class PlanListPage_ViewBinding<T extends PlanListPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public PlanListPage_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup checks both that the view exists and its type. A missing id or a wrong class
		// fails at bind time with the field named in the message.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		// Held locally across super.unbind() so the four fields below are reset on the bound page.
		T target = this.target;

		super.unbind();

		target.mFakeToolbar = null;
		target.multiStateView = null;
		target.refreshLayout = null;
		target.mRvContent = null;
	}
}
