/*
 * Binds the nine views that CourseDetailPage declares with @BindView by looking each up in the
 * inflated layout by resource id and assigning it to the matching field, after the base binding
 * has handled the inherited ones. Unbinding clears those same nine fields so the activity no
 * longer refers to the views.
 */
package cn.galravan.xinyu.ui.view.topic.courses;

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

public class CourseDetailPage_ViewBinding<T extends CourseDetailPage> extends
		BaseActivity_ViewBinding<T> {
	@UiThread
	public CourseDetailPage_ViewBinding(T target, View source) {
		super(target, source);

		// findRequiredViewAsType fails with an exception naming the field if the id is missing or
		// the view has the wrong type, so a layout change that drops or retypes one of these ids
		// fails at bind time.
		target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source,
				R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
		target.mAppBarLayout = Utils.findRequiredViewAsType(source,
				R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
		target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar,
				"field 'mToolBar'", NeoToolbar.class);
		target.mTabLayout = Utils.findRequiredViewAsType(source,
				R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
		target.mTvTeacherName = Utils.findRequiredViewAsType(source,
				R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
		target.mSdvCover = Utils.findRequiredViewAsType(source,
				R.id.sdv_cover, "field 'mSdvCover'", SimpleDraweeView.class);
		target.mTvName = Utils.findRequiredViewAsType(source,
				R.id.tv_name, "field 'mTvName'", TextView.class);
		target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary,
				"field 'mTvSummary'", NeoSpannableTextView.class);
		target.mViewPager = Utils.findRequiredViewAsType(source,
				R.id.viewpager, "field 'mViewPager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		// The target is held in a local before super.unbind(), so clearing the fields below does
		// not depend on this.target after the base class has unbound.
		T target = this.target;

		super.unbind();

		// Only the fields bound in this class are cleared here; the base class clears its own.
		target.mCollapsingToolbarLayout = null;
		target.mAppBarLayout = null;
		target.mToolBar = null;
		target.mTabLayout = null;
		target.mTvTeacherName = null;
		target.mSdvCover = null;
		target.mTvName = null;
		target.mTvSummary = null;
		target.mViewPager = null;
	}
}
