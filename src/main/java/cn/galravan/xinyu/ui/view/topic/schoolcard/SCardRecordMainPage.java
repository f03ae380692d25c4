/*
 * Shows card records in two swipeable tabs linked to a tab strip: a today tab backed by
 * SearchResultFragment and a history tab backed by HistoryFragment. The sk string arrives in the
 * launching intent, is read in getIntentData and passed to the first tab in an argument bundle.
 * getIntentData must therefore run before initView builds the pages, or the tab receives a null
 * sk.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class SCardRecordMainPage extends BaseActivity {
	/**
	 * Built from the class name, so the key reads "SCardRecordMainPage.SK"; newIntent and
	 * getIntentData must use the same key.
	 */
	private static final String extraKey = SCardRecordMainPage.class.getSimpleName() + ".SK";

	@BindView(R.id.tab_layout)
	SmartTabLayout mTabLayout;
	@BindView(R.id.view_pager)
	ViewPager mViewPager;

	String sk;
	FragmentPagerItemAdapter pagerAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.school_card_recharge_his;
	}

	public static Intent newIntent(final Context context, final String sk) {
		Intent intent = new Intent(context, SCardRecordMainPage.class);
		intent.putExtra(extraKey, sk);
		return intent;
	}

	@Override
	protected void getIntentData() {
		this.sk = getIntent().getStringExtra(extraKey);
	}

	@Override
	protected void initView() {
		// Only the today tab gets arguments; the history tab is created without a bundle.
		FragmentPagerItems pages = FragmentPagerItems.with(this)
				.add(R.string.schoolcard_today, SearchResultFragment.class, buildArgs())
				.add(R.string.schoolcard_history, HistoryFragment.class)
				.create();
		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
		mViewPager.setAdapter(pagerAdapter);

		// Called after the adapter is set, so the tab strip can build its tabs from the pager's
		// pages.
		mTabLayout.setViewPager(mViewPager);
	}

	/**
	 * The keys match those read in SearchResultFragment.initVariables. The empty begin makes that
	 * fragment turn load more off on its first later page.
	 */
	private Bundle buildArgs() {
		Bundle bundle = new Bundle();
		bundle.putInt(".Type", 0);
		bundle.putString(".Begin", "");
		bundle.putString(".End", "");
		bundle.putString(".Sk", sk);
		return bundle;
	}

	@Override
	protected CharSequence getTitleName() {
		return "卡记录查询";
	}

	public String getSk() {
		return sk;
	}
}
