/*
 * Butter Knife view binding for QJCreatePage. The constructor finds each required view by id,
 * casts it, and assigns it to the matching field of the activity, then routes clicks on the add
 * button through a debouncing listener to onClickEvent. unbind clears those fields and removes the
 * listener; tvCustom is not bound here but looked up in initView.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.stu;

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

public class QJCreatePage_ViewBinding<T extends QJCreatePage> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View ivbAddView;

  @UiThread
  public QJCreatePage_ViewBinding(T target, View source) {
    super(target, source);

    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.clTypeRoot = Utils.findRequiredViewAsType(source, R.id.cl_type_root, "field 'clTypeRoot'", ConstraintLayout.class);
    target.clBeginTimeRoot = Utils.findRequiredViewAsType(source, R.id.cl_begin_time_root, "field 'clBeginTimeRoot'", ConstraintLayout.class);
    target.clFinishTimeRoot = Utils.findRequiredViewAsType(source, R.id.cl_finish_time_root, "field 'clFinishTimeRoot'", ConstraintLayout.class);
    target.clDayCountRoot = Utils.findRequiredViewAsType(source, R.id.cl_day_count_root, "field 'clDayCountRoot'", ConstraintLayout.class);
    target.clEmergencyPeopleRoot = Utils.findRequiredViewAsType(source, R.id.cl_emergency_people_root, "field 'clEmergencyPeopleRoot'", ConstraintLayout.class);
    target.clPhoneRoot = Utils.findRequiredViewAsType(source, R.id.cl_phone_root, "field 'clPhoneRoot'", ConstraintLayout.class);
    target.clCauseRoot = Utils.findRequiredViewAsType(source, R.id.cl_cause_root, "field 'clCauseRoot'", ConstraintLayout.class);
    target.etCause = Utils.findRequiredViewAsType(source, R.id.et_cause, "field 'etCause'", EditText.class);
    target.mRvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mRvPics'", RecyclerView.class);
    // findRequiredView throws if the layout lacks the id, so every view bound here must exist in
    // the layout.
    View view = Utils.findRequiredView(source, R.id.ivb_add, "field 'ivbAdd' and method 'onClickEvent'");
    target.ivbAdd = Utils.castView(view, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);
    ivbAddView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.clApproveRoot = Utils.findRequiredViewAsType(source, R.id.cl_approve_people_root, "field 'clApproveRoot'", ConstraintLayout.class);
    target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the base unbind runs, so the fields below can still
    // be cleared through it.
    T target = this.target;
    super.unbind();
    target.mFakeToolbar = null;
    target.clTypeRoot = null;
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

    // Removing the listener drops the click handler's reference to the target activity.
    ivbAddView.setOnClickListener(null);
    ivbAddView = null;
  }
}
