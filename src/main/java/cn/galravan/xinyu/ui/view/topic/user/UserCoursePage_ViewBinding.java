/*
 * Binds the tab strip and view pager of a UserCoursePage to its fields once the base activity
 * binding has run, and releases them again on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.user;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class UserCoursePage_ViewBinding<T extends UserCoursePage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public UserCoursePage_ViewBinding(T target, View source) {
        super(target, source);

        target.mViewpagerTab = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mViewpagerTab'", SmartTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before the superclass unbind, so these fields can still be cleared after
        // the base binding lets go of its target.
        T target = this.target;

        super.unbind();

        target.mViewpagerTab = null;
        target.mViewpager = null;
    }
}
