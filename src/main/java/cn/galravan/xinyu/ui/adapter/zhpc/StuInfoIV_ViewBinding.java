/*
 * Connects StuInfoIV's avatar and four text fields to their views by id, and clears all five on
 * unbind. The constructor must run before bind uses the fields. Unbind nulls the target first and
 * then each field, and a second unbind throws.
 */
package cn.galravan.xinyu.ui.adapter.zhpc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class StuInfoIV_ViewBinding implements Unbinder {
  private StuInfoIV target;

  @UiThread
  public StuInfoIV_ViewBinding(StuInfoIV target) {
    // Passing the row as source means all five ids must be found inside the row's own layout.
    this(target, target);
  }

  @UiThread
  public StuInfoIV_ViewBinding(StuInfoIV target, View source) {
    this.target = target;

    // The avatar is cast to SimpleDraweeView, which bind needs for its image loading and URI
    // calls; any other view type under this id fails right here.
    target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStuNumber = Utils.findRequiredViewAsType(source, R.id.tv_stu_number, "field 'tvStuNumber'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuInfoIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.sdvAvatar = null;
    target.tvName = null;
    target.tvStuNumber = null;
    target.tvMajor = null;
    target.tvScore = null;
  }
}
