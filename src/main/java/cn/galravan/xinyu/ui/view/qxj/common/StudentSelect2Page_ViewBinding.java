/*
 * Connects StudentSelect2Page's view fields to its layout and clears them again. The one-argument
 * constructor searches from the activity window's decor view. The two-argument one first lets the
 * base binding wire its own views. It then looks up the toolbar, state view, refresh layout, chip
 * container, list, sort hint and side bar; each lookup fails if that view is absent. unbind clears
 * these fields and then delegates to the base unbind. A second call throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.qxj.common;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.view.SideBar;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class StudentSelect2Page_ViewBinding extends BaseActivity_ViewBinding {
	private StudentSelect2Page target;

	@UiThread
	public StudentSelect2Page_ViewBinding(StudentSelect2Page target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StudentSelect2Page_ViewBinding(StudentSelect2Page target, View source) {
		// The base binding is built first, before this subclass records its target.
		super(target, source);

		this.target = target;

		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
		target.llSelectedRoot = Utils.findRequiredViewAsType(source, R.id.ll_selected_root, "field 'llSelectedRoot'", LinearLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.showSortDialog = Utils.findRequiredViewAsType(source, R.id.show_sort_dialog, "field 'showSortDialog'", TextView.class);
		target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSideBar'", SideBar.class);
	}

	@Override
	public void unbind() {
		StudentSelect2Page target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFakeToolbar = null;
		target.multiStateView = null;
		target.refreshLayout = null;
		target.llSelectedRoot = null;
		target.recyclerView = null;
		target.showSortDialog = null;
		target.mSideBar = null;

		// Runs last, so this subclass's fields are cleared before the base binding releases its
		// own.
		super.unbind();
	}
}
