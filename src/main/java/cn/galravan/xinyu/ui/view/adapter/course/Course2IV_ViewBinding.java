/*
 * Connects Course2IV's four view fields to the views with matching ids in a source view, and
 * clears them again on unbind. The constructor must run before bindCourse uses those fields, and
 * each lookup fails if its id is missing or holds another view type.
 */
package cn.galravan.xinyu.ui.view.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class Course2IV_ViewBinding<T extends Course2IV> implements Unbinder {
  protected T target;

  @UiThread
  public Course2IV_ViewBinding(T target, View source) {
    this.target = target;

    target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCover'", SimpleDraweeView.class);
    target.mVideoName = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'mVideoName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoCover = null;
    target.mVideoName = null;
    target.mTvTime = null;
    target.mTvTeacherName = null;

    this.target = null;
  }
}
