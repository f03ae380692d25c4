/*
 * Hosts three tabbed fragments, XuZhiFt, FlowFt and ZhuYiFt, titled from string resources, in a
 * ViewPager linked to a SmartTabLayout; the activity itself loads no data. Each fragment receives
 * an int type of 1, 2 or 3 under EXTRA_TYPE. Toolbar title and back handling are set in initView,
 * not in a separate toolbar hook.
 */
package cn.galravan.xinyu.ui.view.yx.zhinan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus5.factory.RequiresPresenter;

/**
 * description 入学指南
 */
@RequiresPresenter(YxPresenter.class)
public class ZhiNanMainPage
		extends BaseActivity<YxPresenter> {
	/**
	 * Key under which each tab fragment receives its int type.
	 */
	public static final String EXTRA_TYPE = ZhiNanMainPage.class.getSimpleName() + ".Type";
	@BindView(R.id.viewpager_tab)
	SmartTabLayout mTabLayout;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;

	FragmentPagerItemAdapter pagerAdapter;

	/* get the intent */
	public static Intent newIntent(Context context) {
		return new Intent(context, ZhiNanMainPage.class);
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(
				mFakeToolbar,
				"入学指南");
		ToolbarHelper.setBackClickListener(
				mFakeToolbar,
				null);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.yx_common_tab_viewpager;
	}

	@Override
	protected void setUpTabs() {
		FragmentPagerItems pages = FragmentPagerItems.with(this)
				.add(R.string.yx_zhinan_1, XuZhiFt.class, createArgs(1))
				.add(R.string.yx_zhinan_2, FlowFt.class, createArgs(2))
				.add(R.string.yx_zhinan_3, ZhuYiFt.class, createArgs(3))
				.create();

		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
		                                            pages);
		// The limit equals the page count, 3, so all three fragments stay alive once created.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(pagerAdapter);
		mTabLayout.setViewPager(mViewPager);
	}

	private Bundle createArgs(int type) {
		Bundle bundle = new Bundle();
		bundle.putInt(EXTRA_TYPE,
		              type);
		return bundle;
	}
}
