/*
 * Hosts a fragment that holds its own tab strip and pager with two child pages, PJFt and XJFt,
 * which are added without arguments. It loads no data itself.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 教师端 待处理 界面
 */
public class WaitFt extends LazyFragment {
    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    FragmentPagerItemAdapter pagerAdapter;

    @Override
    protected void setUpTabs() {

        FragmentPagerItems pages = FragmentPagerItems.with(getContext())
                .add(R.string.qxj_qj_wait_pj, PJFt.class)
                .add(R.string.qxj_qj_wait_xj, XJFt.class)
                .create();
        // The child fragment manager is used because these pages live inside this fragment rather
        // than directly in the activity.
        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        // The limit of 2 keeps both child pages alive across tab switches.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
    }


    /**
     * Left empty: this fragment fetches nothing, and its child pages hold the lists.
     */
    @Override
    protected void lazyLoad() {

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_tec_qxj_ft;
    }

}
