/*
 * Fills EduScoreIV's five view fields (crown image, academy name, credit text, rank text and the
 * rlOther container) from the inflated layout by id. Each lookup throws if its id is absent or the
 * view has another type, so a renamed layout id fails when the binding is built. unbind nulls all
 * five fields and then target.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class EduScoreIV_ViewBinding<T extends EduScoreIV> implements Unbinder {
  protected T target;

  @UiThread
  public EduScoreIV_ViewBinding(T target, View source) {
    this.target = target;

    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
    target.collageName = Utils.findRequiredViewAsType(source, R.id.collageName, "field 'collageName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvScores = Utils.findRequiredViewAsType(source, R.id.tv_scores, "field 'tvScores'", TextView.class);
    target.rlOther = Utils.findRequiredViewAsType(source, R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCrown = null;
    target.collageName = null;
    target.tvScore = null;
    target.tvScores = null;
    target.rlOther = null;

    this.target = null;
  }
}
