/*
 * Hosts a two-tab pager for the teacher's pending items, with PJFt on one tab and XJFt on the
 * other and tab titles taken from string resources. setUpTabs builds the pages, gives them to the
 * ViewPager through an adapter on the child fragment manager, and then ties the tab strip to that
 * pager.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class WaitFt extends LazyFragment {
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
        FragmentPagerItems pages = FragmentPagerItems.with(getContext())
                .add(R.string.qxj_qj_wait_pj, PJFt.class)
                .add(R.string.qxj_qj_wait_xj, XJFt.class)
                .create();
        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        // The limit equals the page count, two here, so both child fragments stay created while
        // either tab is shown.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
    }
}
