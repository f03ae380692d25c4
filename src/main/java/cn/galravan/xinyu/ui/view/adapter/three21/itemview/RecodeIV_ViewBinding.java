/*
 * Connects a RecodeIV to its progress view, theme container and divider and later disconnects
 * them. The constructor stores each view found under source; unbind clears those fields and the
 * target, and only one unbind call is allowed.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.RoundProgressView;

public class RecodeIV_ViewBinding<T extends RecodeIV> implements Unbinder {
    protected T target;

    @UiThread
    public RecodeIV_ViewBinding(T target, View source) {
        this.target = target;

        target.crpv = Utils.findRequiredViewAsType(source, R.id.crpv, "field 'crpv'", RoundProgressView.class);
        target.llAddRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llAddRoot'", LinearLayout.class);
        // The divider is looked up only as a plain View, so no type check is made for it.
        target.vDivider = Utils.findRequiredView(source, R.id.divider_100, "field 'vDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.crpv = null;
        target.llAddRoot = null;
        target.vDivider = null;

        this.target = null;
    }
}
