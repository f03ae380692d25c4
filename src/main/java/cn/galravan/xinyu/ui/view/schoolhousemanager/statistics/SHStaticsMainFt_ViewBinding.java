/*
 * Butter Knife binding for the main statistics fragment. After the base binding has run, it
 * assigns the status view, tab layout and ViewPager from the layout by id. unbind() nulls them in
 * the same order and then clears the base.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.statistics;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SHStaticsMainFt_ViewBinding extends BaseFragment_ViewBinding {
    @UiThread
    public SHStaticsMainFt_ViewBinding(SHStaticsMainFt target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has a different class.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SHStaticsMainFt target = this.target;
        // A second call to unbind() finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multiStateView = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        super.unbind();
    }

    private SHStaticsMainFt target;
}
