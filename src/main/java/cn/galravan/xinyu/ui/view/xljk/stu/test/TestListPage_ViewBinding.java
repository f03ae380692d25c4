/*
 * Connects TestListPage's five view fields to views found by id inside a source view, and sets
 * them back to null on unbind.
 */
package cn.galravan.xinyu.ui.view.xljk.stu.test;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class TestListPage_ViewBinding extends BaseActivity_ViewBinding {
	private TestListPage target;

	@UiThread
	public TestListPage_ViewBinding(TestListPage target) {
		// Without an explicit source, views are looked up in the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TestListPage_ViewBinding(TestListPage target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup is required, so a missing id or a view of the wrong class fails binding.
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
				"field 'multiStateView'", MultiStateView.class);
		target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
				"field 'refresh'", MaterialRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
				"field 'recyclerView'", RecyclerView.class);
		target.clTip = Utils.findRequiredViewAsType(source, R.id.cl_tip,
				"field 'clTip'", ConstraintLayout.class);
		target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip,
				"field 'tvTip'", TextView.class);
	}

	@Override
	public void unbind() {
		TestListPage target = this.target;
		// A second unbind throws, because target is cleared on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.multiStateView = null;
		target.refresh = null;
		target.recyclerView = null;
		target.clTip = null;
		target.tvTip = null;

		// The subclass fields are cleared before the base binding releases its own.
		super.unbind();
	}
}
