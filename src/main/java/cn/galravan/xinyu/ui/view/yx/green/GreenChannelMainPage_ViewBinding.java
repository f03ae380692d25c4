/*
 * Binds the main page's tab layout and view pager, either from the window's decor view or from a
 * given view, and clears them on unbind.
 */
package cn.galravan.xinyu.ui.view.yx.green;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class GreenChannelMainPage_ViewBinding extends BaseActivity_ViewBinding {
    private GreenChannelMainPage target;

    @UiThread
    public GreenChannelMainPage_ViewBinding(GreenChannelMainPage target) {
        // With no source view given, views are looked up from the whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GreenChannelMainPage_ViewBinding(GreenChannelMainPage target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different class.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GreenChannelMainPage target = this.target;
        // The target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        // The base binding is released after this class's fields are nulled.
        super.unbind();
    }
}
