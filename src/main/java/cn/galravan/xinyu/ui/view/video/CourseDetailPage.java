/*
 * Shows one course's header details and moves its title into the toolbar when the header
 * collapses. newIntent puts the course object id into the launch intent, getIntentData reads it
 * back, and onLoadingTask opens a wait dialog and asks the presenter for that course. The
 * presenter answers through onInvalidateView, which unwraps the course and hands it to bindCourse
 * to fill the header and close the dialog. On failure it answers through onError, which closes the
 * dialog and passes the failure on. The app bar listener reads courseName, which stays null until
 * bindCourse has run.
 */
package cn.galravan.xinyu.ui.view.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.listener.AppBarOffsetListener;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.StatusBarUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.core.presenter.DataPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.ui.view.crouse.pages.ExamineFt;
import cn.galravan.xinyu.ui.view.video.classes.VideoCourseFt;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.orhanobut.logger.Logger;
import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates a DataPresenter for this activity; getPresenter() in onLoadingTask returns it.
 */
@RequiresPresenter(DataPresenter.class)
public class CourseDetailPage extends BaseActivity<DataPresenter>
		implements XCallBack2Paging {
	/**
	 * These view fields are assigned by CourseDetailPage_ViewBinding and set back to null by its
	 * unbind, so they can only be used while the page is bound.
	 */
	@BindView(R.id.appbar)
	AppBarLayout mAppBarLayout;
	@BindView(R.id.collapsing_toolbar_layout)
	CollapsingToolbarLayout mCollapsingToolbarLayout;
	@BindView(R.id.tool_bar)
	NeoToolbar mToolBar;
	@BindView(R.id.viewpager_tab)
	SmartTabLayout mTabLayout;

	@BindView(R.id.tv_teacher_name)
	TextView mTvTeacherName;
	@BindView(R.id.sdv_cover)
	SimpleDraweeView mSdvCover;
	@BindView(R.id.tv_name)
	TextView mTvName;
	@BindView(R.id.tv_summary)
	NeoSpannableTextView mTvSummary;

	@BindView(R.id.viewpager)
	ViewPager mViewPager;

	/**
	 * Null until the first course response reaches bindCourse.
	 */
	Course course;

	String objectId;
	String courseName;

	FragmentPagerItemAdapter pagerAdapter;

	/**
	 * The id goes under INTENT_EXTRA_OBJECT, the same key getIntentData reads.
	 */
	public static Intent newIntent(Context context, String objectId) {
		Intent intent = new Intent(context, CourseDetailPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, objectId);
		return intent;
	}

	private void bindCourse(Course course) {
		this.course = course;
		// Kept apart from the views so the collapsed toolbar can show the name later.
		this.courseName = course.getName();
		mTvName.setText(course.getName());
		mTvTeacherName.setText(course.getTeacher());
		mTvSummary.setText(course.getSummary());
		// The cover path gets a host prefix from UriUtils before Fresco loads it.
		mSdvCover.setImageURI(UriUtils.addHostPrefix(course.getCover()));
		// Closes the dialog opened in onLoadingTask once the header is filled.
		hideWaitDialog();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.video_detail;
	}

	@Override
	protected void getIntentData() {
		// getStringExtra gives null when the extra is absent, and requestCourse then receives that
		// null.
		objectId = getIntent().getStringExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		StatusBarUtils.translucentStatusBar(this, true);
		mToolBar.setBackOpen(this);
		// With the collapsing title off, the name appears in the bar only through
		// toolbarTitleView, which the offset listener sets.
		mCollapsingToolbarLayout.setTitleEnabled(false);
	}

	@Override
	public void onError(Throwable throwable, int from) {
		hideWaitDialog();
		resultErrorHelper.handler(this, null, null, from, throwable);
	}

	@Override
	public void onInvalidateView(Object result, Object from) {
		// Unchecked cast: the result must be a SlxyDataPattern wrapping a Course, or this throws
		// ClassCastException. The from tag is not checked, so every call is treated as the course
		// reply.
		SlxyDataPattern<Course> entity = (SlxyDataPattern<Course>) result;
		bindCourse(entity.getData());
	}

	@Override
	public void onInvalidateUI(Object result, String from) {

	}

	@Override
	public void onInvalidateListAndMore(Object result, String from, int totalPage) {

	}

	@Override
	protected void onLoadingTask() {
		showWaitDialog();
		// On success the dialog is hidden in bindCourse. On failure onError hides it.
		getPresenter().requestCourse(objectId);
	}

	@Override
	protected void setUpListener() {
		mAppBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout,
										State state) {
				state.name();
				// Only the two end states act; while the bar is partly scrolled the title keeps
				// whatever it last had.
				if (state == State.EXPANDED) {
					Logger.d("展开了", new Object[0]);
					// When the bar is expanded the header already shows the name, so the toolbar
					// title is cleared.
					toolbarTitleView.setText("");
					mToolBar.resetNavigation();
				} else if (state == State.COLLAPSED) {
					Logger.d("折叠了", new Object[0]);
					// When the bar is collapsed the header is out of view, so the toolbar shows
					// courseName instead.
					toolbarTitleView.setText(courseName);
				}
			}
		});
		mTvSummary.setTextLimit(100, null);
	}

	private void setupViewPager(int coursewareCount) {
		FragmentPagerItems items;
		if (coursewareCount == 1) {
			items = FragmentPagerItems.with(this)
					.add(R.string.sz_lesson, VideoCourseFt.class,
							buildCourseArgs(course))
					.add(R.string.sz_exam, ExamineFt.class,
							buildCourseArgs(course))
					.create();
		} else {
			mTabLayout.setSelectedIndicatorColors(0);
			items = FragmentPagerItems.with(this)
					.add(R.string.sz_lesson, VideoCourseFt.class,
							buildCourseArgs(course))
					.create();
		}

		pagerAdapter = new FragmentPagerItemAdapter(
				getSupportFragmentManager(), items);
		mViewPager.setOffscreenPageLimit(items.size());
		mViewPager.setAdapter(pagerAdapter);
		mTabLayout.setViewPager(mViewPager);
	}

	private Bundle buildCourseArgs(Course course) {
		Bundle bundle = new Bundle();
		bundle.putParcelable(INTENT_EXTRA_OBJECT, course);
		return bundle;
	}

}
