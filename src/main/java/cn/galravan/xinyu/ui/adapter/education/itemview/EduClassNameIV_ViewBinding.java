/*
 * Binds the button and name text of an EduClassNameIV from views under a source root. unbind sets
 * both back to null along with its own target, so the item no longer holds them and a second
 * unbind throws.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class EduClassNameIV_ViewBinding implements Unbinder {
  private EduClassNameIV target;

  @UiThread
  public EduClassNameIV_ViewBinding(EduClassNameIV target) {
    this(target, target);
  }

  @UiThread
  public EduClassNameIV_ViewBinding(EduClassNameIV target, View source) {
    this.target = target;

    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", Button.class);
    // Either lookup throws if its id is missing under the source or the view has another type.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduClassNameIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button2 = null;
    target.textView2 = null;
  }
}
