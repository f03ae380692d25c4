/*
 * Fills the toolbar, tab strip and pager fields of a ZiXunMainPage from its view tree and clears
 * them on unbind. The one-argument constructor looks views up under the window's decor view. The
 * two-argument constructor binds the base class first, then finds each view by id and checks its
 * type. unbind works once, then chains to the base binding.
 */
package cn.galravan.xinyu.ui.view.jy.zixun;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ZiXunMainPage_ViewBinding extends BaseActivity_ViewBinding {
    private ZiXunMainPage target;

    @UiThread
    public ZiXunMainPage_ViewBinding(ZiXunMainPage target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public ZiXunMainPage_ViewBinding(ZiXunMainPage target, View source) {
        super(target, source);
        this.target = target;

        // A missing id or a view of another class makes findRequiredViewAsType throw
        // IllegalStateException with the field name in its message.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field \'mFakeToolbar\'",
                ConstraintLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field \'mTabLayout\'",
                SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field \'mViewPager\'",
                ViewPager.class);
    }

    @Override
    public void unbind() {
        ZiXunMainPage target = this.target;
        // target is set to null on the first unbind, so calling unbind again throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mFakeToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        super.unbind();
    }
}
