/*
 * Links ClazzFt's tab strip and pager to the layout by id and clears both on unbind, after the
 * base fragment binding's own cleanup.
 */
package cn.galravan.xinyu.ui.view.topic.three21.schoolstatistics;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

@SuppressWarnings("ALL")
public class ClazzFt_ViewBinding<T extends ClazzFt> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public ClazzFt_ViewBinding(T target, View source) {
        super(target, source);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind() so both fields can still be cleared afterwards.
        T target = this.target;

        super.unbind();

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
