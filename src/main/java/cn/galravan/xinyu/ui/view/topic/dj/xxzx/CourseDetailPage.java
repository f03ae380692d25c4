/*
 * Shows one course's detail screen. It reads a course id from the launching intent and asks
 * PartyPresenter for that course's detail behind a wait dialog. When the result arrives through
 * onInvalidateView, it fills the collapsing header with the name, teacher, summary and cover. The
 * course status decides the tabs, and each tab fragment receives the whole CourseDetail as an
 * argument. An app-bar listener switches the toolbar between its expanded and collapsed looks,
 * showing the course name when collapsed and clearing it when expanded.
 */
package cn.galravan.xinyu.ui.view.topic.dj.xxzx;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.listener.AppBarStateChangeListener;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.StatusBarUtils;
import cn.galravan.xinyu.common.util.UriUtil;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.course.CourseDetail;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.topic.edu.detail.VideoExamFt;
import cn.galravan.xinyu.ui.view.topic.video.classes.VideoCourseFt;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.orhanobut.logger.Logger;

import nucleus5.factory.RequiresPresenter;

/**
 * <p>
 * 课程详情
 */
@RequiresPresenter(PartyPresenter.class)
public class CourseDetailPage extends BaseActivity<PartyPresenter> implements
        XCallBack2Paging {
    /**
     * The key "CourseDetailPage.Course" carries two different values: the course id string read
     * from the launching intent, and the parcelable CourseDetail placed in each tab fragment's
     * arguments.
     */
    public static final String EXTRA_COURSE = CourseDetailPage.class.getSimpleName()
            + ".Course";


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

    FragmentPagerItemAdapter pagerAdapter;

    /**
     * Null when the intent lacks the extra; it is passed unchanged to loadIgnoredDetail.
     */
    String courseId;
    /**
     * Stays null until showCourseDetail runs, so collapsing the bar before the detail arrives sets
     * a null title, which a TextView shows as empty.
     */
    String courseName;

    /**
     * The last loaded detail; setupTabs reads this field to build every tab's arguments.
     */
    CourseDetail courseDetail;

    @Override
    protected int getLayoutResId() {
        return R.layout.video_detail;
    }

    @Override
    protected void getIntentData() {
        courseId = getIntent().getStringExtra(EXTRA_COURSE);
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        StatusBarUtils.translucentStatusBar(this, true);
        mToolBar.setBackOpen(this);
        // 不显示折叠标题
        mCollapsingToolbarLayout.setTitleEnabled(false);
    }

    @Override
    protected void onLoadingTask() {
        showWaitDialog();
        // The wait dialog is hidden in showCourseDetail, or in onError when the load fails.
        getPresenter().loadIgnoredDetail(courseId);
    }

    /**
     * 设置监听器
     */
    @Override
    protected void setUpListener() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                // Only EXPANDED and COLLAPSED change the toolbar, and any in-between state leaves
                // it as it was. The expanded header already shows the name in mTvName, so the
                // toolbar title is cleared there.
                if (state == State.EXPANDED) {
                    Logger.d("展开了");
                    toolbarTitleView.setText("");
                    mToolBar.setExpanded();
                } else if (state == State.COLLAPSED) {
                    Logger.d("折叠了");
                    toolbarTitleView.setText(courseName);
                    mToolBar.setCollapsed();
                }
            }
        });
        mTvSummary.setExpandableText(100, null);
    }

    private void setupTabs(int status) {
        FragmentPagerItems pages = null;
        // Example: status 1 builds two pages (lessons and exam), while status 0 or any other value
        // builds only the lessons page.
        if (status == 1) {
            /* 设置Tabs */
            pages = FragmentPagerItems.with(this)
                    .add(R.string.sz_lesson, VideoCourseFt.class, buildArguments(courseDetail))
                    .add(R.string.sz_cord, VideoExamFt.class, buildArguments(courseDetail))
                    .create();
        } else {
            // Colour value 0 is fully transparent, so the lone tab shows no selection indicator.
            mTabLayout.setSelectedIndicatorColors(0);
            pages = FragmentPagerItems.with(this)
                    .add(R.string.sz_lesson, VideoCourseFt.class, buildArguments(courseDetail))
                    .create();
        }
        pagerAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);
        // The limit equals the page count (2 or 1), so every tab fragment stays alive while the
        // user switches tabs.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
    }

    private Bundle buildArguments(CourseDetail detail) {
        Bundle arg = new Bundle();
        arg.putParcelable(EXTRA_COURSE, detail);

        return arg;
    }

    private void showCourseDetail(CourseDetail detail) {
        courseDetail = detail;
        // courseDetail is assigned first because setupTabs hands that field, not this parameter,
        // to buildArguments.
        setupTabs(courseDetail.getStatus());
        courseName = detail.getName();
        mTvName.setText(detail.getName());
        mTvTeacherName.setText(detail.getTeacher());
        mTvSummary.setText(detail.getSummary());
        mSdvCover.setImageURI(UriUtil.addHostPrefix(detail.getCover()));
        hideWaitDialog();
    }

    @Override
    public void onInvalidateView(Object obj, Object tag) {
        // The presenter result wraps the CourseDetail in a DataPattern; a payload of another type
        // fails this cast with ClassCastException.
        showCourseDetail((CourseDetail) ((DataPattern) obj).getData());
    }

    @Override
    public void onInvalidateListAndMore(Object obj, String tag, int pageNum) {

    }

    @Override
    public void onInvalidateUI(Object obj, String tag) {

    }

    @Override
    public void onError(Throwable error, int massage) {
        // Hides the wait dialog, then hands the error to resultErrorHelper with no state view and
        // no refresh layout.
        hideWaitDialog();
        resultErrorHelper.handler(this, null, null, massage, error);
    }
}
