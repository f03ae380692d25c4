/*
 * Butter Knife binding for ParentIV: it assigns the tv_name, tv_phone and iv_arrow views found in
 * the source view to the item's fields. unbind nulls them again and throws if called twice.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ParentIV_ViewBinding implements Unbinder {
    private ParentIV target;

    @UiThread
    public ParentIV_ViewBinding(ParentIV target) {
        // Delegates with the item view as its own source, so the ids must exist in the layout that
        // the item inflated.
        this(target, target);
    }

    @UiThread
    public ParentIV_ViewBinding(ParentIV target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPhone = null;
        target.ivArrow = null;
    }
}
