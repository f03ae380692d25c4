/*
 * Runs a two-page attendance form in which a teacher picks a college, then a profession and then a
 * class, enters the course name, check type, start time and lesson count, and then marks students
 * on a roster. Each option list comes from the presenter and arrives in onInvalidateUI under a
 * string tag, which opens a picker dialog whose choice is stored in a field. Once validateInput
 * passes, loadStudents is called and the flipper moves to page two, where the roster delivered to
 * onInvalidateView replaces allStus. Students with status 1 on that roster are counted as on
 * leave. The truant, late, early-leave and leave lists come back from a student picker through
 * onActivityResult under request codes 100 to 103, and submitCheck turns all lists into counts and
 * ID strings.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;

import cn.melvavio.support.utils.common.CollectionUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.frame.helper.FormItemHelper;
import cn.galravan.xinyu.frame.helper.QXJDataHelper;
import cn.galravan.xinyu.frame.helper.ToolbarHelper;
import cn.galravan.xinyu.frame.presenter.CheckClassPresenter;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJCheckType;
import cn.galravan.xinyu.model.entity.element.qxj.QXJSelectMix;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu;
import cn.galravan.xinyu.ui.view.qxj.common.SelectDateDialog;
import cn.galravan.xinyu.ui.view.qxj.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.qxj.common.SelectTimeDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The nucleus factory creates a CheckClassPresenter for this activity, and every load and submit
 * call below reaches it through getPresenter().
 */
@RequiresPresenter(CheckClassPresenter.class)
public class CheckClassPage extends BaseActivity<CheckClassPresenter>
        implements XCallBack2Paging<QXJ_DataPattern> {
    @BindView(R.id.cl_teacher_root)
    ConstraintLayout clTeacherRoot;
    @BindView(R.id.cl_college_root)
    ConstraintLayout clCollegeRoot;
    @BindView(R.id.cl_prof_root)
    ConstraintLayout clProfRoot;
    @BindView(R.id.cl_class_root)
    ConstraintLayout clClassRoot;
    @BindView(R.id.cl_course_root)
    ConstraintLayout clCourseRoot;
    @BindView(R.id.cl_check_type_root)
    ConstraintLayout clCheckTypeRoot;
    @BindView(R.id.cl_course_time_root)
    ConstraintLayout clCourseTimeRoot;
    @BindView(R.id.cl_course_count_root)
    ConstraintLayout clCourseCountRoot;
    @BindView(R.id.cl_all_root)
    ConstraintLayout clAllRoot;
    @BindView(R.id.cl_real_root)
    ConstraintLayout clRealRoot;
    @BindView(R.id.cl_truant_root)
    ConstraintLayout clTruantRoot;
    @BindView(R.id.cl_late_root)
    ConstraintLayout clLateRoot;
    @BindView(R.id.cl_leave_early_root)
    ConstraintLayout clLeaveEarlyRoot;
    @BindView(R.id.cl_ask4leave_root)
    ConstraintLayout clAsk4leaveRoot;
    @BindView(R.id.tv_truant)
    TextView tvTruant;
    @BindView(R.id.tv_late)
    TextView tvLate;
    @BindView(R.id.tv_leave_early)
    TextView tvLeaveEarly;
    @BindView(R.id.tv_ask4leave)
    TextView tvAsk4leave;
    @BindView(R.id.v_flipper)
    ViewFlipper viewFlipper;

    /**
     * This is the toolbar's custom view, found in initView, and is not bound by ButterKnife;
     * onBackPressed, onError and the post-success branch all use it to reset its text or re-enable
     * it.
     */
    TextView nextButton;


    /**
     * The dialogs are kept in fields so the listener lambdas, which run later, can reach and
     * dismiss the instance they belong to; each new load overwrites the field.
     */
    SelectThingDialog thingDialog;
    SelectDateDialog dateDialog;
    SelectTimeDialog timeDialog;

    /**
     * The cascade selections stay null until the user taps an item in the matching dialog, and
     * validateInput and the profession and class click handlers all treat null as "not chosen
     * yet".
     */
    QXJSelectMix collegeMix;
    QXJSelectMix profMix;
    QXJSelectMix classMix;
    /**
     * Stays 0 until the lesson picker returns a value, so validateInput reads 0 as unselected.
     */
    int courseCount;
    String checkTypeId;

    // students whose status is already "on leave" when the list is loaded
    ArrayList<QXJStu> autoLeaveStus = new ArrayList<>();
    /**
     * This holds the full roster for the chosen class, and every headcount below is derived from
     * its size.
     */
    ArrayList<QXJStu> allStus = new ArrayList<>();
    /**
     * Each of these four lists is replaced wholesale by the list returned from the picker, so they
     * hold whatever the picker last sent back.
     */
    ArrayList<QXJStu> truantStus = new ArrayList<>();
    ArrayList<QXJStu> lateStus = new ArrayList<>();
    ArrayList<QXJStu> leaveEarlyStus = new ArrayList<>();
    ArrayList<QXJStu> ask4leaveStus = new ArrayList<>();


    public static Intent newIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, CheckClassPage.class);
        return intent;
    }

    /**
     * Sets up every form row with its label and click behaviour; rows given a null handler, such
     * as teacher, expected and actual count, are display-only, and their values are written in
     * code.
     */
    private void bindItemClicks() {
        FormItemHelper.initItem(this, clTeacherRoot,
                new String[]{"任课老师", userDataProvider.getUserPropertyQXJ("qxj_user_name"), "0", "1"}, null);

        FormItemHelper.initItem(this, clCollegeRoot, new String[]{"请选择院系", "", "1", "1"},
                (v) -> loadColleges());
        FormItemHelper.initItem(this, clProfRoot, new String[]{"请选择专业", "", "1", "1"},
                (v) -> {
                    // Profession choices depend on the college ID, so the tap is refused with a
                    // toast until a college has been picked.
                    if (collegeMix == null) {
                        Toast.makeText(this, "请先选择学院！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    loadProfessions(collegeMix.getCollegeId());
                });
        FormItemHelper.initItem(this, clClassRoot, new String[]{"请选择班级", "", "1", "1"},
                (v) -> {
                    // Likewise, the class list needs a profession ID, which keeps the college,
                    // profession and class order.
                    if (profMix == null) {
                        Toast.makeText(this, "请先选择专业！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    loadClasses(profMix.getProfessionId());
                });
        FormItemHelper.initInputItem(this, clCourseRoot, new String[]{"课程", "请输入课程"});
        FormItemHelper.initItem(this, clCheckTypeRoot, new String[]{"请选择类型", "", "1", "1"},
                (v) -> loadCheckTypes());
        FormItemHelper.initItem(this, clCourseTimeRoot, new String[]{"请选择课程开始时间", "", "1", "1"},
                (v) -> {
                    dateDialog = SelectDateDialog.newInstance("请选择开始时间");
                    dateDialog.setListener(time -> {
                        // The chosen date string lives only in the row's value view; validateInput
                        // and submission read it back with getItemValue instead of keeping a
                        // field.
                        FormItemHelper.setItemValue(clCourseTimeRoot, time);
                        dateDialog.dismiss();
                    });
                    dateDialog.show(getSupportFragmentManager(), "begin_time");
                });
        FormItemHelper.initItem(this, clCourseCountRoot, new String[]{"请选择课节", "", "1", "0"},
                (v) -> {
                    TextView textView = (TextView) clCourseCountRoot.findViewById(R.id.tv_value);
                    // The dialog opens at the current value, or at 1 when the row is still blank,
                    // so reopening the picker shows the last choice; the text is always a number
                    // written by the listener below.
                    timeDialog = SelectTimeDialog.newInstance("请选择课节", TextUtils.isEmpty(textView.getText()) ? 1 :
                            Integer.valueOf(textView.getText().toString()));
                    timeDialog.setOnTimeSelectListener(time -> {
                        FormItemHelper.setItemValue(clCourseCountRoot, String.valueOf(time));
                        // Stored as an int as well as shown, because submission and the zero check
                        // use the number, not the row text.
                        courseCount = time;
                        timeDialog.dismiss();
                    });
                    timeDialog.show(getSupportFragmentManager(), "course_count");
                });


        FormItemHelper.initItem(this, clAllRoot, new String[]{"应到人数", "", "0", "1"}, null);
        FormItemHelper.initItem(this, clRealRoot, new String[]{"实到人数", "", "0", "1"}, null);

        FormItemHelper.initItem(this, clTruantRoot, new String[]{"旷课", "", "1", "0"},
                (v) -> {
                    // Students already marked late, early-leave or on leave (picked or auto) are
                    // passed as the set to exclude or flag in the picker.
                    ArrayList<QXJStu> allTypes = new ArrayList<>();
                    allTypes.addAll(ask4leaveStus);
                    allTypes.addAll(autoLeaveStus);
                    allTypes.addAll(lateStus);
                    allTypes.addAll(leaveEarlyStus);

                    // Request code 100 ties this picker to the truant case in onActivityResult;
                    // the current truantStus is passed in so the picker can show the existing
                    // selection.
                    navigator.toStudentSelectPage(this, allStus, truantStus, allTypes, 100);
                });
        FormItemHelper.initItem(this, clLateRoot, new String[]{"迟到", "", "1", "0"},
                (v) -> {
                    // The late picker is only given truant and leave students as conflicts, so a
                    // student may be both late and an early leaver.
                    ArrayList<QXJStu> allTypes = new ArrayList<>();
                    allTypes.addAll(truantStus);
                    allTypes.addAll(ask4leaveStus);
                    navigator.toStudentSelectPage(this, allStus, lateStus, allTypes, 101);
                });
        FormItemHelper.initItem(this, clLeaveEarlyRoot, new String[]{"早退", "", "1", "0"},
                (v) -> {
                    ArrayList<QXJStu> allTypes = new ArrayList<>();
                    allTypes.addAll(truantStus);
                    allTypes.addAll(ask4leaveStus);
                    navigator.toStudentSelectPage(this, allStus, leaveEarlyStus, allTypes, 102);
                });
        FormItemHelper.initItem(this, clAsk4leaveRoot, new String[]{"请假", "", "1", "0"},
                (v) -> {
                    // Auto-leave students are not added here, because they already count as on
                    // leave and are shown with the picked leave list.
                    ArrayList<QXJStu> allTypes = new ArrayList<>();
                    allTypes.addAll(truantStus);
                    allTypes.addAll(lateStus);
                    allTypes.addAll(leaveEarlyStus);
                    navigator.toStudentSelectPage(this, allStus, ask4leaveStus, allTypes, 103);
                });

    }


    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "上课考勤");
        ToolbarHelper.setBackClick(mFakeToolbar, v -> onBackPressed());
        nextButton = (TextView) mFakeToolbar.findViewById(R.id.tv_custom);
        ToolbarHelper.setCustomButton(mFakeToolbar, "下一步", v -> {
            // Child 0 is the form and child 1 the roster, so the same toolbar button first
            // validates and advances, then submits.
            if (viewFlipper.getDisplayedChild() == 0) {
                if (validateInput()) {
                    loadStudents();
                    ((TextView) v).setText("提交");
                    viewFlipper.showNext();
                }
            } else {
                Toast.makeText(CheckClassPage.this, "提交上课考勤", Toast.LENGTH_SHORT).show();
                // The button stays disabled while the request is in flight, so repeated taps do
                // not send the record twice; onError and the success branch enable it again.
                v.setEnabled(false);
                submitCheck();
            }
        }).setTextColor(getResources().getColorStateList(R.color.text_sel_qxj));

        bindItemClicks();
    }

    @Override
    protected void onLoadingTask() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_check_class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK reply is expected to carry the picked students under the extra
                    // "data", and that list replaces the previous truant list.
                    truantStus = data.getParcelableArrayListExtra("data");
                    if (CollectionUtils.isEmpty(truantStus)) {
                        tvTruant.setVisibility(View.GONE);
                    } else {
                        tvTruant.setText(QXJDataHelper.getStudentNames(truantStus));
                        tvTruant.setVisibility(View.VISIBLE);
                    }
                    // Truants lower the actual count, so it is recomputed here; the late and
                    // early-leave cases below skip this because those students are still present.
                    updateRealCount();
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    lateStus = data.getParcelableArrayListExtra("data");
                    if (CollectionUtils.isEmpty(lateStus)) {
                        tvLate.setVisibility(View.GONE);
                    } else {
                        tvLate.setText(QXJDataHelper.getStudentNames(lateStus));
                        tvLate.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 102:
                if (resultCode == RESULT_OK) {
                    leaveEarlyStus = data.getParcelableArrayListExtra("data");
                    if (CollectionUtils.isEmpty(leaveEarlyStus)) {
                        tvLeaveEarly.setVisibility(View.GONE);
                    } else {
                        tvLeaveEarly.setText(QXJDataHelper.getStudentNames(leaveEarlyStus));
                        tvLeaveEarly.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 103:
                if (resultCode == RESULT_OK) {
                    ask4leaveStus = data.getParcelableArrayListExtra("data");
                    // The label shows picked and auto-leave students together, but ask4leaveStus
                    // keeps only the picked ones so the two sources stay apart.
                    ArrayList<QXJStu> totalAsk4leave = new ArrayList<>();
                    totalAsk4leave.addAll(ask4leaveStus);
                    totalAsk4leave.addAll(autoLeaveStus);
                    if (CollectionUtils.isEmpty(totalAsk4leave)) {
                        tvAsk4leave.setVisibility(View.GONE);
                    } else {
                        tvAsk4leave.setText(QXJDataHelper.getStudentNames(totalAsk4leave));
                        tvAsk4leave.setVisibility(View.VISIBLE);
                    }
                    updateRealCount();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (viewFlipper.getDisplayedChild() == 0) {
            finish();
        } else {
            // Going back from the roster keeps every list and selection, so moving forward again
            // reloads the roster through loadStudents and rebuilds the lists.
            viewFlipper.showPrevious();
            nextButton.setText("下一步");
        }

    }

    @Override
    public void onInvalidateView(Object cache_or_insufficient, Object tag) {
        // The payload is cast without a check to a list of QXJStu and replaces the roster;
        // showStudentList then resets all derived lists against it.
        this.allStus = (ArrayList<QXJStu>) ((QXJ_DataPattern) cache_or_insufficient).getData();
        showStudentList();
    }

    @Override
    public void onInvalidateUI(QXJ_DataPattern qxjDataPattern, String tag) {
        hideWaitDialog();
        // The tag names which request finished, and each data case shows a dialog whose item
        // positions line up with the list it came from.
        switch (tag) {
            case "qxj_login":

                break;
            case "qxj_get_college":
                List<QXJSelectMix> collegeList = (List<QXJSelectMix>) qxjDataPattern.getData();
                thingDialog = SelectThingDialog.newInstance("选择学院", new ArrayList<>(Arrays.asList(QXJDataHelper.getCollegeNames(collegeList))));
                thingDialog.setOnItemSelectListener((position, content) -> {
                    FormItemHelper.setItemValue(clCollegeRoot, content);
                    // The position indexes the same list the names were built from, so the name
                    // array and the entity list must stay in the same order.
                    collegeMix = collegeList.get(position);
                    thingDialog.dismiss();
                });
                thingDialog.show(getSupportFragmentManager(), "college");
                // Profession and class are cleared as soon as a college list arrives, even if that
                // dialog is then dismissed with no choice, so no stale child selection can outlive
                // a new college load.
                profMix = null;
                FormItemHelper.setItemValue(clProfRoot, "");
                classMix = null;
                FormItemHelper.setItemValue(clClassRoot, "");
                break;
            case "qxj_get_proffssion":
                List<QXJSelectMix> profesionList = (List<QXJSelectMix>) qxjDataPattern.getData();
                thingDialog = SelectThingDialog.newInstance("选择专业", new ArrayList<>(Arrays.asList(QXJDataHelper.getProfessionNames(profesionList))));
                thingDialog.setOnItemSelectListener((position, content) -> {
                    FormItemHelper.setItemValue(clProfRoot, content);
                    profMix = profesionList.get(position);
                    thingDialog.dismiss();
                });
                thingDialog.show(getSupportFragmentManager(), "prof");
                // Only the class depends on the profession, so only it is reset here.
                classMix = null;
                FormItemHelper.setItemValue(clClassRoot, "");
                break;
            case "qxj_get_class":
                List<QXJSelectMix> classList = (List<QXJSelectMix>) qxjDataPattern.getData();
                thingDialog = SelectThingDialog.newInstance("选择班级", new ArrayList<>(Arrays.asList(QXJDataHelper.getClassNames(classList))));
                thingDialog.setOnItemSelectListener((position, content) -> {
                    FormItemHelper.setItemValue(clClassRoot, content);
                    classMix = classList.get(position);
                    thingDialog.dismiss();
                });
                thingDialog.show(getSupportFragmentManager(), "class");
                break;
            case "qxj_get_check_type":
                List<QXJCheckType> typeList = (List<QXJCheckType>) qxjDataPattern.getData();
                thingDialog = SelectThingDialog.newInstance("选择考勤类型", new ArrayList<>(Arrays.asList(QXJDataHelper.getCheckTypeNames(typeList))));
                thingDialog.setOnItemSelectListener((position, content) -> {
                    FormItemHelper.setItemValue(clCheckTypeRoot, content);
                    // Only the type ID is kept, and validateInput checks it for emptiness rather
                    // than null.
                    checkTypeId = typeList.get(position).getTypeId();
                    thingDialog.dismiss();
                });
                thingDialog.show(getSupportFragmentManager(), "checkType");
                break;
            case "qxj_post_check_class":
                // Re-enabled before finish so the button is not left disabled in any path.
                nextButton.setEnabled(true);
                showSucceed("提交考勤成功");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(QXJ_DataPattern cache_or_insufficient, String tag, int direction) {

    }

    @Override
    public void onError(Throwable error, int tag) {
        hideWaitDialog();
        nextButton.setEnabled(true);
        ExceptionHandler.handleException(error).getErrCode();

        // Failures come back with an int tag and are passed to the shared error handler after the
        // wait dialog is closed.
        resultErrorHelper.handler(this, null, null, tag, error);

    }

    /**
     * Checks run in form order and stop at the first gap, so only one toast is shown per tap.
     */
    private boolean validateInput() {
        if (collegeMix == null) {
            Toast.makeText(this, "请选择院系！", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (profMix == null) {
            Toast.makeText(this, "请选择专业！", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (classMix == null) {
            Toast.makeText(this, "请选择班级！", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(FormItemHelper.getInputValue(clCourseRoot))) {
            Toast.makeText(this, "请输入课程名称！", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(checkTypeId)) {
            Toast.makeText(this, "请选择课程类型！", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(FormItemHelper.getItemValue(clCourseTimeRoot))) {
            Toast.makeText(this, "请选择课程开始时间！", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (courseCount == 0) {
            Toast.makeText(this, "请选择课程课节！", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Wipes every category list and hides every label so a new roster starts with no marks from an
     * earlier class or earlier load.
     */
    private void clearLists() {
        autoLeaveStus.clear();
        truantStus.clear();
        lateStus.clear();
        leaveEarlyStus.clear();
        ask4leaveStus.clear();

        tvTruant.setText("");
        tvLate.setText("");
        tvLeaveEarly.setText("");
        tvAsk4leave.setText("");

        tvTruant.setVisibility(View.GONE);
        tvLate.setVisibility(View.GONE);
        tvLeaveEarly.setVisibility(View.GONE);
        tvAsk4leave.setVisibility(View.GONE);

    }

    private void showStudentList() {
        clearLists();
        for (QXJStu stu : allStus) {
            // Status 1 marks a student already on leave; e.g. a roster of 30 with two such
            // students puts both here and in the leave label.
            if (stu.getStudentStatus() == 1) {
                autoLeaveStus.add(stu);
            }
        }
        if (!CollectionUtils.isEmpty(autoLeaveStus)) {
            tvAsk4leave.setText(QXJDataHelper.getStudentNames(autoLeaveStus));
            tvAsk4leave.setVisibility(View.VISIBLE);
        }
        // The real count is written for every new roster, whether or not anyone is auto-leave.
        updateRealCount();
        // The expected count is simply the roster size, with nobody removed.
        FormItemHelper.setItemValue(clAllRoot, String.valueOf(allStus.size()));
    }

    /**
     * Only absent categories are subtracted, so late and early-leave students still count as
     * present. For example, 40 students, 3 truant, 2 picked leave and 1 auto-leave give 40 - 3 - 2
     * - 1 = 34, whatever the late list holds.
     */
    private void updateRealCount() {
        int realCount = allStus.size() - truantStus.size() - ask4leaveStus.size() - autoLeaveStus.size();
        FormItemHelper.setItemValue(clRealRoot, String.valueOf(realCount));
    }

    private void loadProfessions(String collegeId) {
        showWaitDialog();
        getPresenter().loadProfessions(collegeId);
    }

    private void loadColleges() {
        showWaitDialog();
        getPresenter().loadColleges(userDataProvider.getUserPropertyQXJ("qxj_user_univ_id"));
    }

    private void loadClasses(String proId) {
        showWaitDialog();
        getPresenter().loadClasses(proId);
    }

    private void loadCheckTypes() {
        showWaitDialog();
        getPresenter().loadCheckTypes();
    }

    private void loadStudents() {
        // Needs classMix to be set, which validateInput ensures before this runs; the roster
        // request passes "all" as its second argument along with the course time and lesson count
        // from the form.
        getPresenter()
                .loadStudents(classMix.getClassId(), "all", FormItemHelper.getItemValue(clCourseTimeRoot), String.valueOf(courseCount));
    }

    private void submitCheck() {
        showWaitDialog();
        // The leave list sent to the server merges picked and auto-leave students, so both sets
        // are submitted as one.
        ArrayList<QXJStu> totalAsk4leave = new ArrayList<>();
        totalAsk4leave.addAll(ask4leaveStus);
        totalAsk4leave.addAll(autoLeaveStus);
        int willCome = allStus.size();
        int overNum = truantStus.size();
        int betimesNum = lateStus.size();
        int leaveSoonNum = leaveEarlyStus.size();
        // This matches updateRealCount. For example, 40 on the roster, 3 truant and 2 picked leave
        // plus 1 auto-leave give comingNum 34, while the late and early-leave counts are sent
        // separately.
        int comingNum = willCome - overNum - totalAsk4leave.size();

        // Each category becomes one ID string built by getStudentIds, and the server gets these
        // alongside the counts.
        String betimesStudentId = QXJDataHelper.getStudentIds(lateStus);
        String leaveSoonStudentId = QXJDataHelper.getStudentIds(leaveEarlyStus);
        String overStudentId = QXJDataHelper.getStudentIds(truantStus);
        String askForStudentId = QXJDataHelper.getStudentIds(totalAsk4leave);

        getPresenter()
                .submitCheck(classMix.getClassId(), FormItemHelper.getInputValue(clCourseRoot), FormItemHelper.getItemValue(clCourseTimeRoot), checkTypeId, willCome, comingNum, betimesNum, leaveSoonNum, overNum, betimesStudentId, leaveSoonStudentId, overStudentId, askForStudentId, courseCount);
    }

}
