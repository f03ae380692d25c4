/*
 * Shows a list of the applications the current user started, with pull-to-refresh and load-more,
 * and opens an item's detail page on click. onLoadingTask and pull-to-refresh request page 1, and
 * load-more requests the page held in pageIndex. Each answer comes back through
 * onInvalidateListAndMore into onListLoaded, which replaces or appends items and then advances
 * pageIndex. The multi-state view starts in loading and switches to content on the first page.
 * Failures go to the shared error helper along with the state view and the refresh layout.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyByMe;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.ApplyByMeIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class MyCreatedApplyPage extends BaseActivity<PartyPresenter>
		implements ViewEventListener, XCallBack2Paging {

	@BindView(R.id.toolbar_fake) ConstraintLayout mFakeToolbar;
	@BindView(R.id.recycler_view) RecyclerView mRvContent;
	@BindView(R.id.refresh_layout) MaterialRefreshLayout refreshLayout;
	@BindView(R.id.multiStateView) MultiStateView multiStateView;

	RecyclerMultiAdapter adapter;
	/**
	 * The next page to request. It is set to 1 before a fresh load and raised by one only in
	 * onListLoaded, so after a failed load the next load-more asks for the same page again.
	 */
	int pageIndex;

	@Override
	public void onViewEvent(int eventId, Object item, int position, View view) {
		onItemClick(eventId, (ApplyByMe) item, position, view);
	}

	@Override
	public void onInvalidateListAndMore(Object data, String method, int page) {
		onListLoaded((DataPattern) data, method, page);
	}

	@Override
	public void onInvalidateUI(Object data, String method) {
		handleResult((DataPattern) data, method);
	}

	@Override
	public void onInvalidateView(Object data, Object extra) {

	}

	public static Intent newIntent(Context context) {
		return new Intent(context, MyCreatedApplyPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_common_state_list;
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "我发起的");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		// ApplyByMeIV draws each ApplyByMe item. Because this page is the listener, the item
		// views' events reach onViewEvent.
		adapter = SmartAdapter.empty()
				.map(ApplyByMe.class, ApplyByMeIV.class)
				.listener(this)
				.into(mRvContent);
		// 先显示加载中，数据加载完成后再显示内容
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				refreshLayout.setLoadMore(true);
				pageIndex = 1;
				loadPage(pageIndex);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				loadPage(pageIndex);
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		pageIndex = 1;
		loadPage(pageIndex);
	}

	private void loadPage(int page) {
		getPresenter().loadMyCreatedApplyList(page);
	}

	/**
	 * Event 1001 opens the detail page for the item's id; any other event id is ignored.
	 */
	public void onItemClick(int eventId, ApplyByMe data, int position, View view) {
		switch (eventId) {
			case 1001:
				navigator.toApplyDetailPage(this, data.getId());
				break;
		}
	}

	public void onListLoaded(DataPattern data, String method, int page) {
		// Page 1 replaces the adapter's items, ends the refresh and shows content; later pages are
		// appended and end the load-more. Example: after the first load pageIndex is 2, a
		// load-more asks for page 2 and leaves it at 3, and a pull-to-refresh sets it back to 1.
		List<ApplyByMe> nodes = (List<ApplyByMe>) data.getData();
		if (page == 1) {
			adapter.setItems(nodes);
			refreshLayout.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(nodes);
			refreshLayout.finishRefreshLoadMore();
		}
		pageIndex++;
	}

	/**
	 * Every request this page makes is a list request, so single-result callbacks need no
	 * handling.
	 */
	public void handleResult(DataPattern data, String method) {

	}

	@Override
	public void onError(Throwable error, int code) {
		resultErrorHelper.handler(this, multiStateView, refreshLayout, code, error);
	}
}
