/*
 * Looks up the tab strip and pager by id for MeetingHistoryPage after the base binding, failing
 * with the quoted field name if either is missing or has another type. unbind captures target
 * before super.unbind and then nulls both fields.
 */
package cn.galravan.xinyu.ui.view.topic.dj.meeting;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MeetingHistoryPage_ViewBinding<T extends MeetingHistoryPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MeetingHistoryPage_ViewBinding(T page, View view) {
        super(page, view);
        page.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field \'mTabLayout\'", SmartTabLayout.class);
        page.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field \'mViewPager\'", ViewPager.class);
    }

    public void unbind() {
        T target = this.target;
        super.unbind();
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
