/*
 * Binds the content text, action button and waiting note of a ScoreCardItem to views found by id
 * in the source layout, and clears them on unbind. Every lookup is required, so a missing id or a
 * view of another type makes construction fail. A second unbind throws because the target is
 * already null.
 */
package cn.galravan.xinyu.ui.view.adapter.user.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ScoreCardItem_ViewBinding<T extends ScoreCardItem> implements Unbinder {
  protected T target;

  @UiThread
  public ScoreCardItem_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    target.mBtnClick = Utils.findRequiredViewAsType(source, R.id.btn_click, "field 'mBtnClick'", Button.class);
    target.mTvWaite = Utils.findRequiredViewAsType(source, R.id.tv_waite, "field 'mTvWaite'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvContent = null;
    target.mBtnClick = null;
    target.mTvWaite = null;

    this.target = null;
  }
}
