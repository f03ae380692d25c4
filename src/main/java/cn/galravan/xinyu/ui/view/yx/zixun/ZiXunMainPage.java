/*
 * The question-consultation activity with three tabs in a pager. Two tabs show
 * NormalZiXunAndMyZiXunFt, one with type 1 and one with type 2, and the third shows CreateZiXunFt
 * with type 3. Each type reaches its fragment as an int under EXTRA_TYPE in an argument Bundle.
 * The pager keeps all pages in memory, and the tab strip is linked to the pager after the adapter
 * is set.
 */
package cn.galravan.xinyu.ui.view.yx.zixun;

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

@RequiresPresenter(YxPresenter.class)
public class ZiXunMainPage extends BaseActivity<YxPresenter>
{
	@BindView(R.id.viewpager_tab)
	SmartTabLayout mTabLayout;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;

	/**
	 * Argument key read by the list fragments; built from the simple class name, it is
	 * "ZiXunMainPage.Type".
	 */
	public static final String EXTRA_TYPE = ZiXunMainPage.class.getSimpleName()+".Type";

	FragmentPagerItemAdapter pagerAdapter;

	@Override
	protected int getLayoutResId()
	{
		return R.layout.yx_common_tab_viewpager;
	}

	/**
	 * Builds an explicit Intent for this activity, with no extras.
	 */
	public static Intent newIntent(Context context) {
		return new Intent(context,ZiXunMainPage.class);
	}

	@Override
	protected void initView()
	{
		ToolbarHelper.setTitle(mFakeToolbar, "问题咨询");
		ToolbarHelper.setBackListener(mFakeToolbar, null);
	}

	@Override
	protected void setUpTabs()
	{
		FragmentPagerItems pages = FragmentPagerItems.with(this)
			.add(R.string.yx_zixun_1, NormalZiXunAndMyZiXunFt.class,createTypeArgs(1))
			.add(R.string.yx_zixun_2, NormalZiXunAndMyZiXunFt.class,createTypeArgs(2))
			.add(R.string.yx_zixun_3, CreateZiXunFt.class,createTypeArgs(3))
			.create();
		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),pages);
		// The limit equals the page count, 3, so no tab is destroyed while the user switches tabs.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(pagerAdapter);
		// setViewPager is called after setAdapter, so the tab strip can take its tabs from the
		// pager's adapter.
		mTabLayout.setViewPager(mViewPager);
	}

	private Bundle createTypeArgs(int type) {
		Bundle bundle = new Bundle();
		bundle.putInt(EXTRA_TYPE,type);
		return bundle;
	}
}
