/*
 * Attendance-statistics screen with two tabs, and each tab is a StatisticsFt fragment. An integer
 * stored under TYPE_KEY tells each fragment which mode to run: 2 for the month tab and 1 for the
 * semester tab. The base activity takes the layout and title from the overridden getters and
 * drives initView and setUpTabs. Each fragment does its own loading through the same presenter
 * type.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QxjLeavePresenter.class)
public class CheckStatisticsPage extends BaseActivity<QxjLeavePresenter> {

    @Override
    protected CharSequence getTitleName() {
        return "考勤统计";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_statistice;
    }

    /* views */
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /* tab pager */
    FragmentPagerItemAdapter mPagerAdapter;

    /**
     * Argument key that StatisticsFt reads in initVariables. Its value is the simple class name
     * plus ".Type", so it evaluates to "CheckStatisticsPage.Type".
     */
    public static final String TYPE_KEY = CheckStatisticsPage.class.getSimpleName() + ".Type";

    public static Intent createIntent(Context context) {
        return new Intent(context, CheckStatisticsPage.class);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "考勤统计");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
    }

    @Override
    protected void setUpTabs() {
        // Both tabs use the same fragment class, and only the type argument from buildArgs tells
        // them apart.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.qxj_month, StatisticsFt.class, buildArgs(2))
                .add(R.string.qxj_xueqi, StatisticsFt.class, buildArgs(1))
                .create();

        mPagerAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);
        // There are two pages, so a limit of 2 keeps both fragment views alive when the user
        // switches tabs, and a tab's list and selection survive a swipe.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(mPagerAdapter);
        // This is called after setAdapter so the tab strip can build one tab per adapter page and
        // follow page changes.
        mTabLayout.setViewPager(mViewPager);
    }

    /**
     * Puts the mode into a new Bundle under TYPE_KEY. Each tab gets its own Bundle, so the two
     * fragments never share an arguments object.
     */
    private Bundle buildArgs(int typeDate) {
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, typeDate);
        return args;
    }
}
