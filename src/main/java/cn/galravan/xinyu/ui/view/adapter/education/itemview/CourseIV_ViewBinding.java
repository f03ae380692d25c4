/*
 * Attaches a CourseIV to its cover image and three text views, each looked up once by id when the
 * binding is built, and detaches them in unbind(). Each lookup must succeed, so the layout passed
 * in as source has to contain all four ids with views of the matching types.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

// Generated code from Butter Knife. Do not modify!
public class CourseIV_ViewBinding<T extends CourseIV> implements Unbinder {

  protected T target;

  @UiThread
  public CourseIV_ViewBinding(T target, View source) {
    this.target = target;

    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the item's references to its views, and a second unbind() throws
    // rather than repeating this.
    target.sdvCover = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvPlayTime = null;

    this.target = null;
  }
}
