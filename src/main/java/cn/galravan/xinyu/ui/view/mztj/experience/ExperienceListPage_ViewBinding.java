/*
 * Connects ExperienceListPage's toolbar, state view, refresh layout and recycler view to their
 * views by id, and releases them on unbind. Each lookup is required and typed, so a missing id or
 * a view of another class fails binding with an exception naming the field.
 */
package cn.galravan.xinyu.ui.view.mztj.experience;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ExperienceListPage_ViewBinding extends BaseActivity_ViewBinding {
	private ExperienceListPage target;

	@UiThread
	public ExperienceListPage_ViewBinding(ExperienceListPage target) {
		// With no source given, views are looked up in the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ExperienceListPage_ViewBinding(ExperienceListPage target, View source) {
		super(target, source);

		this.target = target;

		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		ExperienceListPage target = this.target;
		// A second unbind throws. The stored target is cleared first, then the four fields, then
		// the base binding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFakeToolbar = null;
		target.multiStateView = null;
		target.refreshLayout = null;
		target.mRvContent = null;

		super.unbind();
	}
}
