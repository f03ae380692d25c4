/*
 * Connects the name text view and the button of a Task2IV to the views with the ids tv_name and
 * btn_goto inside a source view, then releases them. The constructor stores the target and fills
 * both fields. unbind nulls them and the target, so a second unbind fails with an exception.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class Task2IV_ViewBinding<T extends Task2IV> implements Unbinder {
    protected T target;

    @UiThread
    public Task2IV_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The lookup throws if btn_goto is missing or is not a Button.
        target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local so both the check and the clearing use the same
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.btnGoto = null;

        this.target = null;
    }
}
