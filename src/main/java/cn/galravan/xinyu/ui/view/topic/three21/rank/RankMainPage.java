/*
 * Top-level activity of the ranking screen: a tab strip over a pager of RankFt pages, plus a back
 * button that finishes the activity. The set of tabs depends on the user's linked school id. When
 * that id is present there are four tabs, with tab types 1 to 4. Otherwise there are three tabs,
 * with tab types 1 to 3 and different titles. It also defines the two argument keys that RankFt
 * and RankScoreFt use to read the tab type and show type.
 */
package cn.galravan.xinyu.ui.view.topic.three21.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageButton;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class RankMainPage extends BaseActivity {

	/**
	 * Built from the simple class name, so the keys read "RankMainPage.TabType" and
	 * "RankMainPage.ShowType"; both child fragments must read them through these constants.
	 */
	public static final String tabTypeKey = RankMainPage.class.getSimpleName() + ".TabType";
	public static final String showTypeKey = RankMainPage.class.getSimpleName() + ".ShowType";

	@BindView(R.id.tab_layout)
	SmartTabLayout mTabLayout;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;
	@BindView(R.id.btn_back)
	ImageButton btnBack;

	FragmentPagerItemAdapter pagerAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_rank_main;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, RankMainPage.class);
	}

	@Override
	protected void setUpListener() {
		btnBack.setOnClickListener(v -> {
			finish();
		});
	}

	@Override
	protected void setUpTabs() {
		FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);

		// TextUtils.isEmpty treats both null and "" as empty, so a missing property falls into the
		// three-tab branch.
		if(!TextUtils.isEmpty(userDataProvider.getUserProperty321("321_user_conn_school_id"))) {
			// 存在关联区校
			creator.add(R.string.rank_local, RankFt.class, createArgs(1));
			creator.add(R.string.rank_person, RankFt.class, createArgs(2));
			creator.add(R.string.rank_avg, RankFt.class, createArgs(3));
			creator.add(R.string.schools_my_conn, RankFt.class, createArgs(4));

			// With four titles, the tabs size to their text instead of sharing the width; the
			// three-tab layout divides the width evenly.
			mTabLayout.setDistributeEvenly(false);
		} else {
			// The tab type numbers map to different titles in the two branches. For example,
			// R.string.rank_local is type 1 here but type 2 above, so a given type always selects
			// the same query in RankScoreFt whatever title it carries.
			creator.add(R.string.rank_school, RankFt.class, createArgs(1));
			creator.add(R.string.rank_local, RankFt.class, createArgs(2));
			creator.add(R.string.rank_avg, RankFt.class, createArgs(3));

			mTabLayout.setDistributeEvenly(true);
		}

		FragmentPagerItems pages = creator.create();
		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
		// Keeping all pages offscreen (three or four) avoids recreating a RankFt, and its six
		// child pages, each time the user swaps tabs.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(pagerAdapter);
		mTabLayout.setViewPager(mViewPager);
	}

	/**
	 * Only the tab type is set here; RankFt adds the show type for each of its own pages.
	 */
	private Bundle createArgs(int tabType) {
		Bundle bundle = new Bundle();
		bundle.putInt(tabTypeKey, tabType);
		return bundle;
	}
}
