/*
 * Receives a course as a Gson JSON string in the intent, plus an optional weekday; getIntentData
 * reads both, and the title, initView and the menu depend on those two fields. initView writes the
 * name and teacher and adds one TextView per class time to a LinearLayout. Edit hands the course
 * to the edit page and closes this one. Delete goes through SyllabusPresenter, and onInvalidateUI
 * or onError then closes the wait dialog.
 */
package cn.galravan.xinyu.ui.view.topic.syllabus;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.syllabus.entity.ClassCourse;
import cn.melvavio.support.syllabus.entity.ClassTime;
import cn.melvavio.support.syllabus.view.LiteSyllabusView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.ui.presenter.SyllabusPresenter;

import com.google.gson.Gson;

import nucleus5.factory.RequiresPresenter;

/**
 * One course: its name, teacher and every class time. A course of the phone's own table can be
 * edited or deleted; one opened with a weekday (from a shared syllabus) is only shown.
 */
@RequiresPresenter(SyllabusPresenter.class)
public class SyllabusCourseDetailPage extends BaseActivity<SyllabusPresenter> implements XCallBack2Paging {

    /**
     * Both keys start with the class's simple name; EXTRA_COURSE carries JSON and EXTRA_DAY an
     * int.
     */
    public static final String EXTRA_COURSE = SyllabusCourseDetailPage.class.getSimpleName() + ".Course";
    public static final String EXTRA_DAY = SyllabusCourseDetailPage.class.getSimpleName() + ".Day";

    @BindView(R.id.tv_class_name)
    TextView mTvName;
    @BindView(R.id.tv_class_teacher)
    TextView mTvTeacher;
    @BindView(R.id.ll_class_times)
    LinearLayout mLlTimes;

    ClassCourse course;
    /**
     * Weekday the course was opened from, 1 for Monday; -1 when the course may be changed.
     */
    int dayOfWeek;

    /**
     * Without EXTRA_DAY the page reads -1 and offers edit and delete.
     */
    public static Intent newIntent(Context context, ClassCourse course) {
        Intent intent = new Intent(context, SyllabusCourseDetailPage.class);
        intent.putExtra(EXTRA_COURSE, new Gson().toJson(course));
        return intent;
    }

    public static Intent newIntent(Context context, ClassCourse course, int dayOfWeek) {
        Intent intent = newIntent(context, course);
        intent.putExtra(EXTRA_DAY, dayOfWeek);
        return intent;
    }

    @Override
    protected void getIntentData() {
        // Parsed from the JSON that newIntent wrote, so this page works on its own copy, not on
        // the caller's object.
        course = new Gson().fromJson(getIntent().getStringExtra(EXTRA_COURSE), ClassCourse.class);
        dayOfWeek = getIntent().getIntExtra(EXTRA_DAY, -1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.syllabus_course_detail;
    }

    @Override
    protected CharSequence getTitleName() {
        // Example: dayOfWeek 3 puts WEEK_NAMES[3] before the title. A value of -1 or 0 fails the
        // first test and an index past the array fails the second; both give the plain title.
        if (dayOfWeek > 0 && dayOfWeek < LiteSyllabusView.WEEK_NAMES.length) {
            return LiteSyllabusView.WEEK_NAMES[dayOfWeek] + " " + getString(R.string.syllabus_course_detail);
        }
        return getString(R.string.syllabus_course_detail);
    }

    @Override
    protected void initView() {
        mTvName.setText(course.getName());
        mTvTeacher.setText(course.getTeacher());
        // A course without class times shows only its name and teacher.
        if (course.getClassTimes() == null) {
            return;
        }
        for (ClassTime time : course.getClassTimes()) {
            TextView timeView = new TextView(this);
            // Padding is in raw pixels, 8 above and below each line.
            timeView.setPadding(0, 8, 0, 8);
            // The weekday is stored as text and parsed into an index for WEEK_NAMES, so text that
            // is not a number throws NumberFormatException. The format arguments come in this
            // order: weeks, weekday name, first section, last section, location.
            timeView.setText(getString(R.string.syllabus_time_line, time.getWeeks(),
                    LiteSyllabusView.WEEK_NAMES[Integer.valueOf(time.getWeekday())],
                    time.getStartSection(), time.getEndSection(), time.getLocation()));
            mLlTimes.addView(timeView);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only a course opened without a weekday gets edit and delete; the method returns true
        // either way.
        if (dayOfWeek < 0) {
            getMenuInflater().inflate(R.menu.menu_common_edit_del, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit:
                navigator.navigateToSyllabusEditPage4Update(this, course, 0);
                finish();
                return true;
            case R.id.action_delete:
                // The wait dialog stays up until onInvalidateUI or onError answers the delete
                // request sent with the course id.
                showWaitDialog();
                getPresenter().updateCourseName(course.getId());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Only the delete answers here: true when the course was found and removed.
     */
    @Override
    public void onInvalidateUI(Object data, String tag) {
        hideWaitDialog();
        // null, false or any non-Boolean counts as failure and leaves the page open.
        if (Boolean.TRUE.equals(data)) {
            showSucceed(R.string.syllabus_deleted);
            finish();
        }
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int pageCount) {
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        hideWaitDialog();
        // This page has no state view or refresh layout, so both are passed as null.
        resultErrorHelper.handler(this, null, null, flag, throwable);
    }
}
