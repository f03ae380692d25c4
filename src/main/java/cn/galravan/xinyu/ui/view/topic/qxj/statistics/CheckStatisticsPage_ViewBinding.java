/*
 * View binding for CheckStatisticsPage: the constructor finds the toolbar, the tab strip and the
 * pager in the inflated view and writes them into the activity's fields, and unbind clears them
 * again.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.statistics;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CheckStatisticsPage_ViewBinding<T extends CheckStatisticsPage> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public CheckStatisticsPage_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup is required, so a missing ID or a view of another class makes
        // findRequiredViewAsType throw, with the field name in the message.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake,
                "field 'mFakeToolbar'", ConstraintLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab,
                "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager,
                "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so its three fields can still be
        // set to null afterwards.
        T target = this.target;
        super.unbind();

        target.mFakeToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
