package cn.galravan.xinyu.ui.view.topic.syllabus;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melvavio.support.syllabus.entity.ClassCourse;
import cn.melvavio.support.syllabus.entity.ClassTime;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.ui.presenter.SyllabusPresenter;
import cn.galravan.xinyu.widget.neo.syllabus.SyllabusClassTimeInfoView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Form for a course of the phone's table: name, teacher and one row per class time (weeks,
 * weekday and sections, place). Without a position it stores a new course, with one it updates
 * the course it was given.
 */
@RequiresPresenter(SyllabusPresenter.class)
public class SyllabusEditCoursePage extends BaseActivity<SyllabusPresenter>
        implements XCallBack2Paging, SyllabusClassTimeInfoView.RemoveListener,
        SyllabusClassTimeInfoView.ClassTimeConflictListener {

    /**
     * Keys prefixed with the class name; the course travels as Gson JSON.
     */
    public static final String EXTRA_COURSE = SyllabusEditCoursePage.class.getSimpleName() + ".Course";
    public static final String EXTRA_POSITION = SyllabusEditCoursePage.class.getSimpleName() + ".Position";

    @BindView(R.id.et_class_name)
    EditText mEtName;
    @BindView(R.id.et_class_teacher)
    EditText mEtTeacher;
    @BindView(R.id.ll_class_times)
    LinearLayout mLlTimes;
    @BindView(R.id.btn_add_time)
    Button mBtnAddTime;

    ClassCourse course;
    /**
     * Row of the class time the form was opened for; -1 for a new course.
     */
    int position;

    public static Intent newIntent(Context context, ClassCourse course) {
        Intent intent = new Intent(context, SyllabusEditCoursePage.class);
        // A null course adds no extra, and getIntentData then starts from an empty ClassCourse.
        if (course != null) {
            intent.putExtra(EXTRA_COURSE, new Gson().toJson(course));
        }
        return intent;
    }

    public static Intent newIntent(Context context, ClassCourse course, int position) {
        Intent intent = newIntent(context, course);
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    @Override
    protected void getIntentData() {
        String json = getIntent().getStringExtra(EXTRA_COURSE);
        course = json == null ? new ClassCourse() : new Gson().fromJson(json, ClassCourse.class);
        // -1 when no position was passed: the page stores a new course instead of updating one.
        position = getIntent().getIntExtra(EXTRA_POSITION, -1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.syllabus_edit_course;
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(position < 0 ? R.string.syllabus_add_course : R.string.syllabus_edit_course);
    }

    @Override
    protected void initView() {
        mEtName.setText(course.getName());
        mEtTeacher.setText(course.getTeacher());
        if (course.getClassTimes() != null) {
            for (ClassTime time : course.getClassTimes()) {
                SyllabusClassTimeInfoView row = addTimeRow();
                // Weeks are stored joined by commas, as save writes them. For example, "1,2,3"
                // becomes the list 1, 2, 3.
                row.setWeekData(new ArrayList<>(Arrays.asList(time.getWeeks().split(","))));
                // The order is weekday, start section, end section; onConflictCheck and save read
                // the same indexes.
                ArrayList<Integer> times = new ArrayList<>();
                // The row counts weekdays from 0 (Monday), the stored time from 1.
                times.add(Integer.valueOf(time.getWeekday()) - 1);
                times.add(Integer.valueOf(time.getStartSection()));
                times.add(Integer.valueOf(time.getEndSection()));
                row.setClassTimeData(times);
                row.setTvClassLocation(time.getLocation());
                // The tag keeps the stored time's id, so save updates that time rather than adding
                // one.
                row.setTag(time.getId());
            }
        }
        // A course without class times still gets one empty row to fill in.
        if (mLlTimes.getChildCount() == 0) {
            addTimeRow();
        }
        // A position out of range focuses nothing.
        if (position >= 0 && position < mLlTimes.getChildCount()) {
            mLlTimes.getChildAt(position).requestFocus();
        }
    }

    @Override
    protected void setUpListener() {
        mBtnAddTime.setOnClickListener(v -> addTimeRow());
    }

    private SyllabusClassTimeInfoView addTimeRow() {
        SyllabusClassTimeInfoView row = new SyllabusClassTimeInfoView(this);
        row.setRemoveClassTimeItemListener(this);
        row.setClassTimeConflictCheck(this);
        mLlTimes.addView(row);
        // Numbered after adding, so rows count from 1 and the first row gets 1.
        row.setPosition(mLlTimes.getChildCount());
        return row;
    }

    @Override
    public void onRemove(View v) {
        mLlTimes.removeView(v);
        // Renumbers the remaining rows 1 to n so the removed row leaves no gap.
        for (int i = 0; i < mLlTimes.getChildCount(); i++) {
            ((SyllabusClassTimeInfoView) mLlTimes.getChildAt(i)).setPosition(i + 1);
        }
    }

    /**
     * Once a row's weeks or sections are chosen: warns when another row has the same weekday,
     * meeting sections and a week in common.
     */
    @Override
    public void onConflictCheck(View view, ArrayList<String> selectedWeeks, ArrayList<Integer> times) {
        // Fewer than three values means the weekday or sections are not chosen yet, so there is
        // nothing to compare.
        if (times.size() < 3) {
            return;
        }
        for (int i = 0; i < mLlTimes.getChildCount(); i++) {
            SyllabusClassTimeInfoView other = (SyllabusClassTimeInfoView) mLlTimes.getChildAt(i);
            ArrayList<Integer> otherTimes = other.getClassTimeData();
            // Sections overlap when each range starts no later than the other ends: 1–3 and 3–4
            // meet at 3, while 1–2 and 3–4 don't. The warning is shown once and does not stop
            // saving.
            if (other != view && otherTimes.size() >= 3 && otherTimes.get(0).equals(times.get(0))
                    && otherTimes.get(1) <= times.get(2) && otherTimes.get(2) >= times.get(1)
                    && !Collections.disjoint(other.getWeekData(), selectedWeeks)) {
                showWaring(R.string.syllabus_time_conflict);
                return;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_save_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        // The name is trimmed, so a name of only spaces counts as empty and nothing is saved.
        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showWaring(R.string.syllabus_need_name);
            return;
        }
        List<ClassTime> times = new ArrayList<>();
        for (int i = 0; i < mLlTimes.getChildCount(); i++) {
            SyllabusClassTimeInfoView row = (SyllabusClassTimeInfoView) mLlTimes.getChildAt(i);
            ArrayList<Integer> sections = row.getClassTimeData();
            // Any incomplete row stops the whole save; no row is skipped.
            if (row.getWeekData().isEmpty() || sections.size() < 3) {
                showWaring(R.string.syllabus_need_time);
                return;
            }
            ClassTime time = new ClassTime();
            // Rows without a tag are new times and leave the id unset.
            if (row.getTag() != null) {
                time.setId((Integer) row.getTag());
            }
            time.setWeeks(TextUtils.join(",", row.getWeekData()));
            // Converts back to the stored weekday: row value 0 (Monday) is saved as "1".
            time.setWeekTime(String.valueOf(sections.get(0) + 1));
            time.setStartTime(String.valueOf(sections.get(1)));
            time.setEndTime(String.valueOf(sections.get(2)));
            time.setSite(row.getLocation());
            time.setCourseId(course.getId());
            times.add(time);
        }
        course.setName(name);
        course.setLecturer(mEtTeacher.getText().toString().trim());
        course.setInfo(times);
        showWaitDialog();
        // The answer comes back in onInvalidateUI, and the dialog is hidden there or in onError.
        if (position < 0) {
            // Stores the course under the next free id.
            getPresenter().removeCourse(course);
        } else {
            // Overwrites the stored course of the same id.
            getPresenter().saveCourse(course);
        }
    }

    /**
     * A new course answers with the course stored, an update with whether the course was found.
     */
    @Override
    public void onInvalidateUI(Object data, String tag) {
        hideWaitDialog();
        // Anything else, such as false for an update whose course was not found, leaves the form
        // open with what was entered.
        if (data instanceof ClassCourse || Boolean.TRUE.equals(data)) {
            showSucceed(R.string.save_success);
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
        resultErrorHelper.handler(this, null, null, flag, throwable);
    }
}
