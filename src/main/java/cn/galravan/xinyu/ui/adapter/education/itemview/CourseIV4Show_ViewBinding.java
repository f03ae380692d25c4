/*
 * Binds the cover drawee and the three text views of a CourseIV4Show from a source root. unbind
 * clears them and the stored target so the item stops holding its views; a binding can be cleared
 * only once.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class CourseIV4Show_ViewBinding implements Unbinder {
  private CourseIV4Show target;

  @UiThread
  public CourseIV4Show_ViewBinding(CourseIV4Show target) {
    // With only a target given, the item is searched as its own view root.
    this(target, target);
  }

  @UiThread
  public CourseIV4Show_ViewBinding(CourseIV4Show target, View source) {
    this.target = target;

    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseIV4Show target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above and throw
    // IllegalStateException.
    this.target = null;

    target.sdvCover = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvPlayTime = null;
  }
}
