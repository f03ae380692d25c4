/*
 * Assigns tvTitle, tvTime and tvAddress of a HuoDongIV from the views with matching ids. The
 * one-argument constructor searches the row itself. unbind drops its target first, so a second
 * unbind throws IllegalStateException rather than clearing twice.
 */
package cn.galravan.xinyu.ui.adapter.xy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds the views of HuoDongIV by id and clears them again on unbind.
 */
public class HuoDongIV_ViewBinding implements Unbinder {
    private HuoDongIV target;

    @UiThread
    public HuoDongIV_ViewBinding(HuoDongIV target) {
        this(target, target);
    }

    @UiThread
    public HuoDongIV_ViewBinding(HuoDongIV target, View source) {
        this.target = target;

        // A missing id or a view of another type fails the lookup with an exception naming the
        // field, so xy_huodong_iv must hold all three ids as TextViews.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HuoDongIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvAddress = null;
    }
}
