/*
 * Wires the title and time views of a MessageIV to its fields in the constructor. unbind nulls
 * both fields and the target, so it can run only once and throws IllegalStateException if called
 * again.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class MessageIV_ViewBinding<T extends MessageIV> implements Unbinder {
    protected T target;

    @UiThread
    public MessageIV_ViewBinding(T target,
                                 View source) {
        this.target = target;

        // Each lookup throws an exception if the id is absent under source or the view found is
        // not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvTime = null;

        this.target = null;
    }
}
