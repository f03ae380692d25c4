/*
 * Connects JXJPage's bound fields to views. The constructor looks up each id under the given root,
 * which by default is the window decor view, and fails if a view is missing or of the wrong type.
 * unbind clears the same fields and may run only once.
 */
package cn.galravan.xinyu.ui.view.subs.scholarship;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class JXJPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, so it also marks whether unbind has already run.
   */
  private JXJPage boundPage;

  @UiThread
  public JXJPage_ViewBinding(JXJPage page) {
    this(page, page.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    final JXJPage page = this.boundPage;
    if (page == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared before the fields, so a second unbind call hits the check above and throws.
    this.boundPage = null;

    page.multiStateView = null;
    page.llForms = null;
    page.clName = null;
    page.clSSType = null;
    page.llSSType2 = null;
    page.btnSubmit = null;
    page.rvPics = null;
    page.ivbAdd = null;

    super.unbind();
  }

  @UiThread
  public JXJPage_ViewBinding(JXJPage page, View view) {
    super(page, view);
    this.boundPage = page;

    page.multiStateView = Utils.findRequiredViewAsType(view, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    page.llForms = Utils.findRequiredViewAsType(view, R.id.ll_forms, "field 'llForms'", LinearLayout.class);
    page.clName = Utils.findRequiredViewAsType(view, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
    page.clSSType = Utils.findRequiredViewAsType(view, R.id.cl_ss_type, "field 'clSSType'", ConstraintLayout.class);
    page.llSSType2 = Utils.findRequiredViewAsType(view, R.id.ll_ss_type_2, "field 'llSSType2'", LinearLayout.class);
    page.btnSubmit = Utils.findRequiredViewAsType(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    page.rvPics = Utils.findRequiredViewAsType(view, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    page.ivbAdd = Utils.findRequiredViewAsType(view, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);
  }
}
