/*
 * Fills the tvTalker, tvTime and tvTalkerEd fields of a ConversationIV with the matching text
 * views found in a source view, and sets them back to null on unbind.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ConversationIV_ViewBinding<T extends ConversationIV> implements Unbinder {
  protected T target;

  @UiThread
  public ConversationIV_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView, and the
    // error names the field.
    target.tvTalker = Utils.findRequiredViewAsType(source, R.id.tv_talker, "field 'tvTalker'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTalkerEd = Utils.findRequiredViewAsType(source, R.id.tv_talker_ed, "field 'tvTalkerEd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTalker = null;
    target.tvTime = null;
    target.tvTalkerEd = null;

    this.target = null;
  }
}
