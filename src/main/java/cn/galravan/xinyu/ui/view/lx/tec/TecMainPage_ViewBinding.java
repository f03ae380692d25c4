/*
 * Binds TecMainPage's view fields to views from its layout and clears them again on unbind. The
 * base class first binds its inherited views. Construction then looks up each id under the source
 * view, casts it to the field's type and assigns it straight into the activity's package-visible
 * fields. unbind reverses this and may succeed only once per binding.
 */
package cn.galravan.xinyu.ui.view.lx.tec;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class TecMainPage_ViewBinding extends BaseActivity_ViewBinding {
    private TecMainPage target;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs.
     */
    @UiThread
    public TecMainPage_ViewBinding(TecMainPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TecMainPage_ViewBinding(TecMainPage target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field description names the field in that error message.
        target.multiStateView4Statistics = Utils
                .findRequiredViewAsType(source, R.id.msv_statistics, "field 'multiStateView4Statistics'",
                        MultiStateView.class);
        target.tvTecName = Utils.findRequiredViewAsType(source, R.id.tv_tec_name, "field " +
                "'tvTecName'", TextView.class);
        target.tvTecFrom = Utils.findRequiredViewAsType(source, R.id.tv_tec_from, "field " +
                "'tvTecFrom'", TextView.class);
        target.spinner = Utils
                .findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", AppCompatSpinner.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvName1 = Utils
                .findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'tvTip1'", TextView.class);
        target.clAction1 = Utils.findRequiredViewAsType(source, R.id.cl_action_1, "field 'clAction1'",
                ConstraintLayout.class);
        target.tvName2 = Utils
                .findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tvTip2'", TextView.class);
        target.clAction2 = Utils.findRequiredViewAsType(source, R.id.cl_action_2, "field 'clAction2'",
                ConstraintLayout.class);
        target.clNoLiXiao = Utils.findRequiredViewAsType(source, R.id.statistics_action_1, "field " +
                "'clNoLiXiao'", ConstraintLayout.class);
        target.clLiXiao = Utils.findRequiredViewAsType(source, R.id.statistics_action_2, "field " +
                "'clLiXiao'", ConstraintLayout.class);
        target.clCount = Utils.findRequiredViewAsType(source, R.id.statistics_action_3, "field " +
                "'clCount'", ConstraintLayout.class);
        target.clToday = Utils.findRequiredViewAsType(source, R.id.statistics_action_4, "field " +
                "'clToday'", ConstraintLayout.class);
        target.multiStateView = Utils
                .findRequiredViewAsType(source, R.id.msv_activity, "field 'multiStateView'",
                        MultiStateView.class);
        // Only the annotated views are bound here; adapter, userInfo and selectedEducation are set
        // by the activity's own code.
        target.recyclerView = Utils
                .findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
                        RecyclerView.class);
    }

    @Override
    public void unbind() {
        TecMainPage target = this.target;
        // A second unbind finds target already null and throws, so the bindings are released only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the activity.
        this.target = null;

        target.multiStateView4Statistics = null;
        target.tvTecName = null;
        target.tvTecFrom = null;
        target.spinner = null;
        target.tvTip = null;
        target.tvName1 = null;
        target.tvTip1 = null;
        target.clAction1 = null;
        target.tvName2 = null;
        target.tvTip2 = null;
        target.clAction2 = null;
        target.clNoLiXiao = null;
        target.clLiXiao = null;
        target.clCount = null;
        target.clToday = null;
        target.multiStateView = null;
        target.recyclerView = null;

        // The base class releases its own bindings after this subclass's fields are cleared.
        super.unbind();
    }
}
