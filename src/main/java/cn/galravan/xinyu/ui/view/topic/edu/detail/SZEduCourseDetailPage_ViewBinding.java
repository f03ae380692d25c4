/*
 * Connects each view field of SZEduCourseDetailPage to its view in the layout, then disconnects
 * them again. After the base binding runs, the constructor looks up ten views by id under source
 * and checks that each is present and of the expected type. The quoted field name identifies the
 * field in the failure message when a view is missing. unbind clears the same ten fields so the
 * page no longer holds its views.
 */
package cn.galravan.xinyu.ui.view.topic.edu.detail;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SZEduCourseDetailPage_ViewBinding<T extends SZEduCourseDetailPage>
		extends BaseActivity_ViewBinding<T> {
	@UiThread
	public SZEduCourseDetailPage_ViewBinding(T target, View source) {
		super(target, source);

		target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id
						.collapsing_toolbar_layout,
				"field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
		target.mAppBarLayout = Utils
				.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
		target.mToolBar = Utils
				.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", NeoToolbar.class);
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab,
				"field 'mTabLayout'", SmartTabLayout.class);
		target.mFlBackDrop = Utils.findRequiredViewAsType(source, R.id.rl_backdrop,
				"field 'mFlBackDrop'", FrameLayout.class);
		target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name,
				"field 'mTvTeacherName'", TextView.class);
		target.mSdvCover = Utils
				.findRequiredViewAsType(source, R.id.sdv_cover, "field 'mSdvCover'",
						SimpleDraweeView.class);
		target.mTvName = Utils
				.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
		target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary,
				"field 'mTvSummary'", NeoSpannableTextView.class);
		target.mViewPager = Utils
				.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		// The target is copied to a local before super.unbind() so the fields can still be nulled
		// through it afterwards, whatever the base does with its own reference.
		T target = this.target;

		super.unbind();

		target.mCollapsingToolbarLayout = null;
		target.mAppBarLayout = null;
		target.mToolBar = null;
		target.mTabLayout = null;
		target.mFlBackDrop = null;
		target.mTvTeacherName = null;
		target.mSdvCover = null;
		target.mTvName = null;
		target.mTvSummary = null;
		target.mViewPager = null;
	}
}
