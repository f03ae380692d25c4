/*
 * Attaches and detaches the title and time text views of an ExperienceIV. Construction looks both
 * up by id and fails if either is absent or not a TextView; unbind clears them and the target, and
 * a repeated unbind throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ExperienceIV_ViewBinding implements Unbinder {
  private ExperienceIV target;

  @UiThread
  public ExperienceIV_ViewBinding(ExperienceIV target) {
    this(target, target);
  }

  @UiThread
  public ExperienceIV_ViewBinding(ExperienceIV target, View source) {
    // Keeping the target lets unbind reach the same instance later.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
  }
}
