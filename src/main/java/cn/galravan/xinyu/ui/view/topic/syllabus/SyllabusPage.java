package cn.galravan.xinyu.ui.view.topic.syllabus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.syllabus.entity.ClassCourse;
import cn.melvavio.support.syllabus.entity.ClassTime;
import cn.melvavio.support.syllabus.view.LiteSyllabusView;
import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Week;
import cn.galravan.xinyu.ui.presenter.SyllabusPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 课程表: the courses stored on the phone laid out by weekday and section for the current week.
 * A course opens its detail page; the menu opens the shared syllabus list and the new-course form.
 */
@RequiresPresenter(SyllabusPresenter.class)
public class SyllabusPage extends BaseActivity<SyllabusPresenter> implements XCallBack2Paging {

    /**
     * Sections of one day shown in the table.
     */
    static final int SECTIONS = 12;

    @BindView(R.id.ll_week_header)
    LinearLayout mWeekHeader;
    @BindView(R.id.ll_sections)
    LinearLayout mSections;
    @BindView(R.id.ll_day_columns)
    LinearLayout mDayColumns;

    List<ClassCourse> courses = new ArrayList<>();
    /**
     * Week of the term the server reports; 0 until it answers, and then every course is shown.
     */
    int currentWeek;
    int cellHeight;

    public static Intent newIntent(Context context) {
        return new Intent(context, SyllabusPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.syllabus_page;
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.syllabus_title);
    }

    @Override
    protected void initView() {
        cellHeight = DensityUtils.dp2px(this, 56.0F);
        for (int day = 1; day <= 7; day++) {
            TextView dayView = new TextView(this);
            dayView.setGravity(Gravity.CENTER);
            dayView.setText(LiteSyllabusView.WEEK_NAMES[day]);
            mWeekHeader.addView(dayView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            mDayColumns.addView(new FrameLayout(this), new LinearLayout.LayoutParams(0, cellHeight * SECTIONS, 1));
        }
        for (int section = 1; section <= SECTIONS; section++) {
            TextView sectionView = new TextView(this);
            sectionView.setGravity(Gravity.CENTER);
            sectionView.setText(String.valueOf(section));
            mSections.addView(sectionView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cellHeight));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_syllabus, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_syllabus_list:
                navigator.navigateToSyllabusListPage(this);
                return true;
            case R.id.action_add_course:
                navigator.navigateToSyllabusEditPage(this, null);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadWeek("");
        getPresenter().loadCourseList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Courses may have been added, changed or deleted on the pages this one opened.
        getPresenter().loadCourseList();
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        if ("current_week".equals(tag)) {
            Week week = ((DataPattern<Week>) data).getData();
            if (week != null) {
                currentWeek = week.getWeek();
                toolbarTitleView.setText(getString(R.string.syllabus_week, currentWeek));
            }
        } else if ("course_list".equals(tag)) {
            courses = (List<ClassCourse>) data;
        }
        showCourses();
    }

    private void showCourses() {
        for (int i = 0; i < mDayColumns.getChildCount(); i++) {
            ((FrameLayout) mDayColumns.getChildAt(i)).removeAllViews();
        }
        for (final ClassCourse course : courses) {
            if (course.getClassTimes() == null) {
                continue;
            }
            for (ClassTime time : course.getClassTimes()) {
                if (!isInWeek(time)) {
                    continue;
                }
                int day = Integer.valueOf(time.getWeekday());
                int start = Integer.valueOf(time.getStartSection());
                int end = Integer.valueOf(time.getEndSection());
                TextView block = new TextView(this);
                block.setText(course.getName() + "\n@" + time.getLocation());
                block.setTextColor(Color.WHITE);
                block.setBackgroundResource(R.color.colorPrimary);
                block.setPadding(4, 4, 4, 4);
                block.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigator.navigateToSyllabusCourseDetail(SyllabusPage.this, course);
                    }
                });
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, cellHeight * (end - start + 1) - 2);
                params.topMargin = cellHeight * (start - 1);
                ((FrameLayout) mDayColumns.getChildAt(day - 1)).addView(block, params);
            }
        }
    }

    /**
     * Weeks are stored comma-joined, for example "1,2,3".
     */
    private boolean isInWeek(ClassTime time) {
        if (currentWeek == 0 || time.getWeeks() == null) {
            return true;
        }
        return Arrays.asList(time.getWeeks().split(",")).contains(String.valueOf(currentWeek));
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int pageCount) {
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        resultErrorHelper.handler(this, null, null, flag, throwable);
    }
}
