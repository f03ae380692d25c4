/*
 * Runs the attendance statistics screen as an activity with a tab strip over a ViewPager. Each tab
 * is a StatisticsFt fragment that learns its statistics type from an argument bundle keyed by
 * TYPE_KEY. The initView and setUpTabs overrides both use the bound views, so the view bindings
 * must already be in place when they run.
 */
package cn.galravan.xinyu.ui.view.qxj.statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.feature.helper.ToolbarHelper;
import cn.galravan.xinyu.feature.presenter.CheckClassPresenter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CheckClassPresenter.class)
public class CheckStatisticsPage extends BaseActivity<CheckClassPresenter> {

    /**
     * The simple class name is prefixed so the extra's key is unlikely to clash with others.
     * StatisticsFt reads this same constant back, so renaming it affects both sides.
     */
    public static final String TYPE_KEY = CheckStatisticsPage.class.getSimpleName() + ".Type";

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;

    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;


    FragmentPagerItemAdapter pagerAdapter;

    /**
     * Carries no extras, because the page builds its tabs itself.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CheckStatisticsPage.class);
        return intent;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setToolbarTitle(mFakeToolbar, "考勤统计");
        ToolbarHelper.setToolbarClickListener(mFakeToolbar, null);
    }

    @Override
    protected void setUpTabs() {
        // 2：按月统计
        FragmentPagerItems items = FragmentPagerItems.with(this)
                .add(R.string.qxj_month, StatisticsFt.class, buildArguments(2))
                .create();

        // The adapter owns the fragment list built above. Its page titles come from the string
        // resources given to add().
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), items);

        // Sized from the item count, so every tab's fragment stays alive offscreen. Adding tabs
        // then needs no change here. With the single tab present the limit is 1.
        mViewPager.setOffscreenPageLimit(items.size());
        mViewPager.setAdapter(pagerAdapter);

        // Attached only after the adapter is set, because the tab strip builds its tabs from the
        // pager's adapter.
        mTabLayout.setViewPager(mViewPager);
    }

    /**
     * Wraps the type in a new bundle under TYPE_KEY, which becomes that tab fragment's arguments.
     */
    private Bundle buildArguments(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt(TYPE_KEY, type);
        return arguments;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_statistice;
    }

    @Override
    protected CharSequence getTitleName() {
        return "考勤统计";
    }
}
