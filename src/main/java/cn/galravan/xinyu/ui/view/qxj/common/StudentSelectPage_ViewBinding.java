/*
 * Attaches StudentSelectPage's views to its fields and detaches them on unbind. With only the
 * activity given, the search root is the window's decor view. Otherwise the base binding wires its
 * own views first. This class then looks up the toolbar, state view, selected-count text, chip
 * container, list, sort hint and side bar; a missing view makes the lookup fail. unbind nulls the
 * same seven fields before the base unbind and refuses a repeat call with IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.qxj.common;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.view.SideBar;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class StudentSelectPage_ViewBinding extends BaseActivity_ViewBinding {
	private StudentSelectPage target;

	@UiThread
	public StudentSelectPage_ViewBinding(StudentSelectPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StudentSelectPage_ViewBinding(StudentSelectPage target, View source) {
		// The base binding runs before this subclass stores its target, so the base views are
		// ready first.
		super(target, source);

		this.target = target;

		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.tvSlectedNumber = Utils.findRequiredViewAsType(source, R.id.tv_selected_number, "field 'tvSlectedNumber'", TextView.class);
		target.llSelectedRoot = Utils.findRequiredViewAsType(source, R.id.ll_selected_root, "field 'llSelectedRoot'", LinearLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.showSortDialog = Utils.findRequiredViewAsType(source, R.id.show_sort_dialog, "field 'showSortDialog'", TextView.class);
		target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSideBar'", SideBar.class);
	}

	@Override
	public void unbind() {
		StudentSelectPage target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFakeToolbar = null;
		target.multiStateView = null;
		target.tvSlectedNumber = null;
		target.llSelectedRoot = null;
		target.recyclerView = null;
		target.showSortDialog = null;
		target.mSideBar = null;

		// Called after this class's fields are nulled, so the teardown order mirrors the binding
		// order in reverse.
		super.unbind();
	}
}
