/*
 * ButterKnife binding that assigns SchoolIV's single name view from a source view and clears it on
 * unbind. The name view is required, so a layout without tv_name fails as soon as the binding is
 * built.
 */
package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SchoolIV_ViewBinding implements Unbinder {
    private SchoolIV target;

    @UiThread
    public SchoolIV_ViewBinding(SchoolIV target) {
        // The target is its own source, so the lookup searches the item view's hierarchy.
        this(target, target);
    }

    @UiThread
    public SchoolIV_ViewBinding(SchoolIV target, View source) {
        this.target = target;

        // Throws if tv_name is missing or is not a TextView.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolIV target = this.target;
        // A second unbind throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
