/*
 * Binds the tab strip and the pager of an ApplyRecordPage to its fields after the base binding
 * runs, and clears them before the base unbinds. Calling unbind a second time throws.
 */
package cn.galravan.xinyu.ui.view.zhcp.stu;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ApplyRecordPage_ViewBinding extends BaseActivity_ViewBinding {
    private ApplyRecordPage target;

    @UiThread
    public ApplyRecordPage_ViewBinding(ApplyRecordPage target) {
        // Uses the window's decor view as the root for the id search.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ApplyRecordPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        super.unbind();
    }

    @UiThread
    public ApplyRecordPage_ViewBinding(ApplyRecordPage target, View source) {
        super(target, source);

        this.target = target;

        // Both lookups throw, naming the field, if the id is missing or the view has another type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }
}
