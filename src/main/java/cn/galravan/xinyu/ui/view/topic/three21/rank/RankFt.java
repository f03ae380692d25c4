/*
 * Shows one ranking category as a pager of six period pages under a tab strip. The category (tab
 * type) comes from the fragment's arguments. Each page is a RankScoreFt that receives both the tab
 * type and its own show type. The pages carry show types 6, 1, 3, 4, 2 and 7, in that tab order.
 * initVariables must set tabType before setUpTabs runs, because createArgs copies it into every
 * page's arguments. lazyLoad does nothing here, since each child page loads its own data.
 */
package cn.galravan.xinyu.ui.view.topic.three21.rank;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class RankFt extends LazyFragment {
	@BindView(R.id.tab_layout)
	SmartTabLayout mTabLayout;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;

	FragmentPagerItemAdapter pagerAdapter;

	int tabType;

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_rank_level_2;
	}

	@Override
	public void initVariables(Bundle bundle) {
		// A missing key yields -1, which is passed on to every page, where RankScoreFt.loadRank
		// matches no ranking type.
		tabType = bundle.getInt(RankMainPage.tabTypeKey, -1);
	}

	@Override
	protected void lazyLoad() {

	}

	@Override
	protected void setUpTabs() {
		// Titles appear in this order, but the show-type numbers do not follow it: the first tab
		// is type 6 and the last is type 7.
		FragmentPagerItems pages = FragmentPagerItems.with(getContext())
			.add(R.string.three21_day_2, RankScoreFt.class, createArgs(6))
			.add(R.string.three21_month_2, RankScoreFt.class, createArgs(1))
			.add(R.string.three21_xueqi_2, RankScoreFt.class, createArgs(3))
			.add(R.string.three21_han_2, RankScoreFt.class, createArgs(4))
			.add(R.string.three21_shu_2, RankScoreFt.class, createArgs(2))
			.add(R.string.three21_year_2, RankScoreFt.class, createArgs(7))
			.create();
		pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
		// The offscreen limit equals the page count (six), so once created every page stays
		// attached and keeps its loaded list when the user switches tabs.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(pagerAdapter);
		mTabLayout.setViewPager(mViewPager);
	}

	/**
	 * Each call builds a new Bundle, so no page shares or alters another page's arguments.
	 */
	private Bundle createArgs(int showType) {
		Bundle bundle = new Bundle();
		bundle.putInt(RankMainPage.tabTypeKey, tabType);
		bundle.putInt(RankMainPage.showTypeKey, showType);
		return bundle;
	}
}
