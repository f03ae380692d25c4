/*
 * Binds DjMainPage's views in the Butter Knife style. After the base class binds its own views,
 * each annotated field is looked up by id in a root view and assigned. unbind clears the same
 * fields and then lets the base class clear its own.
 */
package cn.galravan.xinyu.ui.view.dj;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

public class DjMainPage_ViewBinding extends BaseActivity_ViewBinding {
	private DjMainPage target;

	@UiThread
	public DjMainPage_ViewBinding(DjMainPage target) {
		// With no explicit root, the activity window's decor view is searched, so the layout must
		// already be set on the activity.
		this(target, target.getWindow()
				.getDecorView());
	}

	@UiThread
	public DjMainPage_ViewBinding(DjMainPage target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws an exception that names the field if the id is missing or the view
		// has another type. The layout must therefore contain all nine views.
		target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(
				source,
				R.id.collapsing_toolbar_layout,
				"field 'mCollapsingToolbarLayout'",
				CollapsingToolbarLayout.class);
		target.mAppBarLayout = Utils.findRequiredViewAsType(source,
				R.id.appbar,
				"field 'mAppBarLayout'",
				AppBarLayout.class);
		target.mToolBar = Utils.findRequiredViewAsType(source,
				R.id.tool_bar,
				"field 'mToolBar'",
				NeoToolbar.class);
		target.clHeader = Utils.findRequiredViewAsType(source,
				R.id.fl_header,
				"field 'clHeader'",
				ConstraintLayout.class);
		target.rvAction = Utils.findRequiredViewAsType(source,
				R.id.rv_action,
				"field 'rvAction'",
				RecyclerView.class);
		target.sdvDefault = Utils.findRequiredViewAsType(source,
				R.id.sdv_cover,
				"field 'sdvDefault'",
				SimpleDraweeView.class);
		target.msvActivity = Utils.findRequiredViewAsType(source,
				R.id.msv_activity,
				"field 'msvActivity'",
				MultiStateView.class);
		target.loadmoreLayout = Utils.findRequiredViewAsType(source,
				R.id.loadmore_layout,
				"field 'loadmoreLayout'",
				MaterialLoadMoreLayout.class);
		target.rvActivity = Utils.findRequiredViewAsType(source,
				R.id.rv_activity,
				"field 'rvActivity'",
				RecyclerView.class);
	}

	@Override
	public void unbind() {
		DjMainPage target = this.target;
		// A second unbind throws. target is cleared before the fields, so any later call fails
		// this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCollapsingToolbarLayout = null;
		target.mAppBarLayout = null;
		target.mToolBar = null;
		target.clHeader = null;
		target.rvAction = null;
		target.sdvDefault = null;
		target.msvActivity = null;
		target.loadmoreLayout = null;
		target.rvActivity = null;

		// Base-class bindings are released only after this class's own fields.
		super.unbind();
	}
}
