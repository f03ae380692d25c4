/*
 * Binds the fifteen annotated views of MyRealVerifyPage to its fields and connects the six detail
 * rows and the submit button to its single onClick. Those seven views use ButterKnife's
 * DebouncingOnClickListener, which ignores a click that follows another too closely. Each
 * clickable view is also kept in a field of this binder, so unbind can detach its listener after
 * the target's fields have been cleared. Calling unbind twice throws.
 */
package cn.galravan.xinyu.ui.view.me;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class MyRealVerifyPage_ViewBinding extends BaseActivity_ViewBinding {
  private MyRealVerifyPage target;

  /**
   * These references belong to the binder itself. unbind nulls the target's fields first and still
   * needs these to remove the listeners.
   */
  private View collegeView;

  private View disciplineView;

  private View gradeView;

  private View classerView;

  private View usernameView;

  private View studentIdView;

  private View submitView;

  @UiThread
  public MyRealVerifyPage_ViewBinding(MyRealVerifyPage target) {
    // With no root view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MyRealVerifyPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails on the null check.
    this.target = null;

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

    // Removing each listener stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable.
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

    super.unbind();
  }

  @UiThread
  public MyRealVerifyPage_ViewBinding(final MyRealVerifyPage target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_3jin, "field 'tvRealName'", AppCompatTextView.class);
    target.tvCollege = Utils.findRequiredViewAsType(source, R.id.tv_college, "field 'tvCollege'", AppCompatTextView.class);
    // Clickable views are first found as plain views and then cast. The description names both the
    // field and the method, so a lookup error tells which binding failed. The view is then stored
    // and given a listener that forwards to onClick, which switches on the view's id.
    view = Utils.findRequiredView(source, R.id.college, "field 'college' and method 'onClick'");
    target.college = Utils.castView(view, R.id.college, "field 'college'", RelativeLayout.class);
    collegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDiscipline = Utils.findRequiredViewAsType(source, R.id.tv_discipline, "field 'tvDiscipline'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.discipline, "field 'discipline' and method 'onClick'");
    target.discipline = Utils.castView(view, R.id.discipline, "field 'discipline'", RelativeLayout.class);
    disciplineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.grade, "field 'grade' and method 'onClick'");
    target.grade = Utils.castView(view, R.id.grade, "field 'grade'", RelativeLayout.class);
    gradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", AppCompatTextView.class);
    // The ids tv_class and tvClass are two different views. The event handler writes only to
    // tvClass, the one bound from tv_class.
    target.tvClass2 = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass2'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.classer, "field 'classer' and method 'onClick'");
    target.classer = Utils.castView(view, R.id.classer, "field 'classer'", RelativeLayout.class);
    classerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The name label comes from R.id.name, while the clickable row for it is R.id.username.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.username, "field 'username' and method 'onClick'");
    target.username = Utils.castView(view, R.id.username, "field 'username'", RelativeLayout.class);
    usernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStudentId = Utils.findRequiredViewAsType(source, R.id.tv_studentnId, "field 'tvStudentId'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.studentID, "field 'studentID' and method 'onClick'");
    target.studentID = Utils.castView(view, R.id.studentID, "field 'studentID'", RelativeLayout.class);
    studentIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button is wired the same way as the rows. Its click reaches the btn_submit case
    // of onClick.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
