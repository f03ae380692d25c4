/*
 * Shows the detail screen for one course: a collapsing header with teacher, name, summary and
 * cover, plus a tab pager whose tabs depend on the account role. The Course arrives as a
 * Parcelable extra set by newIntent and read in getIntentData. The title, the header views, the
 * listener and the tab arguments all read that course field, so it has to be filled first. Each
 * tab fragment receives the same course plus an integer type in its arguments. The app bar
 * listener swaps the toolbar title between empty and the course name as the header expands and
 * collapses. Presenter results reach the callbacks as untyped objects and are cast to DataPattern.
 */
package cn.galravan.xinyu.ui.view.topic.edu.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.listener.AppBarStateListener;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.ui.presenter.CoursePagingPresenter;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@SuppressWarnings("ConstantConditions")
@RequiresPresenter(CoursePagingPresenter.class)
public class SZEduCourseDetailPage extends BaseActivity<CoursePagingPresenter>
		implements
		XCallBack2Paging {
	/**
	 * Extra keys are prefixed with the simple class name, e.g. "SZEduCourseDetailPage.Type". They
	 * are reused as fragment argument keys, and VideoExamFt reads the course back under
	 * EXTRA_COURSE.
	 */
	public static final String EXTRA_TYPE = SZEduCourseDetailPage.class.getSimpleName() + ".Type";
	public static final String EXTRA_COURSE =
			SZEduCourseDetailPage.class.getSimpleName() + ".Course";
	@BindView(R.id.collapsing_toolbar_layout)
	CollapsingToolbarLayout mCollapsingToolbarLayout;
	@BindView(R.id.appbar)
	AppBarLayout mAppBarLayout;

	@BindView(R.id.tool_bar)
	NeoToolbar mToolBar;

	@BindView(R.id.viewpager_tab)
	SmartTabLayout mTabLayout;

	@BindView(R.id.rl_backdrop)
	FrameLayout mFlBackDrop;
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
	 * Course shown by this page; null until getIntentData runs, then read by the title, view
	 * setup, listener and tab arguments.
	 */
	Course course;


	public static Intent newIntent(Context context, Course course) {
		Intent intent = new Intent(context, SZEduCourseDetailPage.class);
		// The cast selects the Parcelable overload of putExtra, matching the getParcelableExtra
		// read in getIntentData.
		intent.putExtra(EXTRA_COURSE, (Parcelable) course);
		return intent;
	}

	@Override
	protected CharSequence getTitleName() {
		// Dereferences course, so getIntentData must have run before the title is asked for.
		return course.getName();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.edu_course_detail;
	}

	@Override
	protected void getIntentData() {
		Intent intent = getIntent();
		course = intent.getParcelableExtra(EXTRA_COURSE);
	}

	@Override
	protected void setUpCommon(@Nullable Bundle savedInstanceState) {
		super.setUpCommon(savedInstanceState);

		closeStatusBarTint();
	}

	@Override
	protected void initView() {
		mToolBar.setBackOpen(this);

		// With the collapsing title off, the offset listener below handles the title by writing
		// into toolbarTitleView itself.
		mCollapsingToolbarLayout.setTitleEnabled(false);

		mTvTeacherName.setText(getString(R.string.edu_course_detail_from, course.getTeacher()));
		mTvName.setText(course.getName());
		mTvSummary.setText(course.getSummary());
		// The cover path goes through UriUtils.addHostPrefix before loading rather than being used
		// as stored on the course.
		FrescoLoader
				.with(mSdvCover)
				.load(UriUtils.addHostPrefix(course.getCover()));


	}

	@Override
	protected void setUpListener() {
		// Expanded: the header already shows the name in mTvName, so the toolbar title is cleared.
		// Collapsed: the course name moves into the toolbar. Any other state leaves the title as
		// it was.
		mAppBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, State state) {
				Log.d("STATE", state.name());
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

		mTvSummary.setExpandableText(
				100,
				null);
	}


	@Override
	protected void setUpTabs() {

		FragmentPagerItems pages = null;

		// The constant is compared against the role, so a null role falls to the else branch
		// instead of throwing.
		if ("student".equals(accountManager.getRole())) {
			// Tab order is lesson, exam, chapter while the type arguments are 0, 2, 1, so a tab's
			// position is not its type.
			pages = FragmentPagerItems.with(this)
					.add(R.string.sz_lesson,
							SZCourseVideoFt.class,
							buildTabArgs(0))
					.add(R.string.sz_exam,
							VideoExamFt.class,
							buildTabArgs(2))
					.add(R.string.sz_cord,
							SZCourseChapterFt.class,
							buildTabArgs(1))
					.create();
		} else {
			// other roles only get the lesson tab, without an indicator
			mTabLayout.setSelectedIndicatorColors(0);
			pages = FragmentPagerItems.with(this)
					.add(R.string.sz_lesson, SZCourseVideoFt.class, buildTabArgs(0))
					.create();
		}


		FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
				getSupportFragmentManager(),
				pages);
		// The offscreen limit equals the page count (3 for students, 1 otherwise), which keeps
		// every tab's fragment alive while swiping.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(adapter);
		mTabLayout.setViewPager(mViewPager);


	}

	/**
	 * Builds one tab's argument bundle: the type integer under EXTRA_TYPE and this page's course
	 * under EXTRA_COURSE.
	 */
	private Bundle buildTabArgs(int type) {
		Bundle bundle = new Bundle();
		bundle.putInt(EXTRA_TYPE, type);
		bundle.putParcelable(EXTRA_COURSE, course);

		return bundle;
	}


	@Override
	public void onInvalidateUI(Object data, String msg) {
		showLessons((DataPattern) data, msg);
	}

	@Override
	public void onInvalidateListAndMore(Object data, String url, int page) {
		showLessonsPage((DataPattern) data, url, page);
	}

	@Override
	public void onInvalidateView(Object data, Object extra) {

	}

	public void showLessonsPage(DataPattern<List<EduLesson>> data, String msg, int page) {

	}

	public void showLessons(DataPattern<List<EduLesson>> data, String msg) {

	}

	@Override
	public void onError(Throwable e, int code) {
		// Passes null for both views, so the helper gets no state view from this page to switch.
		resultErrorHelper.handler(this, null, null, code, e);
	}
}
