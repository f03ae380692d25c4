/*
 * Binds the tab strip and view pager of the news list activity from its layout and releases both
 * in unbind.
 */
package cn.galravan.xinyu.ui.view.xy.zixun;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class NewsListPage_ViewBinding extends BaseActivity_ViewBinding {
    private NewsListPage target;

    @UiThread
    public NewsListPage_ViewBinding(NewsListPage target) {
        // The single-argument form searches the activity's decor view, covering the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsListPage_ViewBinding(NewsListPage target, View source) {
        super(target, source);

        this.target = target;

        // A missing or mistyped id makes the lookup throw with the field name in its message.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NewsListPage target = this.target;
        // Guards against a second unbind, as target is cleared on the first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        // This class's fields are nulled before the base binding releases its own.
        super.unbind();
    }
}
