/*
 * Looks up the hint and percent text views of a TitleIV2 by id when constructed and nulls them on
 * unbind, which may run only once.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TitleIV2_ViewBinding implements Unbinder {
  private TitleIV2 target;

  @UiThread
  public TitleIV2_ViewBinding(TitleIV2 target) {
    // Uses the row itself as the view searched for ids, because the item view is the root of its
    // inflated layout.
    this(target, target);
  }

  @UiThread
  public TitleIV2_ViewBinding(TitleIV2 target, View source) {
    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvTotalPercent = Utils.findRequiredViewAsType(source, R.id.tv_total_percent, "field 'tvTotalPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleIV2 target = this.target;
    // Clearing target before nulling the fields makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.tvTotalPercent = null;
  }
}
