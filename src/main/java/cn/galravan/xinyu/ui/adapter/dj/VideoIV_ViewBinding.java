/*
 * Looks up the button, content text and score text of a VideoIV by id in the row, and clears them
 * on unbind, which is allowed once.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class VideoIV_ViewBinding implements Unbinder {
  private VideoIV target;

  @UiThread
  public VideoIV_ViewBinding(VideoIV target) {
    // The row view is both the target and the root searched for ids.
    this(target, target);
  }

  @UiThread
  public VideoIV_ViewBinding(VideoIV target, View source) {
    this.target = target;

    // btn_sure must be a Button in the layout; a missing id or a different view type makes
    // construction throw.
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoIV target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSure = null;
    target.tvContent = null;
    target.mTvScore = null;
  }
}
