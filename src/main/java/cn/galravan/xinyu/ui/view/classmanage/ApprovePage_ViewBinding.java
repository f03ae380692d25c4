/*
 * Assigns ApprovePage's four checkboxes and two buttons from its layout after the base binding
 * runs, and clears them on unbind. Each lookup throws if the id is absent or the view has another
 * type, so the layout must contain all six views.
 */
package cn.galravan.xinyu.ui.view.classmanage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ApprovePage_ViewBinding extends BaseActivity_ViewBinding {
  private ApprovePage target;

  @UiThread
  public ApprovePage_ViewBinding(ApprovePage target) {
    // With no source view given, the activity's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovePage_ViewBinding(ApprovePage target, View source) {
    super(target, source);

    this.target = target;

    target.mCbSubmitOne = Utils.findRequiredViewAsType(source, R.id.cb_submit_one, "field 'mCbSubmitOne'", CheckBox.class);
    target.mCbSubmitTwo = Utils.findRequiredViewAsType(source, R.id.cb_submit_two, "field 'mCbSubmitTwo'", CheckBox.class);
    target.mCbSubmitThree = Utils.findRequiredViewAsType(source, R.id.cb_submit_three, "field 'mCbSubmitThree'", CheckBox.class);
    target.mCbSubmitFour = Utils.findRequiredViewAsType(source, R.id.cb_submit_four, "field 'mCbSubmitFour'", CheckBox.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mBtnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'mBtnReject'", Button.class);
  }

  @Override
  public void unbind() {
    ApprovePage target = this.target;
    // Unbinding twice throws, because the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbSubmitOne = null;
    target.mCbSubmitTwo = null;
    target.mCbSubmitThree = null;
    target.mCbSubmitFour = null;
    target.mBtnSubmit = null;
    target.mBtnReject = null;

    // The base class's fields are released last.
    super.unbind();
  }
}
