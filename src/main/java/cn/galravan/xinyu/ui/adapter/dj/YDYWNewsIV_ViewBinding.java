/*
 * Assigns the name, value, arrow and divider fields of a YDYWNewsIV from views found by id in the
 * row, and nulls all four on unbind. Construction does the lookups, and unbind may run only once.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class YDYWNewsIV_ViewBinding implements Unbinder {
  private YDYWNewsIV target;

  @UiThread
  public YDYWNewsIV_ViewBinding(YDYWNewsIV target) {
    // Searches the row itself for the ids, because the row is the root of its layout.
    this(target, target);
  }

  @UiThread
  public YDYWNewsIV_ViewBinding(YDYWNewsIV target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The divider is fetched as a plain View, so any view type with that id is accepted, while the
    // other three must match their declared types.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YDYWNewsIV target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
    target.ivArrow = null;
    target.vDivider = null;
  }
}
