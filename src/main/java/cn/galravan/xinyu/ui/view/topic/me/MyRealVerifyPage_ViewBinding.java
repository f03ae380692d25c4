/*
 * Connects MyRealVerifyPage to its layout. It assigns every text, row and button field from the
 * root view and routes clicks on the six rows and the submit button to the page's onClick. The
 * clickable views are kept in private fields so unbind can detach their listeners after nulling
 * the page's fields. unbind must follow a completed constructor, since every kept view is
 * dereferenced without a null check.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class MyRealVerifyPage_ViewBinding<T extends MyRealVerifyPage>
  extends BaseActivity_ViewBinding<T> {

  /**
   * Kept only so unbind can remove the listener that references the page; each is set in the
   * constructor and nulled in unbind.
   */
  private View collegeView;
  private View disciplineView;
  private View gradeView;
  private View classerView;
  private View usernameView;
  private View studentIdView;
  private View submitView;

  @UiThread public MyRealVerifyPage_ViewBinding(T target, View source) {
    super(target, source);

    target.tvRealName =
      Utils.findRequiredViewAsType(source, R.id.tv_3jin, "field 'tvRealName'",
        AppCompatTextView.class);
    target.tvCollege =
      Utils.findRequiredViewAsType(source, R.id.tv_college, "field 'tvCollege'",
        AppCompatTextView.class);
    // Clickable rows are fetched untyped first and then cast, because the same view both fills a
    // field and receives a listener; castView throws if the view is not a RelativeLayout.
    View college = Utils.findRequiredView(source, R.id.college, "field 'college' and method 'onClick'");
    target.college = Utils.castView(college, R.id.college, "field 'college'", RelativeLayout
      .class);
    collegeView = college;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has run its re-enable post, so a quick double tap calls onClick only once.
    college.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDiscipline =
      Utils.findRequiredViewAsType(source, R.id.tv_discipline, "field 'tvDiscipline'",
        AppCompatTextView.class);
    View discipline = Utils.findRequiredView(source, R.id.discipline, "field 'discipline' and method 'onClick'");
    target.discipline = Utils.castView(discipline, R.id.discipline, "field 'discipline'",
      RelativeLayout.class);
    disciplineView = discipline;
    discipline.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGrade =
      Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'",
        AppCompatTextView.class);
    View grade = Utils.findRequiredView(source, R.id.grade, "field 'grade' and method 'onClick'");
    target.grade = Utils.castView(grade, R.id.grade, "field 'grade'", RelativeLayout.class);
    gradeView = grade;
    grade.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvClass =
      Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'",
        AppCompatTextView.class);
    // Two separate ids feed tvClass and tvClass2; both must exist in the layout or binding fails.
    target.tvClass2 =
      Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass2'",
        AppCompatTextView.class);
    View classer = Utils.findRequiredView(source, R.id.classer, "field 'classer' and method 'onClick'");
    target.classer = Utils.castView(classer, R.id.classer, "field 'classer'", RelativeLayout
      .class);
    classerView = classer;
    classer.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The name text uses the id name while its row uses username, so the text and the row are
    // separate lookups.
    target.tvName =
      Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'",
        AppCompatTextView.class);
    View username = Utils.findRequiredView(source, R.id.username, "field 'username' and method 'onClick'");
    target.username = Utils.castView(username, R.id.username, "field 'username'",
      RelativeLayout.class);
    usernameView = username;
    username.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStudentId =
      Utils.findRequiredViewAsType(source, R.id.tv_studentnId, "field 'tvStudentId'",
        AppCompatTextView.class);
    View studentID = Utils.findRequiredView(source, R.id.studentID, "field 'studentID' and method 'onClick'");
    target.studentID = Utils.castView(studentID, R.id.studentID, "field 'studentID'",
      RelativeLayout.class);
    studentIdView = studentID;
    studentID.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button is bound like the rows, so its clicks also go through the page's shared
    // onClick switch.
    View btn_submit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(btn_submit, R.id.btn_submit, "field 'btnSubmit'",
      AppCompatButton.class);
    submitView = btn_submit;
    btn_submit.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind() {
    // Captured before the parent's unbind so the page fields below are still reachable.
    T target = this.target;

    super.unbind();

    target.tvRealName = null;
    target.tvCollege = null;
    target.college = null;
    target.tvDiscipline = null;
    target.discipline = null;
    target.tvGrade = null;
    target.grade = null;
    target.tvClass = null;
    target.tvClass2 = null;
    target.classer = null;
    target.tvName = null;
    target.username = null;
    target.tvStudentId = null;
    target.studentID = null;
    target.btnSubmit = null;

    // Listeners are removed after the fields are cleared; each anonymous listener holds the page,
    // so leaving one attached would keep the page reachable from its view.
    collegeView.setOnClickListener(null);
    collegeView = null;
    disciplineView.setOnClickListener(null);
    disciplineView = null;
    gradeView.setOnClickListener(null);
    gradeView = null;
    classerView.setOnClickListener(null);
    classerView = null;
    usernameView.setOnClickListener(null);
    usernameView = null;
    studentIdView.setOnClickListener(null);
    studentIdView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
