/*
 * Fills the four view fields of a Course2IV from children of a source view, found by ID, and nulls
 * them again on unbind. The one-argument constructor uses the item view itself as the source.
 */
package cn.galravan.xinyu.ui.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class Course2IV_ViewBinding implements Unbinder {
  private Course2IV target;

  @UiThread
  public Course2IV_ViewBinding(Course2IV target) {
    this(target, target);
  }

  @UiThread
  public Course2IV_ViewBinding(Course2IV target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCover'", SimpleDraweeView.class);
    target.mVideoName = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'mVideoName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Course2IV target = this.target;
    // target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoCover = null;
    target.mVideoName = null;
    target.mTvTime = null;
    target.mTvTeacherName = null;
  }
}
