/*
 * Binds the views of an SHCheckFt fragment's layout to its fields and later clears them. The
 * constructor lets the base fragment binding run, then fills each field by resource id from the
 * given root view. unbind rejects a second call, nulls the same fields and then lets the base
 * binding finish.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.check;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SHCheckFt_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null only between construction and the first unbind.
     */
    private SHCheckFt target;

    @UiThread
    public SHCheckFt_ViewBinding(SHCheckFt target, View source) {
        // Only the two-argument form exists, so the caller must pass the view that holds the
        // fragment's layout ids.
        super(target, source);

        this.target = target;

        // Every lookup is required: a missing id or a view of the wrong class throws, and the
        // error names the field from the quoted string.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // tv_op must be present in this layout, because SHCheckFt attaches its history-list click
        // handler to this view; HousePage's binding has no such view.
        target.tvOp = Utils.findRequiredViewAsType(source, R.id.tv_op, "field 'tvOp'", TextView.class);
        target.tvYz = Utils.findRequiredViewAsType(source, R.id.tv_yz, "field 'tvYz'", TextView.class);
        target.tvQj = Utils.findRequiredViewAsType(source, R.id.tv_qj, "field 'tvQj'", TextView.class);
        target.tvLhpy = Utils.findRequiredViewAsType(source, R.id.tv_lhpy, "field 'tvLhpy'", TextView.class);
        target.tvQt = Utils.findRequiredViewAsType(source, R.id.tv_qt, "field 'tvQt'", TextView.class);
        target.tvZs = Utils.findRequiredViewAsType(source, R.id.tv_zs, "field 'tvZs'", TextView.class);
        target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", TextView.class);
        target.tvJhs = Utils.findRequiredViewAsType(source, R.id.tv_jhs, "field 'tvJhs'", TextView.class);
        target.tvXxxs = Utils.findRequiredViewAsType(source, R.id.tv_xxxs, "field 'tvXxxs'", TextView.class);
        target.tvWcq = Utils.findRequiredViewAsType(source, R.id.tv_wcq, "field 'tvWcq'", TextView.class);
        target.tvKs = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tvKs'", TextView.class);
        target.tvWj = Utils.findRequiredViewAsType(source, R.id.tv_wj, "field 'tvWj'", TextView.class);
        target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
        // The two lists use separate ids, rv_history and rv_building, whereas HousePage maps
        // mRv4Content to recycler_view.
        target.mRv4History = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRv4History'", RecyclerView.class);
        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.rv_building, "field 'mRv4Content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SHCheckFt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields are cleared means any later call fails the check above.
        this.target = null;

        // Clearing each field lets the views be released even if the fragment object outlives
        // them.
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

        // The base fields are released after these.
        super.unbind();
    }
}
