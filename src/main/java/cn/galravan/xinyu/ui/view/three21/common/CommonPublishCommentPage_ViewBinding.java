/*
 * Connects CommonPublishCommentPage's shade, send button and input field to its layout. The
 * one-argument constructor binds against the activity's decor view. The two-argument constructor
 * looks up each view by id and expected type and fails if one is missing. unbind releases the
 * three fields and then the base class bindings.
 */
package cn.galravan.xinyu.ui.view.three21.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CommonPublishCommentPage_ViewBinding extends BaseActivity_ViewBinding {
  private CommonPublishCommentPage target;

  @UiThread
  public CommonPublishCommentPage_ViewBinding(CommonPublishCommentPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    CommonPublishCommentPage target = this.target;
    // unbind works only once: the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShadow = null;
    target.mBtnSend = null;
    target.mEtInput = null;

    super.unbind();
  }

  @UiThread
  public CommonPublishCommentPage_ViewBinding(CommonPublishCommentPage target, View source) {
    super(target, source);

    this.target = target;

    target.llShadow = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
    target.mBtnSend = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_send, "field 'mBtnSend'", TextView.class);
    target.mEtInput = Utils.<EditText>findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
  }
}
