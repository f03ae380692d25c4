/*
 * Searches skill videos for a query taken from a search intent and shows the results in a vertical
 * list with pull-to-refresh and load-more paging. The query is stored by handleIntent, either at
 * start-up through getIntentData or later through onNewIntent. loadFirstPage and loadPage ask the
 * presenter for a page, and the presenter answers through onInvalidateListAndMore, which hands the
 * response to handleListData. searchQuery, lastTime and page hold the state shared between
 * requests and responses. Errors come back through onError.
 */
package cn.galravan.xinyu.ui.view.topic.skillup;

import android.app.SearchManager;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.model.entity.element2list.SkillData;
import cn.galravan.xinyu.ui.presenter.SkillPresenter;
import cn.galravan.xinyu.ui.view.adapter.skillup.itemview.SKAboutVideoIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:
 * 搜索技能
 */
@RequiresPresenter( SkillPresenter.class )
public class SkillUpSearchPage extends BaseActivity<SkillPresenter> implements
		ViewEventListener,
		XCallBack2Paging {

	/**
	 * Filled from the layout by SkillUpSearchPage_ViewBinding.
	 */
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout mRefreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRv4Content;

	/**
	 * Set only from ACTION_SEARCH intents and sent with every page request; it stays null until
	 * such an intent arrives.
	 */
	String searchQuery;
	/**
	 * Time value of the latest response, with null or empty turned into ""; next-page requests
	 * send it back to the presenter.
	 */
	String lastTime;

	RecyclerMultiAdapter adapter;
	/**
	 * Next page to request. It starts at 1, and handleListData sets it to one past the page that
	 * arrived: after page 1 it becomes 2.
	 */
	int page = 1;

	/**
	 * Presenter callback for list responses; page is the page number that was loaded.
	 */
	@Override
	public void onInvalidateListAndMore(Object pattern, String action, int page) {
		handleListData(( DataPattern<SkillData> ) pattern, action, page);
	}

	@Override
	public void onInvalidateUI(Object pattern, String action) {
		handleUiData(( DataPattern<SkillData> ) pattern, action);
	}

	/**
	 * Events from SKAboutVideoIV item views; the item data is cast to SkillVideo before dispatch.
	 */
	@Override
	public void onViewEvent(int eventType, Object data, int position, View view) {
		handleViewEvent(eventType, ( SkillVideo ) data, position, view);
	}

	@Override
	protected CharSequence getTitleName() {
		return getString(R.string.search_course);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.common_list_page;
	}

	@Override
	protected void initView() {
		mRv4Content.setLayoutManager(new LinearLayoutManager(this));
		mRv4Content.addItemDecoration(new SpacesItemDecoration(this, 8.0F));
		// Maps each SkillVideo item to an SKAboutVideoIV view and reports its events to this
		// activity through onViewEvent.
		adapter = SmartAdapter.empty()
				.map(SkillVideo.class, SKAboutVideoIV.class)
				.listener(this)
				.into(mRv4Content);
	}

	@Override
	protected void getIntentData() {
		handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// A search intent sent to the running activity replaces the query, and the list then
		// reloads from page 1. Any other intent reloads with the previous query.
		handleIntent(intent);
		onLoadingTask();
	}

	/**
	 * Only a search intent changes the query. Any other intent keeps the previous one. A new
	 * intent stores the query here, and onNewIntent then loads its first page.
	 */
	private void handleIntent(Intent intent) {
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			searchQuery = intent.getStringExtra(SearchManager.QUERY);
		}
	}

	@Override
	protected void setUpListener() {
		mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Load-more may have been turned off after an empty page or error code 100, so
				// refresh turns it back on before reloading page 1.
				mRefreshLayout.setLoadMore(true);
				loadFirstPage();
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				loadPage(page);
			}
		});

		// Tapping the error view shows the loading state and reloads from page 1.
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
				.setOnClickListener(v -> {
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
					onLoadingTask();
				});
	}

	@Override
	protected void onLoadingTask() {
		loadFirstPage();
	}

	@Override
	public void networkRetry() {
		// page is still 1 only until a first page arrives, so the retry starts over. After that it
		// repeats the next-page request.
		if (page == 1) {
			loadFirstPage();
		} else {
			loadPage(page);
		}
	}

	private void loadFirstPage() {
		// The first-page request passes the fixed id 1014, an empty second argument and the query.
		// No time value is sent.
		getPresenter().loadFirstPage(
				String.valueOf(1014),
				"", searchQuery);
	}

	/**
	 * lastTime from the previous response goes with the requested page number and the query.
	 */
	private void loadPage(int nextPage) {
		getPresenter().loadNextPage(
				String.valueOf(1014),
				"", nextPage,
				lastTime, searchQuery);
	}

	public void handleViewEvent(int eventType, SkillVideo data, int position, View view) {
		switch (eventType) {
		// Event 1001 opens the detail page for the tapped video with mode 1. Other event types are
		// ignored.
		case 1001:
			navigator.toSkillDetailPage(this, data, 1);
			break;
		}
	}

	@Override
	public void onInvalidateView(Object pattern, Object action) {

	}

	@SuppressWarnings("unchecked")
	public void handleListData(DataPattern<SkillData> pattern, String action, int page) {
		lastTime = pattern.getTime();
		// A missing time is stored as "" so the next request never sends null.
		lastTime = TextUtils.isEmpty(lastTime) ? "" : lastTime;
		// Page 1 replaces the whole list, ends the refresh and switches from the loading or error
		// state to content.
		if (page == 1) {
			adapter.setItems(pattern.getData()
					.getVideos());
			mRefreshLayout.finishRefresh();
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			// An empty later page turns load-more off, and only a pull-to-refresh turns it back
			// on.
			if (ListUtils.isEmpty(pattern.getData()
					.getVideos())) {
				mRefreshLayout.setLoadMore(false);
				mRefreshLayout.finishRefreshLoadMore();
			} else {
				adapter.addItems(pattern.getData()
						.getVideos());
				mRefreshLayout.finishRefreshLoadMore();
			}
		}
		// The counter advances even on an empty page. If page 3 comes back empty, page becomes 4,
		// but load-more stays off.
		this.page = page + 1;
	}

	public void handleUiData(DataPattern<SkillData> pattern, String action) {

	}

	@Override
	public void onError(Throwable e, int type) {
		// Error code 100 ends the load-more spinner and turns load-more off without an error view.
		// Every other code goes to resultErrorHelper with the state view and refresh layout.
		switch (ExceptionHandler.handleException(e).getErrCode()) {
		case 100:
			mRefreshLayout.finishRefreshLoadMore();
			mRefreshLayout.setLoadMore(false);
			break;
		default:
			resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout, type, e);
			break;
		}
	}
}
