/*
 * Connects the three annotated view fields of PublishCommentPage to views in its layout and clears
 * them again on unbind. findRequiredViewAsType throws if an id is missing or its view has another
 * type. After unbind the page's fields are null, and a second unbind throws.
 */
package cn.galravan.xinyu.ui.view.schools;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class PublishCommentPage_ViewBinding extends BaseActivity_ViewBinding {
  private PublishCommentPage target;

  @UiThread
  public PublishCommentPage_ViewBinding(PublishCommentPage target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishCommentPage_ViewBinding(PublishCommentPage target, View source) {
    super(target, source);

    this.target = target;

    target.llShadow = Utils.findRequiredViewAsType(source, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.input_layer_send, "field 'mBtnSend'", AppCompatImageButton.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.input_layer_in, "field 'mEtInput'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    PublishCommentPage target = this.target;
    // Clearing target first makes a repeated unbind hit this exception instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShadow = null;
    target.mBtnSend = null;
    target.mEtInput = null;

    // The base binding is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
