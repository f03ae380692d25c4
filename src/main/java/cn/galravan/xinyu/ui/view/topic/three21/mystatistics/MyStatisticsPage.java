/*
 * An activity that hosts five MyStatisticsFt pages in a ViewPager with a tab strip, each page
 * created with a different type stored under EXTRA_TYPE. initView gives the toolbar a title and a
 * back button, and setUpTabs builds the pages, the pager adapter and the tab binding.
 */
package cn.galravan.xinyu.ui.view.topic.three21.mystatistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 个人的统计信息汇总页面
 * 以Tab分割 月、学期、寒假、暑假、整年 等时间段
 */
public class MyStatisticsPage extends BaseActivity {

	/**
	 * The fragment reads its type with this same constant; its value is the class's simple name
	 * followed by ".Type".
	 */
	public static final String EXTRA_TYPE = MyStatisticsPage.class.getSimpleName() + ".Type";

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.viewpager_tab)
	SmartTabLayout mTabLayout;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;

	FragmentPagerItemAdapter pagerAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_myself_statistics;
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, MyStatisticsPage.class);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "个人统计");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
	}

	@Override
	protected void setUpTabs() {
		// Tab order fixes the type numbers, from 1 for the month label through 5 for the year
		// label, and these match the branches in MyStatisticsFt.
		FragmentPagerItems pages = FragmentPagerItems.with(this)
				.add(R.string.three21_month_2, MyStatisticsFt.class, createArguments(1))
				.add(R.string.three21_xueqi_2, MyStatisticsFt.class, createArguments(2))
				.add(R.string.three21_han_2, MyStatisticsFt.class, createArguments(3))
				.add(R.string.three21_shu_2, MyStatisticsFt.class, createArguments(4))
				.add(R.string.three21_year_2, MyStatisticsFt.class, createArguments(5))
				.create();
		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
		// Keeping as many offscreen pages as there are tabs means a created tab fragment is not
		// destroyed while paging, so each tab keeps its loaded data.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(pagerAdapter);
		// The tab strip is attached after the adapter is set, so it can read the page titles from
		// it.
		mTabLayout.setViewPager(mViewPager);
	}

	private Bundle createArguments(int type) {
		Bundle bundle = new Bundle();
		bundle.putInt(EXTRA_TYPE, type);
		return bundle;
	}
}
