/*
 * Binds the tab strip and view pager of XiaoYouHuiPage on top of the base activity binding. It
 * clears them on unbind, which may run only once.
 */
package cn.galravan.xinyu.ui.view.xy.xiaoyouhui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class XiaoYouHuiPage_ViewBinding extends BaseActivity_ViewBinding {
    private XiaoYouHuiPage target;

    @UiThread
    public XiaoYouHuiPage_ViewBinding(XiaoYouHuiPage target) {
        // Roots the lookup at the decor view, covering the whole window.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @Override
    public void unbind() {
        XiaoYouHuiPage target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        super.unbind();
    }

    @UiThread
    public XiaoYouHuiPage_ViewBinding(XiaoYouHuiPage target, View source) {
        super(target, source);

        this.target = target;

        // Throws if either id is missing or is not of the expected class, naming the field in the
        // message.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'",
                SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'",
                ViewPager.class);
    }
}
