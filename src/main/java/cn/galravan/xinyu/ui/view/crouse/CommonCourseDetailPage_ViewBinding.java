/*
 * Fills the detail activity's view fields with views looked up by id under a root view, and clears
 * those fields again on unbind.
 */
package cn.galravan.xinyu.ui.view.crouse;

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

public class CommonCourseDetailPage_ViewBinding extends BaseActivity_ViewBinding {
	private CommonCourseDetailPage target;

	@UiThread
	public CommonCourseDetailPage_ViewBinding(CommonCourseDetailPage target) {
		// Without an explicit root, the lookups search the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CommonCourseDetailPage_ViewBinding(CommonCourseDetailPage target, View source) {
		// The base binding runs first, so the inherited fields are bound before this class's own
		// fields.
		super(target, source);

		this.target = target;

		// findRequiredViewAsType fails with an exception naming the field if the id is missing or
		// the view has the wrong type, so layout and fields must stay in step.
		target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
		target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
		target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", NeoToolbar.class);
		target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
		target.mSdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'mSdvCover'", SimpleDraweeView.class);
		target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
		target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", NeoSpannableTextView.class);
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		CommonCourseDetailPage target = this.target;
		// A second unbind throws, because the first call sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCollapsingToolbarLayout = null;
		target.mAppBarLayout = null;
		target.mToolBar = null;
		target.mTvTeacherName = null;
		target.mSdvCover = null;
		target.mTvName = null;
		target.mTvSummary = null;
		target.mTabLayout = null;
		target.mViewPager = null;

		// The parent's fields are cleared last, after this class has nulled its own fields.
		super.unbind();
	}
}
