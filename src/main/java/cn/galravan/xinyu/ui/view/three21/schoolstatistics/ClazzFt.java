/*
 * Shows one school category as a strip of six tabs, each holding a SchoolStatisticsFt.
 * initVariables reads the category that SchoolStatisticsPage.createArgs stored under
 * SchoolStatisticsPage.TYPE_KEY. setUpTabs then copies that category into each child's arguments,
 * together with a page number from 1 to 6 that the child reads back as its pageType. This fragment
 * fetches no data itself; all loading happens in the children.
 */
package cn.galravan.xinyu.ui.view.three21.schoolstatistics;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ClazzFt extends LazyFragment {
    /**
     * Keys under which newArgs writes the category and page number; SchoolStatisticsFt reads both
     * back with a default of -1.
     */
    public static final String TYPE_KEY = ClazzFt.class.getSimpleName() + ".Type";
    public static final String ID_KEY = ClazzFt.class.getSimpleName() + ".Id";

    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    FragmentPagerItemAdapter pagerAdapter;
    int schoolType;

    /**
     * Copies schoolType at call time, so schoolType must already be set when setUpTabs builds the
     * pages.
     */
    private Bundle newArgs(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, schoolType);
        bundle.putInt(ID_KEY, id);
        return bundle;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_statistics_ft;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Bundle.getInt with no default yields 0 when the key is absent.
        schoolType = savedInstanceState.getInt(SchoolStatisticsPage.TYPE_KEY);
    }

    @Override
    protected void setUpTabs() {
        FragmentPagerItems pages = FragmentPagerItems.with(getContext())
                .add(R.string.three21_day_2, SchoolStatisticsFt.class, newArgs(1))
                .add(R.string.three21_month_2, SchoolStatisticsFt.class, newArgs(2))
                .add(R.string.three21_xueqi_2, SchoolStatisticsFt.class, newArgs(3))
                .add(R.string.three21_han_2, SchoolStatisticsFt.class, newArgs(4))
                .add(R.string.three21_shu_2, SchoolStatisticsFt.class, newArgs(5))
                .add(R.string.three21_year_2, SchoolStatisticsFt.class, newArgs(6))
                .create();

        // Uses the child fragment manager because the pages live inside this fragment rather than
        // directly in the activity.
        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);

        // A limit equal to the tab count (six here) keeps every page attached, so moving between
        // tabs does not destroy and recreate them.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void lazyLoad() {

    }
}
