/*
 * Hosts two tabbed pages, ONFt and NOPassFt, in a ViewPager linked to a SmartTabLayout. This
 * fragment fetches no data of its own, so lazyLoad is empty and each child tab loads its own list.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class FinishFt extends LazyFragment {
    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    FragmentPagerItemAdapter pagerAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_tec_qxj_ft;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setUpTabs() {
        // Tab order follows the add calls: ONFt first, then NOPassFt, with titles taken from
        // string resources.
        FragmentPagerItems activityPages = FragmentPagerItems.with(getContext())
                .add(R.string.qxj_qj_finish_on, ONFt.class)
                .add(R.string.qxj_qj_finish_no_pass, NOPassFt.class)
                .create();
        // Uses the child fragment manager because the pages live inside this fragment rather than
        // directly in the activity.
        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), activityPages);
        // With two pages, a limit of 2 keeps both tabs alive once created, so switching tabs does
        // not destroy a list.
        mViewPager.setOffscreenPageLimit(activityPages.size());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
    }
}
