/*
 * ButterKnife binding that looks up MeetingHistoryPage's tab strip and pager by id after the base
 * binding has run. On unbind it nulls both fields before passing control to the base class.
 */
package cn.galravan.xinyu.ui.view.dj.meeting;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MeetingHistoryPage_ViewBinding
        extends BaseActivity_ViewBinding {
    private MeetingHistoryPage target;

    @UiThread
    public MeetingHistoryPage_ViewBinding(MeetingHistoryPage target) {
        // The decor view is the root, so both ids are searched for across the whole window.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public MeetingHistoryPage_ViewBinding(MeetingHistoryPage target, View view) {
        super(target, view);
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected type.
        target.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MeetingHistoryPage target = this.target;
        // A repeated unbind throws, because target is set to null just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        super.unbind();
    }
}
