/*
 * Collects a student's verification details (college, discipline, grade, class, name and student
 * number) one at a time and submits them together. Each row click opens an edit page keyed by a
 * field name. The chosen value comes back as a StuInfoChangeEvent on RxBus, which is stored, shown
 * in the row's text and followed by a check of whether submit may be enabled. The page is
 * registered with RxBus from onCreate to onDestroy, and the discipline row needs a college first
 * because the college id is passed to its edit page.
 */
package cn.galravan.xinyu.ui.view.topic.me;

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

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.event.bean.StuInfoChangeEvent;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.ui.presenter.UserInfoPresenter;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import nucleus5.factory.RequiresPresenter;

/**
 * <p>学生认证
 */
@RequiresPresenter(UserInfoPresenter.class)
public class MyRealVerifyPage extends BaseActivity<UserInfoPresenter>
  implements XCallBack {
  @BindView(R.id.tv_3jin) AppCompatTextView tvRealName;
  @BindView(R.id.tv_college) AppCompatTextView tvCollege;
  @BindView(R.id.college) RelativeLayout college;
  @BindView(R.id.tv_discipline) AppCompatTextView tvDiscipline;
  @BindView(R.id.discipline) RelativeLayout discipline;
  @BindView(R.id.tv_grade) AppCompatTextView tvGrade;
  @BindView(R.id.grade) RelativeLayout grade;
  @BindView(R.id.tv_class) AppCompatTextView tvClass;
  @BindView(R.id.tvClass) AppCompatTextView tvClass2;
  @BindView(R.id.classer) RelativeLayout classer;
  @BindView(R.id.name) AppCompatTextView tvName;
  @BindView(R.id.username) RelativeLayout username;
  @BindView(R.id.tv_studentnId) AppCompatTextView tvStudentId;
  @BindView(R.id.studentID) RelativeLayout studentID;
  @BindView(R.id.btn_submit) AppCompatButton btnSubmit;

  /**
   * Values kept for submission: college and discipline hold ids, while grade, class, name and
   * student number hold the displayed text itself.
   */
  String collegeId;
  String disciplineId;
  String gradeId;
  String className;
  String userName;
  String studentId;

  /**
   * Set whenever a college is picked and never cleared; it gates the discipline row.
   */
  boolean collegeSelected;

  @Override protected int getLayoutResId() {
    return R.layout.me_attest_student_info;
  }

  @Override protected CharSequence getTitleName() {
    return getString(R.string.attest_information);
  }

  public static Intent newIntent(Context context) {
    return new Intent(context, MyRealVerifyPage.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    RxBus.get().register(this);
  }

  @OnClick({
    R.id.college, R.id.discipline, R.id.grade, R.id.classer,
    R.id.username, R.id.studentID, R.id.btn_submit
  }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.college:
        // The type strings sent here are the same keys switched on in onChangMe4UpdateInfo, so
        // renaming one requires renaming the other.
        navigator.toIdentifyEditPage(this, "college", "");
        break;
      case R.id.discipline:

        if (collegeSelected) {
          navigator.toIdentifyEditPage(this, "discipline", collegeId);
        } else {
          Toast.makeText(this, "请先选择学院", Toast.LENGTH_SHORT).show();
        }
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
        // Passes the six values as they stand and closes this page right away, without waiting for
        // a result.
        navigator.navigateUserIdentify(this, collegeId, disciplineId, gradeId, className, userName
          , studentId);
        finish();
        break;
    }
  }

  public void updateSubmitButton() {
    // Only ever enables the button; disabling happens in the college case of onChangMe4UpdateInfo,
    // when a changed college clears the discipline.
    if (!StringUtils.isEmpty(collegeId) && !StringUtils.isEmpty(disciplineId)
      && !StringUtils.isEmpty(gradeId) && !StringUtils.isEmpty(className)
      && !StringUtils.isEmpty(userName) && !StringUtils.isEmpty(studentId)) {
      btnSubmit.setEnabled(true);
    }
  }

  @Override public void onInvalidateUI(Object obj, String url) {

  }

  @Override public void onError(Throwable e, int code) {
    resultErrorHelper.handler(this, null, null, code, e);
  }

  @Subscribe public void onChangMe4UpdateInfo(StuInfoChangeEvent event) {
    // Each case stores the event's value and shows it; updateSubmitButton runs after every event,
    // including types that match no case.
    switch (event.getType()) {
      case "college":
        // The null check means the first college choice clears nothing, and picking the same
        // college again keeps the discipline too.
        if (collegeId != null && !collegeId.equals(event.getCollegeId())) {
          // A discipline belongs to one college, so a new college needs a new discipline.
          disciplineId = null;
          tvDiscipline.setText("");
          btnSubmit.setEnabled(false);
        }
        collegeId = event.getCollegeId();
        tvCollege.setText(event.getCollegeName());
        collegeSelected = true;
        break;
      case "discipline":
        // Discipline reuses the event's college id and name getters for its own id and label.
        disciplineId = event.getCollegeId();
        tvDiscipline.setText(event.getCollegeName());
        break;
      case "grade":
        // Grade keeps its display name as its id.
        gradeId = event.getCollegeName();
        tvGrade.setText(gradeId);
        break;
      case "class":
        className = event.getCollegeName();
        tvClass.setText(className);
        break;
      case "username":
        userName = event.getCollegeName();
        tvName.setText(userName);
        break;
      case "studentID":
        studentId = event.getCollegeName();
        tvStudentId.setText(studentId);
        break;
    }
    updateSubmitButton();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Unregistering pairs with onCreate so the bus no longer delivers events to a destroyed page.
    RxBus.get().unregister(this);
  }
}
