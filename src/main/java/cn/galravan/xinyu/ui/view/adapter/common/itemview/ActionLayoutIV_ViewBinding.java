/*
 * Binds ActionLayoutIV's pager and page indicator from the inflated layout and releases them
 * later. The constructor assigns both fields; unbind nulls them and drops the target, and may be
 * called only once.
 */
package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;

public class ActionLayoutIV_ViewBinding<T extends ActionLayoutIV> implements Unbinder {
    protected T target;

    @UiThread
    public ActionLayoutIV_ViewBinding(T target, View source) {
        this.target = target;

        // Required lookups fail if the id is missing or has another view type.
        target.mVpActions = Utils.findRequiredViewAsType(source, R.id.vp_actions, "field 'mVpActions'", ViewPager.class);
        target.mVIndicator = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'mVIndicator'", IndicatorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Repeated unbinding throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mVpActions = null;
        target.mVIndicator = null;

        // Clearing the target arms the guard and releases the view.
        this.target = null;
    }
}
