/*
 * Binds AdLoopIV's single carousel field to the v_ad_loop view, failing at once if that id is
 * missing or is not an AdLoopView, and unbind nulls it. A second unbind throws
 * IllegalStateException because target is already null.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melvavio.support.loopview.AdLoopView;
import cn.galravan.xinyu.R;

public class AdLoopIV_ViewBinding<T extends AdLoopIV> implements Unbinder {
  protected T target;

  @UiThread
  public AdLoopIV_ViewBinding(T target, View source) {
    this.target = target;

    target.mAdLoopView = Utils.findRequiredViewAsType(source, R.id.v_ad_loop, "field 'mAdLoopView'", AdLoopView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAdLoopView = null;

    this.target = null;
  }
}
