/*
 * Binds the seven view fields of a MyCountStatisticsIV to views found by id in a source view, and
 * each lookup checks that the view exists and has the declared type. MyCountStatisticsIV uses
 * rvContent in its constructor, so this binding must have run by then. unbind() sets every field
 * and the target to null, and a second call throws.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.RoundProgressView;

public class MyCountStatisticsIV_ViewBinding<T extends MyCountStatisticsIV> implements Unbinder {
  protected T target;

  @UiThread
  public MyCountStatisticsIV_ViewBinding(T target, View source) {
    this.target = target;

    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.clChild = Utils.findRequiredViewAsType(source, R.id.cl_child, "field 'clChild'", ConstraintLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.clSum = Utils.findRequiredViewAsType(source, R.id.cl_sum, "field 'clSum'", ConstraintLayout.class);
    // crpv must be a RoundProgressView in the layout, since the card calls setSweepAnglePercent on
    // it.
    target.crpv = Utils.findRequiredViewAsType(source, R.id.crpv, "field 'crpv'", RoundProgressView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGroup = null;
    target.clChild = null;
    target.rvContent = null;
    target.clSum = null;
    target.crpv = null;
    target.tvScore = null;
    target.tvDesc = null;

    // A null target is the marker that the check at the top of unbind() reads.
    this.target = null;
  }
}
