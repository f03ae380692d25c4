/*
 * Sets an EduClassNameIV's button2 and textView2 fields from views in its layout and clears them
 * again in unbind(). Both ids are required, and a missing one makes the constructor throw instead
 * of leaving a field null.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

// Generated code from Butter Knife. Do not modify!
public class EduClassNameIV_ViewBinding<T extends EduClassNameIV> implements Unbinder {

  protected T target;

  @UiThread
  public EduClassNameIV_ViewBinding(T target, View source) {
    this.target = target;

    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", Button.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a double unbind() from passing silently over an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button2 = null;
    target.textView2 = null;

    this.target = null;
  }
}
