/*
 * Wires the eleven view fields of ActivityIV to the views in its layout through ButterKnife, and
 * releases them again. A constructor looks up each view by id under a source view, casts it to the
 * field's type and stores it. unbind() then drops the target and sets every field back to null.
 * The binding must run before any code on ActivityIV reads these fields, and unbind() may run only
 * once.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityIV_ViewBinding implements Unbinder {
  private ActivityIV target;

  /**
   * Searches the target's own view tree, for a target that is itself the root of the layout.
   */
  @UiThread
  public ActivityIV_ViewBinding(ActivityIV target) {
    this(target, target);
  }

  @UiThread
  public ActivityIV_ViewBinding(ActivityIV target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent under source or the view has another type. A layout missing any of these ids
    // therefore fails here instead of leaving a null field.
    target.sdvOne = Utils.findRequiredViewAsType(source, R.id.sdv_one, "field 'sdvOne'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvThemeActTitle = Utils.findRequiredViewAsType(source, R.id.tv_theme_title, "field 'tvThemeActTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // vDivider is kept as a plain View, so no cast is done.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'tvShare'", TextView.class);
    target.tvFav = Utils.findRequiredViewAsType(source, R.id.tv_fav, "field 'tvFav'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are cleared. A
    // second unbind() then hits the null check and throws instead of clearing twice.
    ActivityIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvOne = null;
    target.tvTitle = null;
    target.tvThemeActTitle = null;
    target.tvTime = null;
    target.tvTarget = null;
    target.tvTheme = null;
    target.tvType = null;
    target.vDivider = null;
    target.tvShare = null;
    target.tvFav = null;
    target.tvComment = null;
  }
}
