/*
 * Connects BindCardPage4XJ to its layout. The constructor finds nine views by id under the given
 * root, checks each type and stores it in the page's fields. The search, submit and
 * normal-verification views also get click listeners that all call onClickEvent, which tells them
 * apart by view id. Those three views are kept here so unbind can remove their listeners after
 * clearing the page's fields.
 */
package cn.galravan.xinyu.ui.view.me.verify;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class BindCardPage4XJ_ViewBinding extends BaseActivity_ViewBinding {
  private BindCardPage4XJ target;

  /**
   * Kept only so unbind can detach the listener after the page's own field has been nulled.
   */
  private View btnSearchView;

  private View btnSubmitView;

  private View tvNormalView;

  @UiThread
  public BindCardPage4XJ_ViewBinding(BindCardPage4XJ target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardPage4XJ_ViewBinding(final BindCardPage4XJ target, View source) {
    super(target, source);

    this.target = target;

    target.etStuId = Utils.findRequiredViewAsType(source, R.id.et_stu_id, "field 'etStuId'", EditText.class);
    View view;
    // A view with both a field and a click binding is found once and then cast, so the description
    // names both for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClickEvent'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    // The debouncing listener ignores further clicks until the main thread has run once more, so a
    // fast double tap sends one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    target.clNameRoot = Utils.findRequiredViewAsType(source, R.id.cl_name_root, "field 'clNameRoot'", ConstraintLayout.class);
    target.clStuNumRoot = Utils.findRequiredViewAsType(source, R.id.cl_stu_num_root, "field 'clStuNumRoot'", ConstraintLayout.class);
    target.clClassRoot = Utils.findRequiredViewAsType(source, R.id.cl_class_root, "field 'clClassRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickEvent'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    target.gStepOne = Utils.findRequiredViewAsType(source, R.id.group, "field 'gStepOne'", Group.class);
    target.gStepTwo = Utils.findRequiredViewAsType(source, R.id.group2, "field 'gStepTwo'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_normal, "field 'tvNormal' and method 'onClickEvent'");
    target.tvNormal = Utils.castView(view, R.id.tv_verify_normal, "field 'tvNormal'", TextView.class);
    tvNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BindCardPage4XJ target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStuId = null;
    target.btnSearch = null;
    target.clNameRoot = null;
    target.clStuNumRoot = null;
    target.clClassRoot = null;
    target.btnSubmit = null;
    target.gStepOne = null;
    target.gStepTwo = null;
    target.tvNormal = null;

    // Detaching the listeners stops clicks from reaching onClickEvent on a page whose fields are
    // now null.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvNormalView.setOnClickListener(null);
    tvNormalView = null;

    super.unbind();
  }
}
