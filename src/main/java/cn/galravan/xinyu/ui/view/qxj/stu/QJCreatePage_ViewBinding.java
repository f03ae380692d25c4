/*
 * Butter Knife view binding for QJCreatePage. The constructor finds each required view by id,
 * casts it to the field's type, assigns it to the page, and routes clicks on the add button to
 * onClickEvent. unbind sets those fields and the click listener back to null, and it can run only
 * once per binding.
 */
package cn.galravan.xinyu.ui.view.qxj.stu;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class QJCreatePage_ViewBinding extends BaseActivity_ViewBinding {
  private QJCreatePage target;

  /**
   * Holds the add button so unbind can remove its click listener.
   */
  private View view2131297260;

  @UiThread
  public QJCreatePage_ViewBinding(QJCreatePage target) {
    // This form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QJCreatePage_ViewBinding(final QJCreatePage target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // field name is used in that error message.
    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.clTypeRoot = Utils.findRequiredViewAsType(source, R.id.cl_type_root, "field 'clTypeRoot'", ConstraintLayout.class);
    target.clLeaveRoot = Utils.findRequiredViewAsType(source, R.id.cl_leave_root, "field 'clLeaveRoot'", ConstraintLayout.class);
    target.clBeginTimeRoot = Utils.findRequiredViewAsType(source, R.id.cl_begin_time_root, "field 'clBeginTimeRoot'", ConstraintLayout.class);
    target.clFinishTimeRoot = Utils.findRequiredViewAsType(source, R.id.cl_finish_time_root, "field 'clFinishTimeRoot'", ConstraintLayout.class);
    target.clDayCountRoot = Utils.findRequiredViewAsType(source, R.id.cl_day_count_root, "field 'clDayCountRoot'", ConstraintLayout.class);
    target.clEmergencyPeopleRoot = Utils.findRequiredViewAsType(source, R.id.cl_emergency_people_root, "field 'clEmergencyPeopleRoot'", ConstraintLayout.class);
    target.clPhoneRoot = Utils.findRequiredViewAsType(source, R.id.cl_phone_root, "field 'clPhoneRoot'", ConstraintLayout.class);
    target.clCauseRoot = Utils.findRequiredViewAsType(source, R.id.cl_cause_root, "field 'clCauseRoot'", ConstraintLayout.class);
    target.etCause = Utils.findRequiredViewAsType(source, R.id.et_cause, "field 'etCause'", EditText.class);
    target.mRvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mRvPics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivb_add, "field 'ivbAdd' and method 'onClickEvent'");
    target.ivbAdd = Utils.castView(view, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);
    view2131297260 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the page's
    // onClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.clApproveRoot = Utils.findRequiredViewAsType(source, R.id.cl_approve_people_root, "field 'clApproveRoot'", ConstraintLayout.class);
    target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
  }

  @Override
  public void unbind() {
    QJCreatePage target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeToolbar = null;
    target.clTypeRoot = null;
    target.clLeaveRoot = null;
    target.clBeginTimeRoot = null;
    target.clFinishTimeRoot = null;
    target.clDayCountRoot = null;
    target.clEmergencyPeopleRoot = null;
    target.clPhoneRoot = null;
    target.clCauseRoot = null;
    target.etCause = null;
    target.mRvPics = null;
    target.ivbAdd = null;
    target.clApproveRoot = null;
    target.tvApprove = null;

    view2131297260.setOnClickListener(null);
    view2131297260 = null;

    // The parent binding is released only after this class's own fields are cleared.
    super.unbind();
  }
}
