/*
 * Hosts the personal statistics screen: five MyStatisticsFt tabs share one class and differ only
 * in the type 1 to 5 stored under EXTRA_TYPE. setUpTabs builds the pages, adapter, pager and tab
 * strip in that order. newIntent adds no extras, because each tab carries its own type.
 */
package cn.galravan.xinyu.ui.view.three21.mystatistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.framework.helper.ToolbarHelper;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * MyStatisticsPage
 * 个人统计
 */

public class MyStatisticsPage extends BaseActivity {

	/**
	 * Key read back by MyStatisticsFt.initVariables. It is built from the simple class name, so
	 * renaming this class changes the key on both sides together.
	 */
	public static final String EXTRA_TYPE = MyStatisticsPage.class.getSimpleName() + ".Type";

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.viewpager_tab)
	SmartTabLayout mTabLayout;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;

	FragmentPagerItemAdapter pagerAdapter;

	public static Intent newIntent(Context packageContext) {
		return new Intent(packageContext, MyStatisticsPage.class);
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "个人统计");
		ToolbarHelper.setBackListener(mFakeToolbar, null);

	}

	@Override
	protected void setUpTabs() {
		// Tab order and numbers must match the branches in MyStatisticsFt: 1 month, 2 semester, 3
		// winter break, 4 summer break, 5 year.
		FragmentPagerItems pages = FragmentPagerItems.with(this)
				.add(R.string.three21_month_2, MyStatisticsFt.class, createArguments(1))
				.add(R.string.three21_xueqi_2, MyStatisticsFt.class, createArguments(2))
				.add(R.string.three21_han_2, MyStatisticsFt.class, createArguments(3))
				.add(R.string.three21_shu_2, MyStatisticsFt.class, createArguments(4))
				.add(R.string.three21_year_2, MyStatisticsFt.class, createArguments(5))
				.create();
		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
		// Keeps all five fragments alive off screen so switching tabs does not recreate them. Each
		// one still waits for its own visibility check before loading.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(pagerAdapter);
		mTabLayout.setViewPager(mViewPager);
	}

	/**
	 * Each page gets a fresh Bundle, so no two fragments share argument state.
	 */
	private Bundle createArguments(int type) {
		Bundle arguments = new Bundle();
		arguments.putInt(MyStatisticsPage.EXTRA_TYPE, type);
		return arguments;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_myself_statistics;
	}
}
