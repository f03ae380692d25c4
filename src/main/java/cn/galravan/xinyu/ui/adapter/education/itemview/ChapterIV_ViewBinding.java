/*
 * Binds the button, content text and tip text of a ChapterIV from views under a source root.
 * unbind clears them along with its own stored target, so only the first unbind succeeds.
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

public class ChapterIV_ViewBinding implements Unbinder {
  private ChapterIV target;

  @UiThread
  public ChapterIV_ViewBinding(ChapterIV target) {
    this(target, target);
  }

  @UiThread
  public ChapterIV_ViewBinding(ChapterIV target, View source) {
    this.target = target;

    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tvTip is filled from the view with id tv_tip_2; if that view is missing or is not a
    // TextView, construction throws.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSure = null;
    target.tvContent = null;
    target.tvTip = null;
  }
}
