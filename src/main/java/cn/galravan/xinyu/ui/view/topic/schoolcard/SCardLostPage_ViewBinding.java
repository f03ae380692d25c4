/*
 * Binds an SCardLostPage by storing its text input and routing submit-button clicks to the page's
 * onSubmit; it keeps the button so unbind can detach that listener and drop its references.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SCardLostPage_ViewBinding<T extends SCardLostPage> extends BaseActivity_ViewBinding<T> {
  private View mSubmitButton;

  @UiThread
  public SCardLostPage_ViewBinding(final T target, View source) {
    super(target, source);

    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
    mSubmitButton = view;
    // DebouncingOnClickListener ignores further taps until its reset, posted to the main thread,
    // has run, so a quick double tap calls onSubmit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.editText = null;

    mSubmitButton.setOnClickListener(null);
    mSubmitButton = null;
  }
}
