/*
 * Collects six student details (college, discipline, grade, class, name and student ID), each
 * picked on a separate edit page that navigator opens with a type string. The edit pages report
 * back through RxBus as StuInfoChangeEvent values carrying that same type. The handler stores each
 * value, updates its label and calls updateSubmitState, which enables submit once all six are
 * non-empty. Events are only received between the register call in onCreate and the unregister
 * call in onDestroy. Submit passes the six values to navigateUserIdentify and closes the page.
 */
package cn.galravan.xinyu.ui.view.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.utils.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.event.bean.StuInfoChangeEvent;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.feature.presenter.SettingsPresenter;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import nucleus5.factory.RequiresPresenter;

/**
 * Describe: 更改真实信息页面
 *
 */
@RequiresPresenter(SettingsPresenter.class)
public class MyRealVerifyPage extends BaseActivity<SettingsPresenter>
        implements XCallBack {


    @BindView(R.id.tv_3jin)
    AppCompatTextView tvRealName;
    @BindView(R.id.tv_college)
    AppCompatTextView tvCollege;
    @BindView(R.id.college)
    RelativeLayout college;
    @BindView(R.id.tv_discipline)
    AppCompatTextView tvDiscipline;
    @BindView(R.id.discipline)
    RelativeLayout discipline;
    @BindView(R.id.tv_grade)
    AppCompatTextView tvGrade;
    @BindView(R.id.grade)
    RelativeLayout grade;
    @BindView(R.id.tv_class)
    AppCompatTextView tvClass;
    @BindView(R.id.tvClass)
    AppCompatTextView tvClass2;
    @BindView(R.id.classer)
    RelativeLayout classer;
    @BindView(R.id.name)
    AppCompatTextView tvName;
    @BindView(R.id.username)
    RelativeLayout username;
    @BindView(R.id.tv_studentnId)
    AppCompatTextView tvStudentId;
    @BindView(R.id.studentID)
    RelativeLayout studentID;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;

    /**
     * Each value stays null until its event arrives. collegeSelected decides whether the
     * discipline picker may be opened.
     */
    String collegeId;
    String gradeName;
    String className;
    String userName;
    String disciplineId;
    boolean collegeSelected;

    public static Intent createIntent(Context context) {
        return new Intent(context, MyRealVerifyPage.class);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.me_attest_student_info;
    }


    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.attest_information);
    }


    @Subscribe
    public void onChangMe4UpdateInfo(StuInfoChangeEvent changeEvent) {

        // A type that matches no case changes nothing, but the submit state is still checked again
        // afterwards.
        String type = changeEvent.getType();
        switch (type) {
            // Disciplines are picked per college, because the discipline page receives collegeId.
            // A new college therefore clears the discipline and disables submit. Example: on a
            // complete form, picking another college nulls disciplineId, so updateSubmitState
            // returns early and submit stays off until a discipline is chosen again.
            case "college":
                collegeId = changeEvent.getCollegeId();
                tvCollege.setText(changeEvent.getCollegeName());
                collegeSelected = true;
                disciplineId = null;
                tvDiscipline.setText("");
                btnSubmit.setEnabled(false);
                break;

            case "discipline":
                // The event carries a discipline's id and name in its college-named getters. The
                // other cases likewise take their value from getCollegeName.
                disciplineId = changeEvent.getCollegeId();
                tvDiscipline.setText(changeEvent.getCollegeName());
                break;
            case "grade":
                gradeName = changeEvent.getCollegeName();
                tvGrade.setText(gradeName);
                break;
            case "class":
                className = changeEvent.getCollegeName();
                tvClass.setText(className);
                break;
            case "username":
                userName = changeEvent.getCollegeName();
                tvName.setText(userName);
                break;
            case "studentID":
                studentId = changeEvent.getCollegeName();
                tvStudentId.setText(studentId);
                break;
        }
        updateSubmitState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes after super.onCreate, so the views are ready before any event can
        // update them.
        RxBus.get().register(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);

    }

    @OnClick({R.id.college, R.id.discipline, R.id.grade,
            R.id.classer, R.id.username, R.id.studentID,
            R.id.btn_submit})
    public void onClick(View view) {
        // Each row opens the edit page with the same type string that the event later carries
        // back. Only the discipline row passes an id, the chosen college.
        switch (view.getId()) {
            case R.id.college:
                navigator.toIdentifyEditPage(this, "college", "");
                break;
            case R.id.discipline:
                // The discipline picker is refused with a toast until some college event has
                // arrived.
                if (collegeSelected)
                    navigator.toIdentifyEditPage(this, "discipline", collegeId);
                else
                    Toast.makeText(this, "请先选择学院", Toast.LENGTH_SHORT).show();
                break;
            case R.id.grade:
                navigator.toIdentifyEditPage(this, "grade", "");
                break;
            case R.id.classer:
                navigator.toIdentifyEditPage(this, "class", "");
                break;
            case R.id.username:
                navigator.toIdentifyEditPage(this, "username", "");
                break;
            case R.id.studentID:
                navigator.toIdentifyEditPage(this, "studentID", "");
                break;
            case R.id.btn_submit:
                // Sends the collected values and closes the page. It can only be reached while the
                // button is enabled.
                navigator.navigateUserIdentify(this, collegeId,
                        disciplineId, gradeName, className, userName,
                        studentId);
                finish();
                break;
        }
    }

    @Override
    public void onInvalidateUI(Object o, String taskID) {
    }

    @Override
    public void onError(Throwable error, int taskID) {
        // Errors go to resultErrorHelper with their task id. onInvalidateUI ignores results.
        resultErrorHelper.handler(this, null, null, taskID, error);
    }


    /**
     * This method only ever enables submit. Disabling happens in the college case. An early return
     * leaves the button as it is.
     */
    public void updateSubmitState() {
        if (StringUtils.isEmpty(collegeId)
                || StringUtils.isEmpty(disciplineId)
                || StringUtils.isEmpty(gradeName)
                || StringUtils.isEmpty(className)
                || StringUtils.isEmpty(userName)
                || StringUtils.isEmpty(studentId)) {

            return;
        }
        btnSubmit.setEnabled(true);
    }

    /**
     * Set by "studentID" events and checked by updateSubmitState like the other five values.
     */
    String studentId;
}
