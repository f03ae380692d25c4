/*
 * Connects JobIV's five TextView fields to the views with matching ids under a root view, and
 * later clears them. The binding keeps its target so that unbind can null the same fields, and
 * unbind may run only once.
 */
package cn.galravan.xinyu.ui.adapter.jy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds the views of JobIV by id and clears them again on unbind.
 */
public class JobIV_ViewBinding implements Unbinder {
    private JobIV target;

    @UiThread
    public JobIV_ViewBinding(JobIV target) {
        // Uses the row itself as the root to search for the views.
        this(target, target);
    }

    @UiThread
    public JobIV_ViewBinding(JobIV target, View source) {
        this.target = target;

        // Throws if a view with this id is missing or is not a TextView, so the layout must keep
        // these ids.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobIV target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvMoney = null;
        target.tvCompany = null;
        target.tvAddress = null;
        target.tvTime = null;
    }
}
