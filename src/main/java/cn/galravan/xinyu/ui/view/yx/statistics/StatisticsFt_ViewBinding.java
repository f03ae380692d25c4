/*
 * Connects StatisticsFt's fourteen view fields, the section title bars, count labels, progress
 * ring and row containers, to the views with matching ids, and clears them on unbind. The
 * superclass binds the base fragment's fields first.
 */
package cn.galravan.xinyu.ui.view.yx.statistics;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;
import cn.galravan.xinyu.widget.neo.RoundProgressView;

public class StatisticsFt_ViewBinding extends BaseFragment_ViewBinding {
  private StatisticsFt target;

  @UiThread
  public StatisticsFt_ViewBinding(StatisticsFt target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.clGreenChannel = Utils.findRequiredViewAsType(source, R.id.cl_green_channel, "field 'clGreenChannel'", ConstraintLayout.class);
    target.clBaodaoTip = Utils.findRequiredViewAsType(source, R.id.cl_baodao_tip, "field 'clBaodaoTip'", ConstraintLayout.class);
    target.tvBoadao = Utils.findRequiredViewAsType(source, R.id.tv_has_baodao, "field 'tvBoadao'", TextView.class);
    target.tvAllPreBaodao = Utils.findRequiredViewAsType(source, R.id.tv_has_all_pre, "field 'tvAllPreBaodao'", TextView.class);
    target.crpv = Utils.findRequiredViewAsType(source, R.id.crpv, "field 'crpv'", RoundProgressView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.clNationTip = Utils.findRequiredViewAsType(source, R.id.cl_nation_tip, "field 'clNationTip'", ConstraintLayout.class);
    target.llNationRoot = Utils.findRequiredViewAsType(source, R.id.ll_nation_root, "field 'llNationRoot'", LinearLayout.class);
    target.clZzmmTip = Utils.findRequiredViewAsType(source, R.id.cl_zzmm_tip, "field 'clZzmmTip'", ConstraintLayout.class);
    target.llZzmmRoot = Utils.findRequiredViewAsType(source, R.id.ll_zzmm_root, "field 'llZzmmRoot'", LinearLayout.class);
    target.clSytjTip = Utils.findRequiredViewAsType(source, R.id.cl_sytj_tip, "field 'clSytjTip'", ConstraintLayout.class);
    // This container is a GridLayout, despite the ll prefix on its name, and it holds the origin
    // cells.
    target.llSytjRoot = Utils.findRequiredViewAsType(source, R.id.ll_sytj_root, "field 'llSytjRoot'", GridLayout.class);
    target.clXsTip = Utils.findRequiredViewAsType(source, R.id.cl_xs_tip, "field 'clXsTip'", ConstraintLayout.class);
    target.llXsRoot = Utils.findRequiredViewAsType(source, R.id.ll_xs_root, "field 'llXsRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsFt target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are cleared before super.unbind() clears the base class's bindings, so
    // the fragment holds no views after unbinding.
    target.clGreenChannel = null;
    target.clBaodaoTip = null;
    target.tvBoadao = null;
    target.tvAllPreBaodao = null;
    target.crpv = null;
    target.tvPercent = null;
    target.clNationTip = null;
    target.llNationRoot = null;
    target.clZzmmTip = null;
    target.llZzmmRoot = null;
    target.clSytjTip = null;
    target.llSytjRoot = null;
    target.clXsTip = null;
    target.llXsRoot = null;

    super.unbind();
  }
}
