/*
 * Shows a user's courses in two tabs, completed and not completed, each a fragment that receives
 * the user id from the intent. The "type" extra only picks the title, and setUpAdapter builds the
 * pager, connecting the tab strip to it.
 */
package cn.galravan.xinyu.ui.view.topic.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * @ClassName UserCoursePage
 * @Description 用户课程
 */
public class UserCoursePage extends BaseActivity {
	@BindView(R.id.viewpager)
	ViewPager mViewpager;
	@BindView(R.id.viewpagertab)
	SmartTabLayout mViewpagerTab;

	FragmentPagerItemAdapter pagerAdapter;
	/**
	 * Static, so the last selected tab index is shared by every instance and survives after this
	 * activity closes. It is rewritten on every page selection.
	 */
	static int currentPage = 0;

	String type;
	String userId;

	public static Intent newIntent(Context context, String type, String userId) {
		Intent intent = new Intent(context, UserCoursePage.class);
		intent.putExtra("type", type);
		intent.putExtra("userId", userId);
		return intent;
	}

	@Override
	protected void getIntentData() {
		type = getIntent().getStringExtra("type");
		userId = getIntent().getStringExtra("userId");
	}

	@Override
	protected CharSequence getTitleName() {
		// Returns an empty title for any type other than the two listed.
		switch (type) {
			case "my_course":
				return "我的课程";
			case "his_course":
				return "Ta的课程";
		}
		return "";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.user_course_main;
	}

	@Override
	protected void setUpAdapter() {
		FragmentPagerItems pages = FragmentPagerItems
				.with(this)
				.add(R.string.completed, UserFinishCourseFm.class, createUserIdArgs(userId))
				.add(R.string.undone, UserUndoneCourseFm.class, createUserIdArgs(userId))
				.create();
		pagerAdapter = new FragmentPagerItemAdapter(
				getSupportFragmentManager(), pages);
		// A limit equal to the tab count (two) keeps both course fragments alive while switching
		// tabs.
		mViewpager.setOffscreenPageLimit(pages.size());
		mViewpager.setAdapter(pagerAdapter);
		mViewpagerTab.setViewPager(mViewpager);
	}

	@Override
	protected void setUpListener() {
		mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset,
									   int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				currentPage = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	private Bundle createUserIdArgs(String userId) {
		// Both fragments read the id under the "user_id" key from their arguments.
		return new Bundler().putString("user_id", userId).get();
	}
}
