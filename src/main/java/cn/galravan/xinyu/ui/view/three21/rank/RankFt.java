/*
 * A fragment that shows the second row of ranking tabs for one top-level ranking category. It
 * reads its category code from its arguments into `tabType`. `setUpTabs` then builds six
 * `RankScoreFt` pages. Each page gets that same `tabType` plus its own show-type code, and each
 * page loads its own data, so `lazyLoad` here has nothing to do.
 */
package cn.galravan.xinyu.ui.view.three21.rank;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class RankFt extends LazyFragment {

    FragmentPagerItemAdapter adapter;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    int tabType;

    /**
     * Reads the `tabType` field rather than taking it as a parameter, so `initVariables` must have
     * run first, or every page gets the default 0.
     */
    private Bundle buildArgs(int showType) {
        Bundle args = new Bundle();
        args.putInt(RankMainPage.EXTRA_TAB_TYPE, tabType);
        args.putInt(RankMainPage.EXTRA_SHOW_TYPE, showType);
        return args;
    }


    @Override
    public void initVariables(Bundle bundle) {
        // Falls back to -1 when the argument is missing, and that value is passed through
        // unchanged to every child page.
        tabType = bundle.getInt(RankMainPage.EXTRA_TAB_TYPE, -1);
    }

    @Override
    protected void setUpTabs() {
        FragmentPagerItems pages;

        // Tab order comes from the order of the `add` calls. The show-type codes are not in
        // sequence (day 6, month 1, xueqi 3, han 4, shu 2, year 7); they are the values
        // `RankScoreFt` switches on.
        pages = FragmentPagerItems.with(getContext())
                .add(R.string.three21_day_2, RankScoreFt.class, buildArgs(6))
                .add(R.string.three21_month_2, RankScoreFt.class, buildArgs(1))
                .add(R.string.three21_xueqi_2, RankScoreFt.class, buildArgs(3))
                .add(R.string.three21_han_2, RankScoreFt.class, buildArgs(4))
                .add(R.string.three21_shu_2, RankScoreFt.class, buildArgs(2))
                .add(R.string.three21_year_2, RankScoreFt.class, buildArgs(7))
                .create();

        adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        // A limit equal to the page count keeps all six pages attached, so swiping between tabs
        // does not destroy a page and force it to reload.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_rank_level_2;
    }

}
