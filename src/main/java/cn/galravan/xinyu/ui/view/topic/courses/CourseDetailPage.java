/*
 * Shows one course passed in by the launching intent: a collapsing header with cover, name,
 * teacher and summary, and a tab strip over a pager of course fragments. The course is read from
 * the intent first, then used to fill the header, to switch the toolbar title as the app bar
 * collapses or expands, and to build the tab arguments. Students get three tabs and any other role
 * gets one. The paging callbacks from the presenter are routed into lesson handlers whose bodies
 * are empty, and errors go to the shared error helper.
 */
package cn.galravan.xinyu.ui.view.topic.courses;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoImageLoader;
import cn.melvavio.support.listener.AppBarStateChangeListener;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.ui.presenter.CoursePagingPresenter;
import cn.galravan.xinyu.ui.view.topic.edu.detail.SZCourseChapterFt;
import cn.galravan.xinyu.ui.view.topic.edu.detail.SZCourseVideoFt;
import cn.galravan.xinyu.ui.view.topic.edu.detail.VideoExamFt;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CoursePagingPresenter.class)
public class CourseDetailPage extends BaseActivity<CoursePagingPresenter> implements XCallBack2Paging {

	/**
	 * Keys are built from the simple class name, e.g. "CourseDetailPage.Type", and serve both as
	 * the intent extra and as the fragment argument keys in createTabArguments.
	 */
	public static final String EXTRA_TYPE = CourseDetailPage.class.getSimpleName() + ".Type";
	public static final String EXTRA_COURSE = CourseDetailPage.class.getSimpleName() + ".Course";

	@BindView(R.id.collapsing_toolbar_layout)
	CollapsingToolbarLayout mCollapsingToolbarLayout;
	@BindView(R.id.appbar)
	AppBarLayout mAppBarLayout;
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
	 * Null until getIntentData runs; getTitleName, initView, the app bar listener and
	 * createTabArguments all dereference it.
	 */
	Course course;

	@Override
	protected CharSequence getTitleName() {
		// Relies on course already being read from the intent, otherwise this throws a
		// NullPointerException.
		return course.getName();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.edu_course_detail;
	}

	@Override
	protected void getIntentData() {
		course = getIntent().getParcelableExtra(EXTRA_COURSE);
	}

	@Override
	protected void setUpCommon(Bundle savedInstanceState) {
		super.setUpCommon(savedInstanceState);
		closeStatusBarTint();
	}

	@Override
	protected void initView() {
		mToolBar.setBackOpen(this);

		// The collapsing layout's own title is turned off because the title is instead set on
		// toolbarTitleView by the offset listener below.
		mCollapsingToolbarLayout.setTitleEnabled(false);

		// The teacher name is inserted into a formatted string resource rather than shown bare.
		mTvTeacherName.setText(getString(R.string.edu_course_detail_from, course.getTeacher()));
		mTvName.setText(course.getName());
		mTvSummary.setText(course.getSummary());

		// The cover path is stored without a host, so addHostPrefix is applied before Fresco loads
		// it.
		FrescoImageLoader.with(mSdvCover).load(UriUtils.addHostPrefix(course.getCover()));
	}

	@Override
	protected void setUpListener() {
		mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, State state) {
				Log.d("STATE", state.name());
				// Only the fully expanded and fully collapsed states change anything; intermediate
				// states leave the title and toolbar style as they were.
				if (state == State.EXPANDED) {
					Logger.d("展开了");
					// The title is cleared when expanded because the header already shows the
					// course name in mTvName.
					toolbarTitleView.setText("");
					mToolBar.setExpandedStyle();
				} else if (state == State.COLLAPSED) {
					Logger.d("折叠了");
					toolbarTitleView.setText(course.getName());
					mToolBar.setCollapsedStyle();
				}
			}
		});

		mTvSummary.setExpandableText(100, null);
	}

	@Override
	protected void setUpTabs() {
		FragmentPagerItems pages = null;
		// Comparing with the literal first avoids a NullPointerException when getRole returns
		// null; a null role falls into the single-tab branch.
		if ("student".equals(accountManager.getRole())) {
			// The type argument does not follow tab order: lesson gets 0, exam gets 2 and chapter
			// gets 1, so fragments must read EXTRA_TYPE rather than infer it from their position.
			pages = FragmentPagerItems.with(this)
					.add(R.string.sz_lesson, SZCourseVideoFt.class, createTabArguments(0))
					.add(R.string.sz_exam, VideoExamFt.class, createTabArguments(2))
					.add(R.string.sz_cord, SZCourseChapterFt.class, createTabArguments(1))
					.create();

		} else {
			// Colour 0 is fully transparent ARGB, so with a single tab no selection indicator is
			// drawn.
			mTabLayout.setSelectedIndicatorColors(0);
			pages = FragmentPagerItems.with(this)
					.add(R.string.sz_lesson, SZCourseVideoFt.class, createTabArguments(0))
					.create();
		}

		FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
				getSupportFragmentManager(), pages);
		// Using the page count as the limit keeps every tab's fragment alive, e.g. with 3 pages
		// switching tabs never destroys and rebuilds a fragment.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(adapter);

		mTabLayout.setViewPager(mViewPager);
	}

	public void onLessonsLoaded(DataPattern<List<EduLesson>> pattern, String mHitPointId) {

	}

	@Override
	public void onInvalidateUI(Object o, String mCurrentPattern) {
		onLessonsLoaded((DataPattern<List<EduLesson>>) o, mCurrentPattern);
	}

	@Override
	public void onInvalidateView(Object o, Object mExtra) {
	}

	@Override
	public void onInvalidateListAndMore(Object o, String mCurrentPattern, int mCurrentTotalElements) {
		onLessonsLoadedMore((DataPattern<List<EduLesson>>) o, mCurrentPattern, mCurrentTotalElements);
	}

	public void onLessonsLoadedMore(DataPattern<List<EduLesson>> pattern, String mHitPointId, int mCurrentTotalElements) {

	}

	@Override
	public void onError(Throwable e, int type) {
		// Unlike CourseMainPage, no state view is passed, so the helper has no loading or error
		// view to switch here.
		resultErrorHelper.handler(this, null, null, type, e);
	}

	/**
	 * Each tab gets its own Bundle with its type and the same course object, so fragments need no
	 * separate lookup of the course.
	 */
	private Bundle createTabArguments(int mPosition) {
		Bundle mBundle = new Bundle();
		mBundle.putInt(EXTRA_TYPE, mPosition);
		mBundle.putParcelable(EXTRA_COURSE, course);
		return mBundle;
	}
}
