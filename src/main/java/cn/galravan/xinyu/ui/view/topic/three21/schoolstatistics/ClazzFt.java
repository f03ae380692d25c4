/*
 * Builds a nested pager of six SchoolStatisticsFt tabs, numbered 1 to 6. The page type that
 * SchoolStatisticsPage passes in is stored in pageType and copied into every child bundle under
 * TYPE. The tab number goes under ID. Children are created with getChildFragmentManager, so this
 * fragment owns them. lazyLoad does nothing here because each child tab loads its own data.
 */
package cn.galravan.xinyu.ui.view.topic.three21.schoolstatistics;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ClazzFt extends LazyFragment {
    public static final String TYPE = ClazzFt.class.getSimpleName() + ".Type";

    /**
     * Bundle key for the tab number 1-6, which SchoolStatisticsFt reads as its dataType.
     */
    public static final String ID = ClazzFt.class.getSimpleName() + ".Id";
    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    FragmentPagerItemAdapter adapter;

    int pageType;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_statistics_ft;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // pageType must already be set when setUpTabs runs, because buildArgs copies it into every
        // child bundle; a missing key gives 0.
        pageType = savedInstanceState.getInt(SchoolStatisticsPage.TYPE);
    }

    @Override
    protected void setUpTabs() {

        FragmentPagerItems pages = FragmentPagerItems.with(getContext())
                .add(R.string.three21_day_2, SchoolStatisticsFt.class, buildArgs(1))
                .add(R.string.three21_month_2, SchoolStatisticsFt.class, buildArgs(2))
                .add(R.string.three21_xueqi_2, SchoolStatisticsFt.class, buildArgs(3))
                .add(R.string.three21_han_2, SchoolStatisticsFt.class, buildArgs(4))
                .add(R.string.three21_shu_2, SchoolStatisticsFt.class, buildArgs(5))
                .add(R.string.three21_year_2, SchoolStatisticsFt.class, buildArgs(6))
                .create();
        adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        // The limit equals the six pages, so every tab keeps its loaded list while the user
        // switches between them.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
    }

    private Bundle buildArgs(int type) {
        Bundle bundle = new Bundle();
        // TYPE holds the parent page type and ID holds the argument; for example, with pageType 2
        // the fifth tab gets TYPE=2 and ID=5.
        bundle.putInt(TYPE, pageType);
        bundle.putInt(ID, type);
        return bundle;
    }

    @Override
    protected void lazyLoad() {

    }
}
