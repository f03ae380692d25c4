/*
 * Looks up EduSearchHistory's text, row container and delete button in the inflated layout by id
 * and stores them on the target; unbind later sets each back to null. findRequiredViewAsType
 * throws if an id is missing or the view type differs, so a mismatched layout fails here instead
 * of at the first click.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class EduSearchHistory_ViewBinding<T extends EduSearchHistory> implements Unbinder {
  protected T target;

  @UiThread
  public EduSearchHistory_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.tl_item, "field 'mItem'", RelativeLayout.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvContent = null;
    target.mItem = null;
    target.mIvDelete = null;

    // Clearing target also stops this binding from holding on to the view.
    this.target = null;
  }
}
