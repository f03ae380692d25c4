/*
 * Fills MessageIV's two text fields by id from a source view and later nulls them, so the row and
 * binder stop holding view references after unbind.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class MessageIV_ViewBinding implements Unbinder {
    private MessageIV target;

    @UiThread
    public MessageIV_ViewBinding(MessageIV target) {
        this(target, target);
    }

    @UiThread
    public MessageIV_ViewBinding(MessageIV target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageIV target = this.target;
        // A second unbind throws because the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvTime = null;

        this.target = null;
    }
}
