/*
 * Lists check records in a paged, pull-to-refresh list. initView sets up the RecyclerView with a
 * SmartAdapter that renders each QXJCheck through QXJCheckIV, shows the loading state and requests
 * page 1. The refresh listener asks for page 1 again, or for the current pageIndex when loading
 * more. Results arrive through onInvalidateListAndMore, which passes them to onListLoaded to
 * replace or extend the adapter data, advance pageIndex and show the content state. Failures go to
 * resultErrorHelper together with the state view and the refresh layout.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.check;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJCheck;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.adapter.qxj.itemview.QXJCheckIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QxjLeavePresenter.class)
public class CheckListPage extends BaseActivity<QxjLeavePresenter> implements ItemEventListener, XCallBack2Paging {
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	RecyclerMultiAdapter adapter;
	/**
	 * Next page to request. It starts at 1 and goes up by one after every delivered page. An
	 * initial load of page 1 leaves it at 2, and a load-more then asks for 2 and leaves it at 3.
	 */
	int pageIndex;

	@Override
	protected CharSequence getTitleName() {
		return "\u8003\u52e4\u5217\u8868";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.qxj_check_list;
	}

	public static Intent createIntent(
			Context context
	) {
		return new Intent(context, CheckListPage.class);
	}

	@Override
	protected void initView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		adapter = SmartAdapter.create()
				.map(QXJCheck.class, QXJCheckIV.class)
				.listener(CheckListPage.this)
				.into(recyclerView);

		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		pageIndex = 1;
		loadPage(pageIndex);
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Refresh restarts from the first page, which onListLoaded treats as a replacement
				// rather than an append.
				pageIndex = 1;
				loadPage(pageIndex);
			}

			@Override
			public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// No increment here: pageIndex was already advanced when the previous page
				// arrived.
				loadPage(pageIndex);
			}
		});
	}

	private void loadPage(int page) {
		getPresenter().loadCheckList(page);
	}

	public void onListLoaded(QXJ_DataPattern pattern, String loadType, int page) {
		List<QXJCheck> checks = (List<QXJCheck>) pattern.getData();
		// Page 1 replaces the whole list and ends the refresh indicator; any other page is
		// appended and ends the load-more indicator.
		if (page == 1) {
			adapter.setData(checks);
			refreshLayout.finishRefresh();
		} else {
			adapter.addAll(checks);
			refreshLayout.finishLoadMore();
		}
		pageIndex++;
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	public void onStateLoaded(QXJ_DataPattern pattern, String loadType) {
	}

	@Override
	public void onError(Throwable t, int page) {
		resultErrorHelper.handler(this, multiStateView, refreshLayout, page, t);
	}

	@Override
	public void onInvalidateListAndMore(Object object, String loadType, int currentPage) {
		onListLoaded((QXJ_DataPattern) object, loadType, currentPage);
	}

	@Override
	public void onInvalidateView(Object view, Object object) {

	}

	@Override
	public void onInvalidateUI(Object object, String loadType) {
		onStateLoaded((QXJ_DataPattern) object, loadType);
	}

	@Override
	public void onViewEvent(int type, Object data, int position, View view) {
		// The cast relies on the adapter holding QXJCheck items, the only type mapped in initView.
		onCheckItemEvent(type, (QXJCheck) data, position, view);
	}

	public void onCheckItemEvent(int type, QXJCheck check, int position, View view) {

	}
}
