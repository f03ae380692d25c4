/*
 * Wires MainPage's pager and tab strip on top of the base binding and drops both references on
 * unbind. The page's tab setup can use these fields only after this constructor has set them.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.neo.NeoViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binds MainPage's pager and its tab strip.
 */
public class MainPage_ViewBinding<T extends MainPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MainPage_ViewBinding(T page, View view) {
        super(page, view);

        page.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'mViewPager'", NeoViewPager.class);
        page.mViewpagerTab = Utils.findRequiredViewAsType(view, R.id.viewpager_tab, "field 'mViewpagerTab'", SmartTabLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), so the two fields can still be cleared through
        // this local after the base has finished.
        T target = this.target;

        super.unbind();

        target.mViewPager = null;
        target.mViewpagerTab = null;
    }
}
