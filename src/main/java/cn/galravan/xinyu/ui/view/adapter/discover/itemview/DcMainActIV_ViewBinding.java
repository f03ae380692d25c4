/*
 * Connects a DcMainActIV to the child views of its inflated layout and later disconnects it. The
 * constructor finds each child under source by id and stores it in the target's fields, and
 * unbind() nulls those fields and may run only once.
 */
package cn.galravan.xinyu.ui.view.adapter.discover.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

// Generated code from Butter Knife. Do not modify!
public class DcMainActIV_ViewBinding<T extends DcMainActIV> implements Unbinder {

  protected T target;

  @UiThread
  public DcMainActIV_ViewBinding(T target, View source) {
    this.target = target;

    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'sdvCover'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a second call fails at once instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvCover = null;
    target.tvTitle = null;
    target.tvContent = null;

    this.target = null;
  }
}
