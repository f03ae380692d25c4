/*
 * Connects the five views of a CourseIV card (cover, name, teacher, progress label and seek bar)
 * to its fields by id, and releases them on unbind. Each lookup is required, so construction fails
 * if the layout lacks any of these ids or holds one with the wrong type. Unbinding nulls every
 * field and the target, so a second unbind throws.
 */
package cn.galravan.xinyu.ui.view.adapter.user.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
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

    target.mCourseCover = Utils.findRequiredViewAsType(source, R.id.course_cover, "field 'mCourseCover'", SimpleDraweeView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mCourseName'", TextView.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'mTeacherName'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCourseCover = null;
    target.mCourseName = null;
    target.mTeacherName = null;
    target.mProgress = null;
    target.mSeekBar = null;

    this.target = null;
  }
}
