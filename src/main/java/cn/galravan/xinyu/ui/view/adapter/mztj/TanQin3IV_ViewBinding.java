/*
 * Binds the single title TextView of a TanQin3IV row by id and clears it on unbind. Construction
 * fails if that view is missing or of the wrong type, and a second unbind throws because target is
 * already null.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TanQin3IV_ViewBinding<T extends TanQin3IV> implements Unbinder {
    protected T target;

    @UiThread
    public TanQin3IV_ViewBinding(T iv, View view) {
        this.target = iv;
        iv.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        T iv = this.target;
        if (iv == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        iv.tvTitle = null;
        this.target = null;
    }
}
