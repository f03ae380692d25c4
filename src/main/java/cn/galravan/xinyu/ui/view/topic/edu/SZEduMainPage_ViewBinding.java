/*
 * Binds SZEduMainPage's app bar, tab strip and view pager from the inflated source by id after the
 * base binding runs, failing if any is missing or of another class. unbind nulls those three
 * fields once the base unbind has finished, using a target copy taken beforehand.
 */
package cn.galravan.xinyu.ui.view.topic.edu;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SZEduMainPage_ViewBinding<T extends SZEduMainPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SZEduMainPage_ViewBinding( T target, View source ) {
        super( target, source );

        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mAppBarLayout = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
