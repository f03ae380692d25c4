/*
 * Attaches the eight text views of a TanQin2IV row, from the title through the sign-up count, to
 * its fields, and detaches them on unbind. Each lookup by id in the row's view tree is required,
 * so the constructor fails if an id is missing or its view is not a TextView. Unbind can run only
 * once per binding object.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TanQin2IV_ViewBinding<T extends TanQin2IV> implements Unbinder {
    protected T target;

    @UiThread
    public TanQin2IV_ViewBinding(T iv, View view) {
        this.target = iv;
        iv.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        iv.tvBeginTime = Utils.findRequiredViewAsType(view, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        iv.tvEndTime = Utils.findRequiredViewAsType(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        iv.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        iv.tvAction = Utils.findRequiredViewAsType(view, R.id.tv_action, "field 'tvAction'", TextView.class);
        iv.tvDeadlineTime = Utils.findRequiredViewAsType(view, R.id.tv_deadline_time, "field 'tvDeadlineTime'", TextView.class);
        iv.tvDownload = Utils.findRequiredViewAsType(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
        iv.tvNumber = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        T iv = this.target;
        // A null target marks the bindings as already cleared, so a second unbind throws.
        if (iv == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        iv.tvTitle = null;
        iv.tvBeginTime = null;
        iv.tvEndTime = null;
        iv.tvStatus = null;
        iv.tvAction = null;
        iv.tvDeadlineTime = null;
        iv.tvDownload = null;
        iv.tvNumber = null;
        this.target = null;
    }
}
