/*
 * Resolves the cover image, title, time text and checkbox of a NewsIV from a source view by id and
 * nulls them in unbind. The cover must be a SimpleDraweeView and the checkbox a CheckBox, or
 * findRequiredViewAsType throws at construction. Once cleared, the binding cannot be reused.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class NewsIV_ViewBinding implements Unbinder {
  private NewsIV target;

  @UiThread
  public NewsIV_ViewBinding(NewsIV target) {
    this(target, target);
  }

  @UiThread
  public NewsIV_ViewBinding(NewsIV target, View source) {
    this.target = target;

    target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", SimpleDraweeView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      // The field cb_selected maps to id checkbox; the quoted string is the field name used in
      // error text, not the id.
      target.cb_selected = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'cb_selected'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes a repeated unbind throw.
    this.target = null;

    target.coverImg = null;
    target.topicTitle = null;
    target.tvTime = null;
    target.cb_selected = null;
  }
}
