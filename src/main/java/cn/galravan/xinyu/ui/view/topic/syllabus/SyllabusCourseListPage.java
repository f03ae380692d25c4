package cn.galravan.xinyu.ui.view.topic.syllabus;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.syllabus.entity.ClassCourse;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.ui.presenter.SyllabusPresenter;
import cn.galravan.xinyu.ui.view.adapter.life.itemview.SyllabusCourseIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The courses of one shared syllabus. A course opens its detail page for viewing; the import
 * action stores every course of the list on the phone, one after the other.
 */
@RequiresPresenter(SyllabusPresenter.class)
public class SyllabusCourseListPage extends BaseActivity<SyllabusPresenter>
        implements XCallBack2Paging, ItemEventListener {

    /**
     * Extra key holding the syllabus id, prefixed with the class name.
     */
    public static final String EXTRA_SYLLABUS = SyllabusCourseListPage.class.getSimpleName() + ".Syllabus";

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    RecyclerMultiAdapter adapter;
    /**
     * Id of the shared syllabus whose courses are listed.
     */
    String gradeAndSpecialty;
    /**
     * Starts empty, so the import action does nothing until a list has loaded.
     */
    List<ClassCourse> courses = new ArrayList<>();
    /**
     * Index of the course being stored while importing, -1 when no import runs.
     */
    int importIndex = -1;

    public static Intent newIntent(Context context, String gradeAndSpecialty) {
        Intent intent = new Intent(context, SyllabusCourseListPage.class);
        intent.putExtra(EXTRA_SYLLABUS, gradeAndSpecialty);
        return intent;
    }

    @Override
    protected void getIntentData() {
        gradeAndSpecialty = getIntent().getStringExtra(EXTRA_SYLLABUS);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.syllabus_select_page;
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.syllabus_courses);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = SmartAdapter.empty()
                .map(ClassCourse.class, SyllabusCourseIV.class)
                .listener(this)
                .into(mRecyclerView);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        // Tapping the error view shows loading again and repeats the load.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_syllabus_import, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Needs a loaded, non-empty list and no import running. A second tap during an import
        // falls through to the default handling.
        if (item.getItemId() == R.id.action_import && !courses.isEmpty() && importIndex < 0) {
            showWaitDialog();
            importIndex = 0;
            // Only the first course is sent here; each answer in onInvalidateUI sends the next.
            getPresenter().removeCourse(courses.get(importIndex));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadCourseByName(gradeAndSpecialty);
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        // A DataPattern answers the list load; a single ClassCourse answers one stored course and
        // counts only while an import runs.
        if (data instanceof DataPattern) {
            EntityPattern2<ClassCourse> pattern = ((DataPattern<EntityPattern2<ClassCourse>>) data).getData();
            // A null or empty list shows the empty state and leaves courses as it was.
            if (pattern == null || pattern.getList() == null || pattern.getList().isEmpty()) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else {
                courses = pattern.getList();
                // The adapter gets the same list the import walks, so positions in both match.
                adapter.setItems(courses);
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }
        } else if (data instanceof ClassCourse && importIndex >= 0) {
            // One course stored; the next one starts only now, since the store request runs one at
            // a time.
            importIndex++;
            // For example, with 3 courses the answers raise the index to 1, 2, then 3, which
            // equals the size and ends the import.
            if (importIndex < courses.size()) {
                getPresenter().removeCourse(courses.get(importIndex));
            } else {
                importIndex = -1;
                hideWaitDialog();
                showSucceed(R.string.syllabus_imported);
            }
        }
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        if (actionId == 1001) {
            ClassCourse course = (ClassCourse) item;
            // The weekday of the first class time, or 0 when the course has none, which gives the
            // detail page its plain title. Passing a day always opens the detail read-only.
            int day = course.getClassTimes() == null || course.getClassTimes().isEmpty() ? 0
                    : Integer.valueOf(course.getClassTimes().get(0).getWeekday());
            navigator.navigateToSyllabusCourseDetail4Look(this, course, day);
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
        // Clearing the index lets a new import start again from the first course.
        importIndex = -1;
        hideWaitDialog();
        resultErrorHelper.handler(this, mMultiStateView, null, flag, throwable);
    }
}
