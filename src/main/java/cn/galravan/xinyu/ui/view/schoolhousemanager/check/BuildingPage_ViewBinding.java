/*
 * Binds each view field of BuildingPage to a view found by resource id under a source view, and
 * clears those fields again on unbind. Every lookup uses ButterKnife's findRequiredViewAsType,
 * which throws if the id is absent or the view is not of the given class. The base binding runs
 * before the fields here are bound, and it is unbound after they are cleared.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.check;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class BuildingPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept so unbind can reach the activity; it is set to null on unbind, and that null is what
     * marks the binding as already cleared.
     */
    private BuildingPage target;

    @UiThread
    public BuildingPage_ViewBinding(BuildingPage target) {
        // With no explicit source, the lookups search the whole window through the decor view, so
        // any id in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuildingPage_ViewBinding(BuildingPage target, View source) {
        // The base binding is constructed first, so its own bindings exist before this class binds
        // its fields.
        super(target, source);

        this.target = target;

        // The quoted string names the target field and goes into the exception message if the
        // lookup fails, so a missing id points at the field it was meant for.
        target.mMultiStateView = Utils
                .findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'",
                        MultiStateView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'",
                NestedScrollView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'",
                TextView.class);
        target.tvOp = Utils.findRequiredViewAsType(source, R.id.tv_op, "field 'tvOp'",
                TextView.class);
        target.tvYz = Utils.findRequiredViewAsType(source, R.id.tv_yz, "field 'tvYz'",
                TextView.class);
        target.tvQj = Utils.findRequiredViewAsType(source, R.id.tv_qj, "field 'tvQj'",
                TextView.class);
        target.tvLhpy = Utils.findRequiredViewAsType(source, R.id.tv_lhpy, "field 'tvLhpy'",
                TextView.class);
        target.tvQt = Utils.findRequiredViewAsType(source, R.id.tv_qt, "field 'tvQt'",
                TextView.class);
        target.tvZs = Utils.findRequiredViewAsType(source, R.id.tv_zs, "field 'tvZs'",
                TextView.class);
        target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'",
                TextView.class);
        target.tvJhs = Utils.findRequiredViewAsType(source, R.id.tv_jhs, "field 'tvJhs'",
                TextView.class);
        target.tvXxxs = Utils.findRequiredViewAsType(source, R.id.tv_xxxs, "field 'tvXxxs'",
                TextView.class);
        target.tvWcq = Utils.findRequiredViewAsType(source, R.id.tv_wcq, "field 'tvWcq'",
                TextView.class);
        target.tvKs = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tvKs'",
                TextView.class);
        target.tvWj = Utils.findRequiredViewAsType(source, R.id.tv_wj, "field 'tvWj'",
                TextView.class);
        target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'",
                TextView.class);
        target.mRv4History = Utils.findRequiredViewAsType(source, R.id.rv_history,
                "field 'mRv4History'", RecyclerView.class);
        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'mRv4Content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BuildingPage target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are nulled, so any later unbind call hits the
        // check above.
        this.target = null;

        target.mMultiStateView = null;
        target.nestedScrollView = null;
        target.tvTip = null;
        target.tvOp = null;
        target.tvYz = null;
        target.tvQj = null;
        target.tvLhpy = null;
        target.tvQt = null;
        target.tvZs = null;
        target.tvXx = null;
        target.tvJhs = null;
        target.tvXxxs = null;
        target.tvWcq = null;
        target.tvKs = null;
        target.tvWj = null;
        target.tvSx = null;
        target.mRv4History = null;
        target.mRv4Content = null;

        // The base class is unbound last, after the fields here are cleared, which is the reverse
        // of the order used in the constructor.
        super.unbind();
    }
}
