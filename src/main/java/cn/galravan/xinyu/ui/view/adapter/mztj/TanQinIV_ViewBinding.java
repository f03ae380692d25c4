/*
 * Attaches the title, begin, end and deadline time, status and action text views of a TanQinIV row
 * to its fields, and clears them on unbind. Each lookup by id is required, so the constructor
 * fails unless the layout holds all six ids as TextViews.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TanQinIV_ViewBinding<T extends TanQinIV> implements Unbinder {
    protected T target;

    @UiThread
    public TanQinIV_ViewBinding(T iv, View view) {
        this.target = iv;
        iv.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        iv.tvBeginTime = Utils.findRequiredViewAsType(view, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        iv.tvEndTime = Utils.findRequiredViewAsType(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        iv.tvDeadlineTime = Utils.findRequiredViewAsType(view, R.id.tv_deadline_time, "field 'tvDeadlineTime'", TextView.class);
        iv.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        iv.tvAction = Utils.findRequiredViewAsType(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        T iv = this.target;
        // Target also marks whether the row is bound: null means unbind has already run, and a
        // repeat call throws.
        if (iv == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        iv.tvTitle = null;
        iv.tvBeginTime = null;
        iv.tvEndTime = null;
        iv.tvDeadlineTime = null;
        iv.tvStatus = null;
        iv.tvAction = null;
        this.target = null;
    }
}
