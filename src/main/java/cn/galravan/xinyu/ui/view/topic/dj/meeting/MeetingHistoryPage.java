/*
 * Hosts two tabs, each a MeetingListFt, shown in a ViewPager and labelled by a SmartTabLayout.
 * setUpTabs builds the pages and gives each fragment a type string, "join" or "mine", under
 * MeetingListFt.ARG_ID, and that string picks which list the fragment requests.
 */
package cn.galravan.xinyu.ui.view.topic.dj.meeting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class MeetingHistoryPage extends BaseActivity {

    @BindView(R.id.tab_layout) SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager) ViewPager mViewPager;

    FragmentPagerItemAdapter pagerAdapter;

    @Override
    protected CharSequence getTitleName() {
        return "历史会议";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_zzsh_type;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MeetingHistoryPage.class);
    }

    @Override
    protected void setUpTabs() {
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.dj_meeting_join, MeetingListFt.class, buildTabArgs("join"))
                .add(R.string.dj_meeting_mine, MeetingListFt.class, buildTabArgs("mine"))
                .create();

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

        // Sets the limit to the number of pages (2 here), so neither tab's fragment is torn down
        // while the other is shown.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);

        // Called after setAdapter, since the tab strip takes its titles from the pager's adapter.
        mTabLayout.setViewPager(mViewPager);
    }

    /**
     * Wraps the type in a Bundle under the same key MeetingListFt.initVariables reads.
     */
    private Bundle buildTabArgs(String type) {
        Bundler builder = new Bundler();
        builder.putString(MeetingListFt.ARG_ID, type);
        return builder.get();
    }

}
