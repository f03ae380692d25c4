/*
 * Wires an SKAboutVideoIV's four view fields to views found by id under a source view and clears
 * them again on unbind. Binding and unbinding must run on the UI thread, and unbind may run only
 * once per binding.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SKAboutVideoIV_ViewBinding implements Unbinder {
  private SKAboutVideoIV target;

  @UiThread
  public SKAboutVideoIV_ViewBinding(SKAboutVideoIV target) {
    // The single-argument form uses the item view itself as the root searched for child views.
    this(target, target);
  }

  @UiThread
  public SKAboutVideoIV_ViewBinding(SKAboutVideoIV target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, so a layout mismatch surfaces here at bind time.
    target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCover'", SimpleDraweeView.class);
    target.mVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'mVideoName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SKAboutVideoIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind fail at the check above instead of touching
    // released fields.
    this.target = null;

    target.mVideoCover = null;
    target.mVideoName = null;
    target.mTvTime = null;
    target.mTvTeacherName = null;
  }
}
