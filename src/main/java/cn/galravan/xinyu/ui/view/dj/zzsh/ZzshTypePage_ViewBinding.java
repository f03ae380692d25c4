/*
 * Finds ZzshTypePage's tab strip and ViewPager by id and stores them in the activity's fields,
 * then nulls them on unbind. The base binding runs before the lookups and after the clearing.
 */
package cn.galravan.xinyu.ui.view.dj.zzsh;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ZzshTypePage_ViewBinding extends BaseActivity_ViewBinding {
    private ZzshTypePage target;

    @UiThread
    public ZzshTypePage_ViewBinding(ZzshTypePage target) {
        // The one-argument form uses the activity window's decor view as the root, so the lookups
        // search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZzshTypePage_ViewBinding(ZzshTypePage target, View source) {
        super(target, source);
        this.target = target;

        // Butter Knife throws here if either id is missing or has another type, so dj_zzsh_type
        // must contain both.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager =  Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ZzshTypePage target = this.target;
        // The target is dropped on the first call, so unbinding twice throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        super.unbind();
    }
}
