/*
 * Looks up the look count, viewer strip, sign count and comment count views of a
 * LiveLooksCommentIV by id and assigns them to its fields; unbind nulls the same four fields.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class LiveLooksCommentIV_ViewBinding implements Unbinder {
  private LiveLooksCommentIV target;

  @UiThread
  public LiveLooksCommentIV_ViewBinding(LiveLooksCommentIV target) {
    // The row view searches itself for the four ids.
    this(target, target);
  }

  @UiThread
  public LiveLooksCommentIV_ViewBinding(LiveLooksCommentIV target, View source) {
    this.target = target;

    // Each view must exist under its id with the stated type, or the lookup fails naming the
    // field.
    target.tvLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_look_number, "field 'tvLookNumber'", AppCompatTextView.class);
    target.rvLooks = Utils.findRequiredViewAsType(source, R.id.rv_looks, "field 'rvLooks'", RecyclerView.class);
    target.tvSignNumber = Utils.findRequiredViewAsType(source, R.id.tv_sign_number, "field 'tvSignNumber'", AppCompatTextView.class);
    target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLooksCommentIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, a second unbind throws rather than clearing the fields again.
    this.target = null;

    target.tvLookNumber = null;
    target.rvLooks = null;
    target.tvSignNumber = null;
    target.tvCommentNumber = null;
  }
}
