/*
 * Connects VideoIV's button, name and score fields to the views with ids btn_sure, tv_content and
 * tv_score, and nulls them on unbind. All three views must exist in the layout with those types.
 */
package cn.galravan.xinyu.ui.view.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class VideoIV_ViewBinding<T extends VideoIV> implements Unbinder {
  protected T target;

  @UiThread
  public VideoIV_ViewBinding(T target, View source) {
    this.target = target;

    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The stored target doubles as a cleared flag: once unbind has nulled it, calling unbind again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSure = null;
    target.tvContent = null;
    target.mTvScore = null;

    this.target = null;
  }
}
