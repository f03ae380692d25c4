/*
 * Connects the views of a ZhcpMainPage layout to the page's fields and later disconnects them. The
 * constructor that takes a View first lets the base binding do its own lookups, then finds each
 * required view by id under the given root. Unbind clears this page's fields before the base class
 * clears its own, which is the reverse of the constructor's base-then-subclass order. One instance
 * serves one target: the first unbind drops the reference, so any later call throws.
 */
package cn.galravan.xinyu.ui.view.zhcp;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.github.mikephil.charting.charts.RadarChart;
import com.kennyc.view.MultiStateView;

public class ZhcpMainPage_ViewBinding extends BaseActivity_ViewBinding {
    private ZhcpMainPage target;

    /**
     * Uses the activity window's decor view as the root, so every id is searched across the whole
     * window content.
     */
    @UiThread
    public ZhcpMainPage_ViewBinding(ZhcpMainPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ZhcpMainPage target = this.target;
        // The target reference is cleared right after this check, so a repeated unbind always
        // lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multiStateView = null;
        target.tvStuName = null;
        target.tvTerm = null;
        target.chart = null;
        target.tvResult = null;
        target.tvCj = null;
        target.tvCj1 = null;
        target.tvCj2 = null;
        target.tvCj3 = null;
        target.clResult1 = null;
        target.clResult2 = null;
        target.clResult3 = null;
        target.clApply = null;
        target.clRecord = null;

        // This page's fields are nulled before the base class unbinds, mirroring the constructor,
        // where the base binds first.
        super.unbind();
    }

    @UiThread
    public ZhcpMainPage_ViewBinding(ZhcpMainPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the layout or
        // the view is of another type, so the layout must hold all fourteen views.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stu_name, "field 'tvStuName'", TextView.class);
        target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tvTerm'", TextView.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.scatter_chat, "field 'chart'", RadarChart.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvCj = Utils.findRequiredViewAsType(source, R.id.tv_cj, "field 'tvCj'", TextView.class);
        target.tvCj1 = Utils.findRequiredViewAsType(source, R.id.tv_cj_1, "field 'tvCj1'", TextView.class);
        target.tvCj2 = Utils.findRequiredViewAsType(source, R.id.tv_cj_2, "field 'tvCj2'", TextView.class);
        target.tvCj3 = Utils.findRequiredViewAsType(source, R.id.tv_cj_3, "field 'tvCj3'", TextView.class);
        target.clResult1 = Utils.findRequiredViewAsType(source, R.id.cl_result_1, "field 'clResult1'", ConstraintLayout.class);
        target.clResult2 = Utils.findRequiredViewAsType(source, R.id.cl_result_2, "field 'clResult2'", ConstraintLayout.class);
        target.clResult3 = Utils.findRequiredViewAsType(source, R.id.cl_result_3, "field 'clResult3'", ConstraintLayout.class);
        target.clApply = Utils.findRequiredViewAsType(source, R.id.cl_apply, "field 'clApply'", ConstraintLayout.class);
        target.clRecord = Utils.findRequiredViewAsType(source, R.id.cl_record, "field 'clRecord'", ConstraintLayout.class);
    }
}
