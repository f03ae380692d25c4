/*
 * Binds WaitFt's tab strip and pager fields to views under a root and clears them once on unbind.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class WaitFt_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Null once unbind has run, which guards against a second call.
     */
    private WaitFt target;

    @UiThread
    public WaitFt_ViewBinding(WaitFt target, View source) {
        super(target, source);
        this.target = target;

        // Both ids must be present with the stated classes, or the lookup throws naming the field.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WaitFt target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTabLayout = null;
            target.mViewPager = null;
            // The base class releases its own bindings after these fields are nulled.
            super.unbind();
        }
    }
}
