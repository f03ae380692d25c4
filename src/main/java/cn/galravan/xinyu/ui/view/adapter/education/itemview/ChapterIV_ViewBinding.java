/*
 * Fills a ChapterIV's button and two text fields from its inflated layout, then clears them in
 * unbind(). The lookups happen once, in the constructor, on the UI thread. After unbind() the
 * fields are null, so the item must not touch them again.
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
public class ChapterIV_ViewBinding<T extends ChapterIV> implements Unbinder {

  protected T target;

  @UiThread
  public ChapterIV_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's lookup throws if the layout has no view with this id or the view is not a
    // Button, and the quoted field name appears in that error.
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSure = null;
    target.tvContent = null;
    target.tvTip = null;

    this.target = null;
  }
}
