/*
 * Connects the four text views of a RecordIV (checker, time, result and reason) to the views with
 * the matching ids inside a source view. The constructor fills the target's fields, which
 * bindRecord later writes to. unbind nulls all four fields and drops the target. A second unbind
 * is rejected with an exception.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class RecordIV_ViewBinding<T extends RecordIV> implements Unbinder {
    protected T target;

    @UiThread
    public RecordIV_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view is not a TextView, so the layout must
        // contain all four.
        target.tvChecker = Utils.findRequiredViewAsType(source, R.id.tv_checker, "field 'tvChecker'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The null target means unbind already ran for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvChecker = null;
        target.tvTime = null;
        target.tvResult = null;
        target.tvReason = null;

        this.target = null;
    }
}
