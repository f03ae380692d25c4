/*
 * Sets tvValue on a SingleTvIV from a source view and sets it back to null when unbound.
 */
package cn.melvavio.support.base.iv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melvavio.support.R;

/**
 * Binds the views of SingleTvIV by id and clears them again on unbind.
 */
public class SingleTvIV_ViewBinding<T extends SingleTvIV> implements Unbinder {
    protected T target;

    @UiThread
    public SingleTvIV_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if tv_value is missing or
        // is not a TextView.
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Clearing target at the end means a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvValue = null;

        this.target = null;
    }
}
