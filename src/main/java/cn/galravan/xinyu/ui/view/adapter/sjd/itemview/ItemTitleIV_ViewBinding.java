/*
 * Binds ItemTitleIV's indicator image, download button and title text by id when the item is
 * created, and releases them in unbind. With the one-argument constructor the item view is
 * searched. Each id is required, so a layout missing one makes construction throw with the field's
 * name.
 */
package cn.galravan.xinyu.ui.view.adapter.sjd.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ItemTitleIV_ViewBinding implements Unbinder {
  private ItemTitleIV target;

  @UiThread
  public ItemTitleIV_ViewBinding(ItemTitleIV target) {
    this(target, target);
  }

  @UiThread
  public ItemTitleIV_ViewBinding(ItemTitleIV target, View source) {
    this.target = target;

    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTitleIV target = this.target;
    // A second unbind throws because this reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndicator = null;
    target.btnDownload = null;
    target.tvTitle = null;
  }
}
