/*
 * Builds a task form and posts it through PartyPresenter. On load it shows a wait dialog and
 * requests the requirement options for "TASK_TYPE.DKXX". handleResult turns each option into a
 * checkbox whose id comes from a resource array, and a shared listener shows or hides the course
 * row or the count row for the two ids it knows. Courses picked under request code 626 build up in
 * courses and appear as removable rows, and executors come back under 119. submit joins the course
 * and requirement ids, validates, then posts; success finishes the host CreatePage, while failed
 * checks or errors reset its toolbar.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager.create;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.ActRequire;
import cn.galravan.xinyu.model.entity.element.dj.Course;
import cn.galravan.xinyu.model.entity.element.dj.Executor;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectDateDialog2;
import cn.galravan.xinyu.ui.view.topic.dj.manager.CreatePage;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * The presenter is attached through the annotation, and its results return through the
 * XCallBack2Paging methods, each cast to DataPattern.
 */
@RequiresPresenter(PartyPresenter.class)
@SuppressWarnings("all")
public class DKXXFt extends LazyFragment<PartyPresenter> implements XCallBack2Paging {
    @BindView(R.id.cl_begin_time_2)
    ConstraintLayout clBeginTime;
    @BindView(R.id.cl_finish_time_2)
    ConstraintLayout clFinishTime;
    @BindView(R.id.ll_require)
    LinearLayout llRequire;
    @BindView(R.id.cl_number_root)
    ConstraintLayout clNumberRoot;
    @BindView(R.id.cl_course_root)
    ConstraintLayout clCourseRoot;
    @BindView(R.id.ll_course_root)
    LinearLayout llCourseRoot;
    @BindView(R.id.cl_executor_2)
    ConstraintLayout clExecutor;
    @BindView(R.id.tv_executor_2)
    TextView tvExecutors;

    /**
     * Shared by both date rows. Each tap creates a new dialog, and dismiss acts on whichever
     * dialog the field holds at that moment.
     */
    SelectDateDialog2 dateDialog;

    String beginTime, endTime;
    /**
     * Filled only in submit, from courses and requires, just before checkInput reads requireIds.
     */
    String requireIds, courseIds;
    String executorIds;
    /**
     * Created up front because the checkbox listener adds to it. courses, by contrast, stays null
     * until the first course result arrives.
     */
    ArrayList<ActRequire> requires = new ArrayList<>();
    ArrayList<Course> courses;
    ArrayList<Executor> executors;

    @Override
    public void onInvalidateListAndMore(Object o, String what, int requestType) {
        handleListResult((DataPattern) o, what, requestType);
    }

    @Override
    public void onInvalidateUI(Object o, String what) {
        handleResult((DataPattern) o, what);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_create_dkxx;
    }

    @Override
    protected void initView() {
        setupFormRows();
    }

    @Override
    protected void setUpListener() {
    }

    /**
     * Calls onLoadingTask with no isPrepared or isVisible check, so every lazyLoad call starts a
     * requirement request.
     */
    @Override
    protected void lazyLoad() {
        onLoadingTask();
    }

    @Override
    protected void onLoadingTask() {
        loadCourses();
    }

    private void setupFormRows() {
        ItemViewHelper.bindArrowItem(getContext(), clBeginTime, new String[]{"学习开始时间", "", "1", "1"},
                v -> {
                    dateDialog = SelectDateDialog2.newInstance("请选择开始时间", 0, 0, 0, -1);
                    dateDialog.setListener(new SelectDateDialog2.DateSelectListener2() {
                        @Override
                        public void onDateTimeSelected(String dateTime) {
                            beginTime = dateTime;
                            ItemViewHelper.setValueText(clBeginTime, dateTime);
                            dateDialog.dismiss();
                        }

                        @Override
                        public void onDateSelected(int year, int month, int day) {
                        }
                    });
                    dateDialog.show(getFragmentManager(), "begin_time");
                });

        ItemViewHelper.bindArrowItem(getContext(), clFinishTime, new String[]{"学习截止时间", "", "1", "1"},
                v -> {
                    dateDialog = SelectDateDialog2.newInstance("请选择截止时间", 0, 0, 0, -1);
                    dateDialog.setListener(new SelectDateDialog2.DateSelectListener2() {
                        @Override
                        public void onDateTimeSelected(String dateTime) {
                            endTime = dateTime;
                            ItemViewHelper.setValueText(clFinishTime, dateTime);
                            dateDialog.dismiss();
                        }

                        @Override
                        public void onDateSelected(int year, int month, int day) {
                        }
                    });
                    dateDialog.show(getFragmentManager(), "end_time");
                });

        // Gives the count row its label and hint. The inner et_target is then switched to numeric
        // input, and its text is read back through ItemViewHelper.getInputText(clNumberRoot).
        ItemViewHelper.bindHintItem(getContext(), clNumberRoot, new String[]{"课程数量要求：", "请输入文章数量"});

        EditText courseNumber = clNumberRoot.findViewById(R.id.et_target);
        courseNumber.setInputType(InputType.TYPE_CLASS_NUMBER);

        ItemViewHelper.bindArrowItem(getContext(), clCourseRoot, new String[]{"课程要求：", "", "1", "0"}, v -> {
            // 626 is the request code that onActivityResult matches; 999 is passed on unchanged.
            navigator.toCourseMainPage(getActivity(), this, 999, 626);
        });
        ImageView ivArrow = clCourseRoot.findViewById(R.id.iv_arrow);
        ivArrow.setImageResource(R.mipmap.ic_dj_add);


        ItemViewHelper.bindArrowItem(getContext(), clExecutor, new String[]{"选择执行人：", "", "1", "0"}, v -> {
            // 119 brings the result back to the executor case in onActivityResult.
            navigator.toExcutorListPage(getActivity(), this, 119, executors);
        });
    }

    /**
     * The first failing check wins and shows its toast. The last check passes if either a
     * requirement was ticked or a count was typed: with no box ticked and "5" in the count field
     * it passes, and with both empty it fails.
     */
    private boolean checkInput() {
        boolean pass = false;
        if (TextUtils.isEmpty(beginTime)) {
            Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(endTime)) {
            Toast.makeText(getContext(), "请选择截止时间", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(executorIds)) {
            Toast.makeText(getContext(), "请选择执行人", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(requireIds) && TextUtils.isEmpty(ItemViewHelper.getInputText(clNumberRoot))) {
            Toast.makeText(getContext(), "请选择需求类型", Toast.LENGTH_SHORT).show();
        } else {
            pass = true;
        }
        return pass;
    }

    /**
     * Adds one row for each newly picked course only, so rows from earlier picks stay in place.
     * Each close icon carries its course and its row as tags. A tap removes that course from the
     * accumulated courses field and that row from llCourseRoot, which keeps the list and the rows
     * in step.
     */
    private void addCourseRows(ArrayList<Course> courses) {
        for (int i = 0; i < courses.size(); i++) {
            ConstraintLayout itemRoot = new ConstraintLayout(getContext());
            itemRoot.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            itemRoot.setLayoutParams(new ConstraintLayout.LayoutParams(0, DensityUtils.dpToPx(getContext(), 48)));
            View contentRoot = LayoutInflater.from(getContext()).inflate(R.layout.common_form_access_bar_5, itemRoot);
            // A null listener leaves the row as a plain label; taps are handled by the close icon
            // below.
            ItemViewHelper.bindArrowItem(getContext(), contentRoot, new String[]{courses.get(i).getName(), "", "1", "0"}, null);
            ImageView ivArrow = contentRoot.findViewById(R.id.iv_arrow);
            ivArrow.setTag(R.id.object, courses.get(i));
            ivArrow.setTag(R.id.view, itemRoot);
            ivArrow.setImageResource(R.mipmap.ic_close_black_36dp);
            ivArrow.setOnClickListener(v -> {
                this.courses.remove(v.getTag(R.id.object));
                llCourseRoot.removeView((View) v.getTag(R.id.view));
            });
            llCourseRoot.addView(itemRoot, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        }
    }

    /**
     * Requests the requirement options, not courses. The wait dialog shown here is hidden in
     * handleResult or onError.
     */
    public void loadCourses() {
        showWaitDialog();
        // TASK_TYPE.DKXX
        getPresenter().loadActRequire("TASK_TYPE.DKXX");
    }

    /**
     * Shared by every requirement checkbox. It reads the ActRequire from the button's tag and
     * reacts only to the two ids from R.array.act_require, adding or removing the requirement and
     * showing or hiding its input row. Boxes with any other id change nothing.
     */
    CompoundButton.OnCheckedChangeListener requireCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            ActRequire require = (ActRequire) button.getTag();
            switch (button.getId()) {
                case R.id.actRequire_wz: {
                    if (isChecked) {
                        requires.add(require);
                        clCourseRoot.setVisibility(View.VISIBLE);
                    } else {
                        requires.remove(require);
                        clCourseRoot.setVisibility(View.GONE);
                    }
                    break;
                }
                case R.id.actRequire_wzsl: {
                    if (isChecked) {
                        requires.add(require);
                        clNumberRoot.setVisibility(View.VISIBLE);
                    } else {
                        requires.remove(require);
                        clNumberRoot.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 626: {
                if (resultCode == Activity.RESULT_OK) {
                    // Appends to the earlier list so the submitted courses match the rows shown.
                    ArrayList<Course> picked = data.getParcelableArrayListExtra("data");
                    // courses starts as null, so the first result creates the list and later
                    // results append to it.
                    if (courses == null) {
                        courses = new ArrayList<>();
                    }
                    courses.addAll(picked);
                    // Rows are added only for this batch, to match the items just appended.
                    addCourseRows(picked);
                    Toast.makeText(getContext(), "获取课程成功", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 119: {
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<Executor> selected = data.getParcelableArrayListExtra("data");
                    // An OK result replaces both the shown names and the stored ids; a cancelled
                    // pick leaves them as they were.
                    tvExecutors.setText(ApproveItemFactory.joinNames(selected));
                    executorIds = ApproveItemFactory.joinIds(selected);
                }
                break;
            }
        }
    }

    /**
     * requireIds is rebuilt here because checkInput reads it. Both id strings reflect the lists at
     * the moment of submit, so any course rows removed earlier are left out.
     */
    public void submit(String partyId) {
        // Built from the picked courses' ids; empty if no course was picked.
        courseIds = ApproveItemFactory.joinCourseIds(courses);
        requireIds = ApproveItemFactory.joinRequireIds(requires);
        if (checkInput()) {
            getPresenter().postTaskDangke(courseIds, endTime, ItemViewHelper.getInputText(clNumberRoot), beginTime, requireIds, partyId, executorIds);
        } else {
            ((CreatePage) getContext()).resetToolbar();
        }
    }

    @Override
    public void onInvalidateView(Object it, Object info) {

    }

    public void handleListResult(DataPattern dataPattern, String what, int requestType) {
    }

    public void handleResult(DataPattern dataPattern, String what) {
        // Hides the wait dialog for every key before dispatching.
        hideWaitDialog();
        switch (what) {
            case "dj_get_act_require": {
                // This local list shadows the requires field; the field fills only when boxes are
                // ticked.
                List<ActRequire> requires = (List<ActRequire>) dataPattern.getData();
                //  获取要求所在的布局主键ID
                TypedArray tArrays = getContext().getResources().obtainTypedArray(R.array.act_require);
                // The i-th requirement gets the i-th id in the resource array. The server's order
                // therefore decides which box controls the course row and which controls the count
                // row.
                for (int i = 0; i < requires.size(); i++) {
                    CheckBox temp = new CheckBox(getContext());
                    temp.setTag(requires.get(i));
                    temp.setText(requires.get(i).getShowValue());
                    temp.setId(tArrays.getResourceId(i, 0));
                    temp.setOnCheckedChangeListener(requireCheckListener);
                    temp.setPadding(0, 0, DensityUtils.dpToPx(getContext(), 20), 0);
                    llRequire.addView(temp, new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
                }
                break;
            }
            case "dj_post_task_dangke": {
                // Posting succeeded. The host must be a CreatePage for this cast. Its toolbar is
                // reset before the page finishes, and the toast shows the response message.
                CreatePage page = (CreatePage) getContext();
                page.resetToolbar();
                page.finish();
                Toast.makeText(getContext(), dataPattern.getRspInfo().getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Throwable error, int errorType) {
        // Hides the wait dialog left by loadCourses or a submit, and resets the toolbar so the
        // user can submit again. The error then goes to the shared handler.
        hideWaitDialog();
        CreatePage page = (CreatePage) getContext();
        page.resetToolbar();
        resultErrorHelper.handler(getContext(), null, null, errorType, error);
    }
}
