/*
 * Assigns the ViewPager and IndicatorView of an ActionLayoutIV by resource id and releases them on
 * unbind. The one-argument constructor uses the target itself as the view to search.
 * findRequiredViewAsType throws if an id is absent or the view has another type, and the quoted
 * field name appears in that error.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;

public class ActionLayoutIV_ViewBinding implements Unbinder {
    private ActionLayoutIV target;

    @UiThread
    public ActionLayoutIV_ViewBinding(ActionLayoutIV target) {
        this(target, target);
    }

    @UiThread
    public ActionLayoutIV_ViewBinding(ActionLayoutIV target, View source) {
        this.target = target;

        target.mVpActions = Utils.findRequiredViewAsType(source, R.id.vp_actions, "field 'mVpActions'", ViewPager.class);
        target.mVIndicator = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'mVIndicator'", IndicatorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionLayoutIV target = this.target;
        // target is nulled after the first call, so a second unbind fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVpActions = null;
        target.mVIndicator = null;
    }
}
