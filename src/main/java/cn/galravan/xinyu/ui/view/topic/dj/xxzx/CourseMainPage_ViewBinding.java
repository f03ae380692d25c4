/*
 * Binds CourseMainPage's fake toolbar, tab strip, state view and pager by id from the source view,
 * and nulls those four fields after the base activity binding unbinds.
 */
package cn.galravan.xinyu.ui.view.topic.dj.xxzx;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CourseMainPage_ViewBinding<T extends CourseMainPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public CourseMainPage_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws when the id is missing or the view is of another type, and it uses
        // the quoted field name in the error message.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Held in a local so the fields can still be nulled after super.unbind().
        T target = this.target;

        super.unbind();

        target.mFakeToolbar = null;
        target.mTabLayout = null;
        target.mMultiStateView = null;
        target.mViewPager = null;
    }
}
