/*
 * Links each of the page's view fields to the view with the matching id under a root view, which
 * defaults to the window's decor view, and clears them again on unbind. Every lookup is required,
 * so a missing id or a wrong view type makes construction fail. The superclass binding is set up
 * first in the constructor and torn down last in unbind.
 */
package cn.galravan.xinyu.ui.view.jy.statistics;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.neo.RoundProgressView;

import com.github.mikephil.charting.charts.PieChart;

public class JiuYeTecPage_ViewBinding extends BaseActivity_ViewBinding {
    private JiuYeTecPage target;

    @UiThread
    public JiuYeTecPage_ViewBinding(JiuYeTecPage target) {
        // The decor view is the whole window, so any view in the page's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JiuYeTecPage_ViewBinding(JiuYeTecPage target, View source) {
        super(target, source);

        this.target = target;

        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", AppCompatSpinner.class);
        target.clJiuYeTip = Utils.findRequiredViewAsType(source, R.id.cl_jiuye_tip, "field 'clJiuYeTip'", ConstraintLayout.class);
        target.clDanweiTip = Utils.findRequiredViewAsType(source, R.id.cl_danwei_tip, "field 'clDanweiTip'", ConstraintLayout.class);
        target.clTypeTip = Utils.findRequiredViewAsType(source, R.id.cl_type_tip, "field 'clTypeTip'", ConstraintLayout.class);
        target.tvHasJy = Utils.findRequiredViewAsType(source, R.id.tv_has_jy, "field 'tvHasJy'", TextView.class);
        // The field tvHasAll is bound to the view with id tv_has_all_pre.
        target.tvHasAll = Utils.findRequiredViewAsType(source, R.id.tv_has_all_pre, "field 'tvHasAll'", TextView.class);
        target.crpv = Utils.findRequiredViewAsType(source, R.id.crpv, "field 'crpv'", RoundProgressView.class);
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
        target.piechartHouse = Utils.findRequiredViewAsType(source, R.id.piechart_house, "field 'piechartHouse'", PieChart.class);
        target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gl_danwei_root, "field 'gridLayout'", GridLayout.class);
    }

    @Override
    public void unbind() {
        JiuYeTecPage target = this.target;
        // target is cleared before the fields are, so a second unbind call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinner = null;
        target.clJiuYeTip = null;
        target.clDanweiTip = null;
        target.clTypeTip = null;
        target.tvHasJy = null;
        target.tvHasAll = null;
        target.crpv = null;
        target.tvPercent = null;
        target.piechartHouse = null;
        target.gridLayout = null;

        // The superclass fields are released only after this class's own fields.
        super.unbind();
    }
}
