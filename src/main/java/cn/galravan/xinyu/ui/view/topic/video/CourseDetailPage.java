/*
 * Shows a course's detail screen: getIntentData reads the course id that createIntent put in the
 * intent, and onLoadingTask shows a wait dialog and asks the ExamPresenter for that course. The
 * presenter's onInvalidateView callback unwraps the DataPattern and fills the name, teacher,
 * summary and cover. The app bar listener swaps the toolbar title between empty when expanded and
 * the course name when collapsed, so the title has no name until bindCourse has stored it.
 * Failures close the dialog and go to the shared error helper.
 */
package cn.galravan.xinyu.ui.view.topic.video;

import android.content.Context;
import android.content.Intent;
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
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.course.CourseDetail;
import cn.galravan.xinyu.ui.presenter.ExamPresenter;
import cn.galravan.xinyu.ui.view.topic.edu.detail.SZEduCourseDetailPage;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ExamPresenter.class)
public class CourseDetailPage extends BaseActivity<ExamPresenter>
        implements XCallBack2Paging {
    /**
     * The key is built from SZEduCourseDetailPage's simple name plus ".Course", so createIntent
     * and getIntentData must both use this constant to pass the course id.
     */
    public static final String EXTRA_COURSE = SZEduCourseDetailPage.class.getSimpleName() + ".Course";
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
     * Read from the launching intent and passed unchanged to loadCourseDetail, so a missing extra
     * sends null.
     */
    String courseId;
    /**
     * Set only in bindCourse and read by the collapsed-state handler, so it is still null if the
     * bar collapses before the detail loads.
     */
    String courseName;
    CourseDetail course;

    /**
     * The launch intent carries only the course id string under EXTRA_COURSE.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, CourseDetailPage.class);
        intent.putExtra(EXTRA_COURSE, id);
        return intent;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.video_detail;
    }

    @Override
    protected void getIntentData() {
        courseId = getIntent().getStringExtra(EXTRA_COURSE);
    }

    @Override
    protected void initView() {
        StatusBarUtils.translucentStatusBar(this, true);

        mToolBar.setBackOpen(this);

        // The collapsing layout's own title is turned off so that only the title text set in
        // setUpListener appears.
        mCollapsingToolbarLayout.setTitleEnabled(false);
    }

    @Override
    protected void onLoadingTask() {
        // The wait dialog is closed in bindCourse on success and in onError on failure.
        showWaitDialog();

        getPresenter().loadCourseDetail(courseId);
    }

    @Override
    protected void setUpListener() {
        // Only the fully expanded and fully collapsed states are handled; any state in between
        // leaves the title as it was.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                if (state == State.EXPANDED) {
                    //展开状态
                    Logger.d("展开了");
                    toolbarTitleView.setText("");
                    mToolBar.setExpanded();
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    Logger.d("折叠了");
                    toolbarTitleView.setText(courseName);
                }
            }
        });

        mTvSummary.setExpandableText(100, null);
    }

    /**
     * Keeps the course and its name for the collapse handler, then fills the header; the cover
     * path goes through UriUtils.addHostPrefix before it is loaded into the drawee view.
     */
    private void bindCourse(CourseDetail course) {
        this.course = course;
        this.courseName = course.getName();

        mTvName.setText(course.getName());
        mTvTeacherName.setText(course.getTeacher());
        mTvSummary.setText(course.getSummary());
        mSdvCover.setImageURI(UriUtils.addHostPrefix(course.getCover()));

        hideWaitDialog();
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
        // The first argument is expected to be a DataPattern wrapping a CourseDetail; any other type
        // fails the cast.
        DataPattern<CourseDetail> pattern = (DataPattern) data;
        CourseDetail course = pattern.getData();
        bindCourse(course);
    }

    /**
     * This page only acts on onInvalidateView; the list and UI callbacks do nothing.
     */
    @Override
    public void onInvalidateListAndMore(Object data, String tag, int page) {

    }

    @Override
    public void onInvalidateUI(Object data, String tag) {

    }

    /**
     * The wait dialog is closed before the flag and throwable are passed to the shared error
     * helper, so a failed load does not leave the dialog on screen.
     */
    @Override
    public void onError(Throwable throwable, int flag) {
        hideWaitDialog();
        resultErrorHelper.handler(this, null, null, flag, throwable);
    }
}
