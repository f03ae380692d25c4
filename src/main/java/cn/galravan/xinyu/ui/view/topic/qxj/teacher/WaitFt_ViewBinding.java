/*
 * Butter Knife binding for WaitFt: the constructor looks up the tab strip and the pager in the
 * inflated view and stores them in the target's fields, and unbind lets the base binding release
 * first, then clears both fields.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class WaitFt_ViewBinding<T extends WaitFt> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public WaitFt_ViewBinding(T target, View source) {
        super(target, source);

        // Throws if the id is missing or the view has another type, and the quoted text names the
        // field in that message.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
