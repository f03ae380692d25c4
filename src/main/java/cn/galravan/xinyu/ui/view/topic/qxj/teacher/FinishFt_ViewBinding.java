/*
 * Binds FinishFt's tab layout and ViewPager by id when the view is created, and nulls them in
 * unbind. The superclass handles BaseFragment_ViewBinding's own fields first in each step.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FinishFt_ViewBinding<T extends FinishFt> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public FinishFt_ViewBinding(T target, View source) {
        super(target, source);
        // Throws if an id is missing or the view has another type, naming the field in the
        // message.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Keeps target in a local so its fields can still be cleared after super.unbind() runs.
        T target = this.target;

        super.unbind();

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
