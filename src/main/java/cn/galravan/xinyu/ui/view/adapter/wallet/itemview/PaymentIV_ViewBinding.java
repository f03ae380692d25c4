/*
 * Fills PaymentIV's content, time and amount text fields from the views under the source, which is
 * the item itself with the one-argument constructor, and clears them when unbound. A missing id
 * throws during construction with the field's name and leaves the fields after it unset.
 */
package cn.galravan.xinyu.ui.view.adapter.wallet.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds PaymentIV's three texts; every id is required.
 */
public class PaymentIV_ViewBinding implements Unbinder {
  private PaymentIV target;

  @UiThread
  public PaymentIV_ViewBinding(PaymentIV target) {
    this(target, target);
  }

  @UiThread
  public PaymentIV_ViewBinding(final PaymentIV target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentIV target = this.target;
    // A second call throws since the first cleared the target; the three fields are nulled after
    // the reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTime = null;
    target.mTvAmount = null;
  }
}
