/*
 * An activity that hosts the top-level ranking tabs, each one a `RankFt` page tagged with a
 * tab-type code. The set of tabs depends on whether the user has a connected school id: four tabs
 * if so, three if not. It also defines the argument keys that `RankFt` and `RankScoreFt` both
 * read.
 */
package cn.galravan.xinyu.ui.view.three21.rank;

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
	 * Both keys carry the class simple name as a prefix, and both child fragments use them as
	 * their bundle keys.
	 */
	public static final String EXTRA_TAB_TYPE = RankMainPage.class.getSimpleName() + ".TabType";

	public static final String EXTRA_SHOW_TYPE = RankMainPage.class.getSimpleName() + ".ShowType";

	@BindView(R.id.btn_back)
	ImageButton btnBack;
	@BindView(R.id.tab_layout)
	SmartTabLayout mTabLayout;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;
	FragmentPagerItemAdapter adapter;

	public static Intent createIntent(Context context) {
		return new Intent(context, RankMainPage.class);
	}

	@Override
	protected void setUpListener() {
		btnBack.setOnClickListener(v -> finish());
	}

	@Override
	protected void setUpTabs() {
		FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
		// The tab-type codes, not the tab labels, decide which request `RankScoreFt` sends. Code 1
		// loads the user's school ranking, 2 the local ranking, 3 a date-based ranking, and 4 the
		// connected school's ranking. So the same label can map to a different code in each
		// branch.
		if (!TextUtils.isEmpty(userDataProvider.getUserProperty321("321_user_conn_school_id"))) {
			creator.add(R.string.rank_local, RankFt.class, createArgs(1));
			creator.add(R.string.rank_person, RankFt.class, createArgs(2));
			creator.add(R.string.rank_avg, RankFt.class, createArgs(3));
			creator.add(R.string.schools_my_conn, RankFt.class, createArgs(4));

			// With four tabs, each tab is sized to its text; the three-tab layout spreads the tabs
			// across the full width.
			mTabLayout.setDistributeEvenly(false);
		} else {
			creator.add(R.string.rank_school, RankFt.class, createArgs(1));
			creator.add(R.string.rank_local, RankFt.class, createArgs(2));
			creator.add(R.string.rank_avg, RankFt.class, createArgs(3));

			mTabLayout.setDistributeEvenly(true);
		}

		FragmentPagerItems pages = creator.create();
		adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
		// Keeps every top-level page alive, so switching tabs does not recreate a `RankFt` and its
		// six children.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(adapter);
		mTabLayout.setViewPager(mViewPager);
	}

	/**
	 * Only the tab type is stored here; `RankFt` adds the show type for each of its child pages.
	 */
	private Bundle createArgs(int tabType) {
		Bundle arg = new Bundle();
		arg.putInt(EXTRA_TAB_TYPE, tabType);
		return arg;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_rank_main;
	}
}
