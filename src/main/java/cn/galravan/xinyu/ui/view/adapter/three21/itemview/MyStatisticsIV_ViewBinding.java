/*
 * Connects a MyStatisticsIV to the views in its inflated layout and later disconnects them. The
 * constructor looks up each view by id under source and stores it in the target's fields; unbind
 * clears those fields and the target so the binding can run only once.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class MyStatisticsIV_ViewBinding<T extends MyStatisticsIV> implements Unbinder {
    protected T target;

    @UiThread
    public MyStatisticsIV_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.tvStatisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_statistics_number, "field 'tvStatisticsNumber'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvStatisticsNumber = null;
        target.tvName = null;
        target.progressBar = null;

        this.target = null;
    }
}
