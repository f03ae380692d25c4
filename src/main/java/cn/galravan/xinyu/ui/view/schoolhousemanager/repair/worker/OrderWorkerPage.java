/*
 * Activity form of the worker order screen: once task 55 succeeds, it shows four tabs of
 * OrderItemFt4Worker lists, each filtered by a status code. onLoadingTask stores the repair
 * account id on the presenter and starts task 55, and the presenter answers through onInvalidateUI
 * or onError. Pressing back always finishes with RESULT_OK, so a caller that started this screen
 * for a result always receives OK.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RepairPresenter.class)
public class OrderWorkerPage extends BaseActivity<RepairPresenter>
		implements XCallBackPlus<ShDataPattern> {
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.tab_layout)
	SmartTabLayout mTabLayout;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;
	/**
	 * Set only in setUpViewPager, after task 55 succeeds.
	 */
	FragmentPagerItemAdapter pagerAdapter;

	/**
	 * Built from OrderFt4Worker's class name, so the key is the same string that
	 * OrderItemFt4Worker reads in initView.
	 */
	public static final String ARG_OBJECT = OrderFt4Worker.class.getSimpleName() + ".Object";

	@Override
	public void onBackPressed() {
		// The result is OK even when nothing changed on this screen.
		setResult(RESULT_OK);
		finish();
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, OrderWorkerPage.class);
	}

	@Override
	protected CharSequence getTitleName() {
		return "报修管家";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.repair_worker_main;
	}

	@Override
	protected void onLoadingTask() {
		loadRepairData();
	}

	/**
	 * The presenter reads accountId before task 55 starts, so it must be set first.
	 */
	private void loadRepairData() {
		getPresenter().accountId = userDataProvider.getUserPropertyRepair("repair_unique");
		getPresenter().start(55);
	}

	@Override
	public void onError(Throwable throwable, int taskFlag) {
		// Passes no refresh layout and page -1, because this screen has no paged list.
		resultErrorHelper.handler(this, multiStateView, null, -1, throwable);
	}

	@Override
	public void onInvalidateUI(ShDataPattern data, int taskFlag) {
		// Only the task flag is checked; the result data is ignored.
		if (taskFlag == 55) {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
			setUpViewPager();
		}
	}

	@Override
	public void onInvalidateView(Object o, Object o2) {

	}

	@Override
	public void onInvalidateListAndMore(ShDataPattern data, int taskFlag, int index) {

	}

	private void setUpViewPager() {
		FragmentPagerItems.Creator builder = FragmentPagerItems.with(this);
		builder.add(R.string.repair_order_all, OrderItemFt4Worker.class, createArgs(100));
		builder.add(R.string.repair_order_wait_2, OrderItemFt4Worker.class, createArgs(1));
		// The in-process tab passes status 6 here, where OrderFt4Worker passes 2; the other three
		// codes match.
		builder.add(R.string.repair_order_process, OrderItemFt4Worker.class, createArgs(6));
		builder.add(R.string.repair_order_finish, OrderItemFt4Worker.class, createArgs(3));

		final FragmentPagerItems pages = builder.create();

		// Uses the activity's support fragment manager, because the tabs sit directly in this
		// activity.
		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

		// The limit equals the four tabs, so no tab is destroyed and reloaded when switching.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(pagerAdapter);

		mTabLayout.setViewPager(mViewPager);
	}

	private Bundle createArgs(int type) {
		Bundle bundle = new Bundle();
		bundle.putInt(ARG_OBJECT, type);
		return bundle;
	}


}
