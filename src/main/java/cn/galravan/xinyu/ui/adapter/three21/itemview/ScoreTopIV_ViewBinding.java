/*
 * Binds ScoreTopIV's rank image and its name and score text fields to the views of the three21
 * rank layout, and nulls them on unbind. The one-argument constructor searches within the item
 * view itself.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ScoreTopIV_ViewBinding implements Unbinder {
  private ScoreTopIV target;

  @UiThread
  public ScoreTopIV_ViewBinding(ScoreTopIV target) {
    this(target, target);
  }

  @UiThread
  public ScoreTopIV_ViewBinding(ScoreTopIV target, View source) {
    this.target = target;

    // Each field is looked up by id and cast to its declared type. A missing view or a wrong type
    // throws, and the quoted field name appears in the message.
    target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvRank'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreTopIV target = this.target;
    // target is cleared before the fields are, so a repeated unbind is rejected with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRank = null;
    target.mTvName = null;
    target.mTvScore = null;
  }
}
