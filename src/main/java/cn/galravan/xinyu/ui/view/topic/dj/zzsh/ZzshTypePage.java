/*
 * Activity that shows one ZzshType as two tabs, a job list and a meeting list. It must be started
 * through newIntent, which puts the type under EXTRA_ID. getIntentData reads the type back, and
 * initView uses its display value as the title. setUpTabs gives both tab fragments the type id
 * under EXTRA_DATA.
 */
package cn.galravan.xinyu.ui.view.topic.dj.zzsh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.dj.ZzshType;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class ZzshTypePage extends BaseActivity<PartyPresenter> {
	/**
	 * Keys are built from the simple class name, giving "ZzshTypePage.Id" and "ZzshTypePage.Data".
	 */
	public static final String EXTRA_ID = ZzshTypePage.class.getSimpleName() + ".Id";
	public static final String EXTRA_DATA = ZzshTypePage.class.getSimpleName() + ".Data";
	@BindView(R.id
			.tab_layout)
	SmartTabLayout                    mTabLayout;
	@BindView(R.id
			.viewpager)
	ViewPager                         mViewPager;
	FragmentPagerItemAdapter pagerAdapter;

	ZzshType type;

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_zzsh_type;
	}

	public static Intent newIntent(Context context, ZzshType type) {
		Intent intent = new Intent(context, ZzshTypePage.class);
		intent.putExtra(EXTRA_ID, type);
		return intent;
	}

	@Override
	protected void getIntentData() {
		// Requires the extra that newIntent puts, because initView and setUpTabs both dereference
		// type.
		type = (ZzshType) getIntent().getParcelableExtra(EXTRA_ID);
	}

	@Override
	protected void initView() {
		setTitle(type.getDictShowValue());
	}

	@Override
	protected void setUpTabs() {
		// Each tab gets its own bundle holding the same type id, which ZzshMeetingFt reads back
		// through EXTRA_DATA.
		FragmentPagerItems            pages        = FragmentPagerItems.with(this)
		                                                              .add(R.string.dj_zzsh_job,
				                                                              ZzshJobFt.class,
				                                                              buildArgs(type.getId()))
		                                                              .add(R.string.dj_zzsh_meeting,
				                                                              ZzshMeetingFt.class,
				                                                              buildArgs(type.getId()))
		                                                              .create();
		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
		// The limit equals the page count, 2, so both tab fragments stay alive while the user
		// swipes between them.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(pagerAdapter);
		// The tab strip is attached after the adapter is set, so it can read the page titles.
		mTabLayout.setViewPager(mViewPager);
	}

	private Bundle buildArgs(String id) {
		Bundler builder = new Bundler();
		builder.putString(EXTRA_DATA, id);
		return builder.get();
	}
}
