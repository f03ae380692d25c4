/*
 * Links SchoolStatisticsPage's tab strip, pager, back button and goto label to the layout by id,
 * and nulls each after the base activity binding's unbind has run.
 */
package cn.galravan.xinyu.ui.view.topic.three21.schoolstatistics;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

@SuppressWarnings("ALL")
public class SchoolStatisticsPage_ViewBinding<T extends SchoolStatisticsPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SchoolStatisticsPage_ViewBinding(T target, View source) {
        super(target, source);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        // The goto view is bound as a TextView; each lookup throws if its id is missing or the
        // view is of another class.
        target.tvGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'tvGoto'", TextView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be nulled after super.unbind().
        T target = this.target;

        super.unbind();

        target.mTabLayout = null;
        target.mViewPager = null;
        target.btnBack = null;
        target.tvGoto = null;
    }
}
