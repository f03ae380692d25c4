/*
 * Activity that shows the user's application records as two swipeable tabs over one view pager.
 * Both tabs host ApproveFt and differ only in the integer type passed in their arguments. The tab
 * strip is attached after the adapter is set, because SmartTabLayout builds its tabs from the
 * pager's adapter.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ApproveRecordPage extends BaseActivity {
	@BindView(R.id.viewpager_tab)
	SmartTabLayout mTabLayout;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;
	FragmentPagerItemAdapter pagerAdapter;

	public static Intent newIntent(Context context) {
		return new Intent(context, ApproveRecordPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.zhcp_stu_record_list;
	}

	@Override
	protected void initView() {
		// mFakeToolbar comes from the base activity; a null listener is passed for the back
		// action.
		ToolbarHelper.setTitle(mFakeToolbar, "我的申请记录");
		ToolbarHelper.setBackListener(mFakeToolbar, null);
	}

	@Override
	protected void setUpTabs() {
		FragmentPagerItems pages = FragmentPagerItems.with(this)
				.add(R.string.zhpc_record_apply, ApproveFt.class, buildArgs(1))
				.add(R.string.zhpc_record_finish, ApproveFt.class, buildArgs(100))
				.create();
		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
		// With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
		// destroy and recreate them.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(pagerAdapter);
		mTabLayout.setViewPager(mViewPager);
	}

	/**
	 * Each tab fragment receives its type in a fresh Bundle under ApprovePage.EXTRA_TYPE.
	 */
	private Bundle buildArgs(int type) {
		Bundle args = new Bundle();
		args.putInt(ApprovePage.EXTRA_TYPE, type);
		return args;
	}
}
