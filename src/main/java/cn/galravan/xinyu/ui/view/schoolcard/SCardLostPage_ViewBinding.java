/*
 * Binds SCardLostPage's edit text and routes clicks on the submit button to onSubmit, undoing both
 * on unbind. The button view is kept in a field so that unbind can remove its listener.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SCardLostPage_ViewBinding extends BaseActivity_ViewBinding {
  private SCardLostPage target;

  private View viewSubmit;

  @UiThread
  public SCardLostPage_ViewBinding(SCardLostPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCardLostPage_ViewBinding(final SCardLostPage target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
    viewSubmit = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one. This keeps a quick double tap from sending two loss reports.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit(v);
      }
    });
  }

  @Override
  public void unbind() {
    SCardLostPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    // Removing the listener drops its captured reference to the activity before the field is
    // cleared.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    super.unbind();
  }
}
