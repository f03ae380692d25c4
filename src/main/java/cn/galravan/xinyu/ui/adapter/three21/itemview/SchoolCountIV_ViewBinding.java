/*
 * Binds SchoolCountIV's two text fields to the tv_name and tv_value views of its layout and nulls
 * them on unbind. The one-argument constructor uses the item view itself as the lookup root.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SchoolCountIV_ViewBinding implements Unbinder {
  private SchoolCountIV target;

  @UiThread
  public SchoolCountIV_ViewBinding(SchoolCountIV target) {
    this(target, target);
  }

  @UiThread
  public SchoolCountIV_ViewBinding(SchoolCountIV target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the quoted field
    // name appears in the error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolCountIV target = this.target;
    // target is cleared on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
