/*
 * Binds BillIV's three text fields and its divider to views by id, and clears them on unbind.
 */
package cn.galravan.xinyu.ui.adapter.wallet.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class BillIV_ViewBinding implements Unbinder {
    private BillIV target;

    @UiThread
    public BillIV_ViewBinding(BillIV target) {
        // The item is its own view root, so it is both target and source.
        this(target, target);
    }

    @UiThread
    public BillIV_ViewBinding(BillIV target, View source) {
        this.target = target;

        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field \'mTvContent\'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field \'mTime\'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field \'mTvAmount\'", TextView.class);
        // The divider is looked up as a plain View with no type check, unlike the typed text
        // views. A missing id still throws.
        target.mVDivider = Utils.findRequiredView(source, R.id.v_divider, "field \'mVDivider\'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BillIV target = this.target;
        // A second unbind throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mTime = null;
        target.mTvAmount = null;
        target.mVDivider = null;
    }
}
