/*
 * Looks up the five views a CourseIV uses in a source view, checks each against its expected type,
 * and stores them in the item view's fields. unbind sets all five back to null and forgets the
 * target.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class CourseIV_ViewBinding<T extends CourseIV> implements Unbinder {
  protected T target;

  @UiThread
  public CourseIV_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted field name appears in that error.
    target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCover'", SimpleDraweeView.class);
    target.mVideoName = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'mVideoName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    target.cb_selected = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'cb_selected'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind lands here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoCover = null;
    target.mVideoName = null;
    target.mTvTime = null;
    target.mTvTeacherName = null;
    target.cb_selected = null;

    this.target = null;
  }
}
