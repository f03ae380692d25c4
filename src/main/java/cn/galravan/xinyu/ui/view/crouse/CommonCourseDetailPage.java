/*
 * Shows one course as a detail screen: the course arrives as a Parcelable intent extra, and its
 * cover, name, teacher and summary fill a collapsing app-bar header. Tabbed fragment pages sit
 * below the header, and each tab receives the same course in its arguments. The set of tabs
 * depends on the account role: "student" gets three pages and any other role gets only the lesson
 * page. While the header collapses or expands, the toolbar title is switched between blank and the
 * course name. Of the paging callbacks, only onError does anything.
 */
package cn.galravan.xinyu.ui.view.crouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.listener.AppBarStateChangeListener;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.ui.presenter.CoursePagingPresenter;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.ui.view.crouse.pages.ExamineFt;
import cn.galravan.xinyu.ui.view.crouse.pages.LessonFt;
import cn.galravan.xinyu.ui.view.crouse.pages.ScoreCardFt;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The nucleus presenter factory creates a CoursePagingPresenter for this activity, which
 * getPresenter() returns.
 */
@RequiresPresenter(CoursePagingPresenter.class)
public class CommonCourseDetailPage
	extends BaseActivity<CoursePagingPresenter>
	implements XCallBack2Paging<DataPattern<List<EduLesson>>> {

	@BindView(R.id.appbar)
	AppBarLayout mAppBarLayout;
	@BindView(R.id.collapsing_toolbar_layout)
	CollapsingToolbarLayout mCollapsingToolbarLayout;
	@BindView(R.id.tool_bar)
	NeoToolbar mToolBar;
	@BindView(R.id.tv_teacher_name)
	TextView mTvTeacherName;
	@BindView(R.id.sdv_cover)
	SimpleDraweeView mSdvCover;
	@BindView(R.id.tv_name)
	TextView mTvName;
	@BindView(R.id.tv_summary)
	NeoSpannableTextView mTvSummary;
	/**
	 * Set once in getIntentData and then read by the title, header, tab and app-bar code; if the
	 * extra is absent it stays null and those reads throw.
	 */
	Course course;
	@BindView(R.id.viewpager_tab)
	SmartTabLayout mTabLayout;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;

	/**
	 * Stores the course under INTENT_EXTRA_OBJECT, the same key getIntentData reads back with
	 * getParcelableExtra.
	 */
	public static Intent newCourseDetailIntent(Context context, Course course) {
		Intent intent = new Intent(context, CommonCourseDetailPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, course);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.edu_course_detail;
	}

	@Override
	protected void getIntentData() {
		course = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected CharSequence getTitleName() {
		return course.getName();
	}

	@Override
	protected void setUpCommon(Bundle savedInstanceState) {
		super.setUpCommon(savedInstanceState);
		/** 设置状态栏的沉浸效果 */
		closeStatusBarTint();
	}

	@Override
	protected void initView() {
		mToolBar.setBackOpen(this);

		// The layout's own collapsing title is turned off because setUpListener writes the title
		// into toolbarTitleView instead.
		mCollapsingToolbarLayout.setTitleEnabled(false);
		// The teacher name is inserted into a formatted string resource rather than shown raw.
		mTvTeacherName.setText(getString(R.string.edu_course_detail_from, course.getTeacher()));
		mTvName.setText(course.getName());
		mTvSummary.setText(course.getSummary());
		mTvSummary.setSummaryLimit(100, null);
		// The stored cover path goes through UriUtils.addHostPrefix before Fresco loads it into
		// the cover view.
		FrescoLoader
			.with(mSdvCover)
			.load(UriUtils.addHostPrefix(course.getCover()));
	}

	@Override
	protected void setUpTabs() {

		FragmentPagerItems pages;
		// TextUtils.equals is null-safe, so a null role takes the non-student branch rather than
		// throwing.
		if (TextUtils.equals("student", accountManager.getRole())) {
			// Tab position and type argument differ: the exam tab is second but carries type 2,
			// and the score card tab is third with type 1.
			pages = FragmentPagerItems.with(this)
				.add(R.string.sz_lesson, LessonFt.class, buildArguments(0))
				.add(R.string.sz_exam, ExamineFt.class, buildArguments(2))
				.add(R.string.sz_cord, ScoreCardFt.class, buildArguments(1))
				.create();
		} else {
			// 老师和领导可以看见所有章节 但是不能看到分数以及考试信息
			mTabLayout.setSelectedIndicatorColors(0);
			// Setting the indicator colour to 0 (fully transparent ARGB) hides the selection bar
			// that this single tab would otherwise show.
			pages = FragmentPagerItems.with(this)
				.add(R.string.sz_lesson, LessonFt.class, buildArguments(0))
				.create();
		}

		FragmentPagerItemAdapter adapter =
			new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

		// The offscreen limit equals the page count (3 or 1), so every tab fragment stays alive
		// while the user swipes between tabs.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(adapter);
		mTabLayout.setViewPager(mViewPager);

	}

	/**
	 * Each page gets its type number plus the whole course, stored under the same extra keys this
	 * activity uses.
	 */
	private Bundle buildArguments(int type) {
		Bundle bd = new Bundle();
		bd.putInt(INTENT_EXTRA_TYPE, type);
		bd.putParcelable(INTENT_EXTRA_OBJECT, course);
		return bd;
	}

	@Override
	protected void onLoadingTask() {
		getPresenter().fetchRmsInfo();
	}

	@Override
	protected void setUpListener() {
		// Only EXPANDED and COLLAPSED change the title; any other state leaves whatever title was
		// last set.
		mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, State state) {
				String s = state.name();
				if (state == State.EXPANDED) {
					Logger.d("展开了");
					toolbarTitleView.setText("");
					mToolBar.onExpanded();
				} else if (state == State.COLLAPSED) {
					Logger.d("折叠了");
					toolbarTitleView.setText(course.getName());
					mToolBar.onCollapsed();
				}
			}
		});
	}

	@Override
	public void onInvalidateView(Object pattern, Object info) {
	}

	@Override
	public void onError(Throwable e, int nextPage) {
		// Passes no state view to the error helper, so it receives only the activity, the page
		// number and the exception.
		resultErrorHelper.handler(this, null, null, nextPage, e);
	}

	@Override
	public void onInvalidateUI(DataPattern<List<EduLesson>> pattern, String code) {
	}

	@Override
	public void onInvalidateListAndMore(DataPattern<List<EduLesson>> pattern, String code, int nextPage) {
	}
}
