/*
 * Hosts a two-tab pager of meeting lists, each tab a MeetingListFt given an id argument: "join"
 * under the dj_meeting_join title and "mine" under dj_meeting_mine. setUpTabs builds both pages,
 * hands them to the adapter, sets the adapter on the pager and then links the tab strip to the
 * pager.
 */
package cn.galravan.xinyu.ui.view.dj.meeting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * Description: <会议历史列表><br>
 */
public class MeetingHistoryPage extends BaseActivity {

    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    FragmentPagerItemAdapter pagerAdapter;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MeetingHistoryPage.class);
        return intent;
    }

    /**
     * Wraps the list id in a Bundle under MeetingListFt.EXTRA_ID, the key defined by the fragment
     * class.
     */
    private Bundle createTabArgs(String id) {
        Bundler builder = new Bundler();
        builder.putString(MeetingListFt.EXTRA_ID, id);
        return builder.get();
    }

    @Override
    protected void setUpTabs() {
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.dj_meeting_join, MeetingListFt.class,
                        createTabArgs("join"))
                .add(R.string.dj_meeting_mine, MeetingListFt.class,
                        createTabArgs("mine"))
                .create();

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The limit equals the page count (2), so switching tabs never destroys the other list
        // fragment.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        // The tab strip is attached after the adapter is set, because it builds its tabs from the
        // pager's adapter.
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_zzsh_type;
    }

    @Override
    protected CharSequence getTitleName() {
        return "历史会议";
    }
}
