/*
 * ButterKnife binding that assigns ViewStateIV's error text and icon fields from a source view and
 * nulls both on unbind. Both lookups are required, so construction throws if either id is missing
 * from the source or has the wrong type.
 */
package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ViewStateIV_ViewBinding implements Unbinder {
    private ViewStateIV target;

    @UiThread
    public ViewStateIV_ViewBinding(ViewStateIV target) {
        // The one-argument form looks the views up inside the target item view itself.
        this(target, target);
    }

    @UiThread
    public ViewStateIV_ViewBinding(ViewStateIV target, View source) {
        this.target = target;

        target.tvErr = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'tvErr'", TextView.class);
        // The icon field is filled from the iv_icon id and must be an ImageView.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewStateIV target = this.target;
        // Calling unbind again after a successful call throws this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both fields are nulled so the item view no longer holds its child views through them.
        target.tvErr = null;
        target.ivIcon = null;
    }
}
