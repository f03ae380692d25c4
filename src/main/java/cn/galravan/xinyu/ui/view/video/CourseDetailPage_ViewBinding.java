/*
 * Binds CourseDetailPage's header, toolbar, tab and pager views to its fields and later clears
 * them. The constructor first lets the base binding handle its own fields, then looks up each view
 * by id under a root view and stores it on the page. unbind nulls the same fields and then lets
 * the base binding clear the rest.
 */
package cn.galravan.xinyu.ui.view.video;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CourseDetailPage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Holds the page until unbind; null means the bindings have already been cleared.
	 */
	private CourseDetailPage page;

	@UiThread
	public CourseDetailPage_ViewBinding(CourseDetailPage page) {
		// With no root given, the window's decor view is used, so lookups cover the whole activity
		// layout.
		this(page, page.getWindow().getDecorView());
	}

	@UiThread
	public CourseDetailPage_ViewBinding(CourseDetailPage o, View source) {
		// The base binding runs first, with the same page and root.
		super(o, source);
		this.page = o;

		// findRequiredViewAsType throws if the id is missing or the view is of another type; the
		// quoted field name goes into that error message.
		o.mCollapsingToolbarLayout =
				Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout,
						"field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
		o.mAppBarLayout = Utils
				.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
		o.mToolBar = Utils
				.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", NeoToolbar.class);
		o.mTabLayout = Utils.findRequiredViewAsType(
				source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
		o.mTvTeacherName = Utils
				.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'",
						TextView.class);
		o.mSdvCover = Utils
				.findRequiredViewAsType(source, R.id.sdv_cover, "field 'mSdvCover'",
						SimpleDraweeView.class);
		o.mTvName =
				Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
		o.mTvSummary = Utils
				.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'",
						NeoSpannableTextView.class);
		o.mViewPager =
				Utils
						.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		CourseDetailPage target = this.page;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the reference before the fields makes a second unbind hit the exception above.
		this.page = null;

		target.mCollapsingToolbarLayout = null;
		target.mAppBarLayout = null;
		target.mToolBar = null;
		target.mTabLayout = null;
		target.mTvTeacherName = null;
		target.mSdvCover = null;
		target.mTvName = null;
		target.mTvSummary = null;
		target.mViewPager = null;

		// The base binding's fields are cleared last, the reverse of the constructor's order.
		super.unbind();
	}
}
