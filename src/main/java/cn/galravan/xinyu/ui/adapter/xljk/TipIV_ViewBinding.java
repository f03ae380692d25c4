/*
 * Butter Knife binding that assigns TipIV's tvTip and tvMore fields from their ids and clears both
 * in unbind. unbind succeeds once and throws IllegalStateException afterwards.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TipIV_ViewBinding implements Unbinder {
  private TipIV target;

  @UiThread
  public TipIV_ViewBinding(TipIV target) {
    // Uses the target view itself as the root searched for ids.
    this(target, target);
  }

  @UiThread
  public TipIV_ViewBinding(TipIV target, View source) {
    this.target = target;

    // These lookups throw if either id is missing or is not a TextView.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.tvMore = null;
  }
}
