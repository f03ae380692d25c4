/*
 * Shows a worker's repair orders as four tabs, but only after a presenter task succeeds. When the
 * lazy-loading base finds the fragment prepared and visible, it shows a loading state, stores the
 * repair account id on the presenter and starts task 55. The presenter answers through
 * onInvalidateUI or onError. A task-55 result switches the view to content and builds the pager,
 * whose tabs are OrderItemFt4Worker instances that each get a status code through ARG_OBJECT.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RepairPresenter.class)
public class OrderFt4Worker extends LazyFragment<RepairPresenter> implements
		XCallBackPlus<ShDataPattern> {
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.tab_layout)
	SmartTabLayout mTabLayout;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;
	/**
	 * Assigned only in setUpViewPager, so it stays null until task 55 has succeeded.
	 */
	FragmentPagerItemAdapter pagerAdapter;

	/**
	 * Bundle key under which each tab receives its status code; OrderItemFt4Worker reads it back
	 * in initView, and its value is "OrderFt4Worker.Object".
	 */
	public static final String ARG_OBJECT = OrderFt4Worker.class.getSimpleName() + ".Object";

	@Override
	protected int getLayoutResId() {
		return R.layout.repair_order_tec;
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
	protected void lazyLoad() {
		// Both flags must be true, otherwise the call does nothing. Unlike the tab fragments,
		// there is no canLoadData check here, so every call that passes starts task 55 again.
		if (isPrepared && isVisible) {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		}
	}

	@Override
	public void onInvalidateUI(ShDataPattern data, int taskFlag) {
		// Only the task flag is checked and the result data is not read, so the tabs come from
		// fixed codes and not from the response.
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

	@Override
	public void onError(Throwable e, int requestCode) {
		// Passes no refresh layout and page -1, because this screen has no paged list.
		resultErrorHelper.handler(getContext(), multiStateView, null, -1, e);
	}

	private void setUpViewPager() {
		FragmentPagerItems.Creator builder = FragmentPagerItems.with(getContext());
		// Tab codes are 100 for all orders, then 1, 2 and 3 for waiting, in process and finished;
		// each tab gets its own Bundle.
		builder.add(R.string.repair_order_all, OrderItemFt4Worker.class, createArgs(100));
		builder.add(R.string.repair_order_wait_2, OrderItemFt4Worker.class, createArgs(1));
		builder.add(R.string.repair_order_process, OrderItemFt4Worker.class, createArgs(2));
		builder.add(R.string.repair_order_finish, OrderItemFt4Worker.class, createArgs(3));

		final FragmentPagerItems pages = builder.create();

		// Uses the child fragment manager because the tabs are nested inside this fragment.
		pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);

		// The limit equals the tab count (4), so every tab fragment stays alive while switching
		// tabs and is not destroyed and reloaded.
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
