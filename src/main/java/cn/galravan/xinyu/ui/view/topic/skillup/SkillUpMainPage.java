/*
 * Runs the skill-up home screen: a category pager above a two-column video grid with paged
 * loading, plus a title search. onLoadingTask requests page 1. Responses arrive in
 * onInvalidateListAndMore, and onPageLoaded either rebuilds the screen for page 1 or appends a
 * later page. It also stores the page number and time marker that the next load-more request sends
 * back. Typed queries are debounced on a scheduled thread pool, and only the latest text reaches
 * the presenter. Search results come back through onInvalidateView. The pool is shut down in
 * onDestroy, so pending searches die with the activity.
 */
package cn.galravan.xinyu.ui.view.topic.skillup;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.base.element.SearchResult;
import cn.melvavio.support.layer.SearchLayer;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.SkillAction;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.model.entity.element2list.SkillData;
import cn.galravan.xinyu.model.entity.element2list.SkillSearchTitleData;
import cn.galravan.xinyu.ui.helper.ActionPagerHelper;
import cn.galravan.xinyu.ui.presenter.SkillPresenter;
import cn.galravan.xinyu.ui.view.adapter.skillup.itemview.SkVideoIV2;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SkillPresenter.class)
public class SkillUpMainPage extends BaseActivity<SkillPresenter> implements
		ItemEventListener<Object>,
		XCallBack2Paging {

	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.appbar)
	AppBarLayout mAppBarLayout;
	@BindView(R.id.vp_actions)
	ViewPager mVpActions;
	@BindView(R.id.ll_action_root)
	LinearLayout mLlActionRoot;
	@BindView(R.id.tv_title)
	TextView mTvCommend;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;
	@BindView(R.id.collapsing_toolbar_layout)
	CollapsingToolbarLayout mCollapsingToolbarLayout;
	@BindView(R.id.search_layer)
	SearchLayer mSearchLayer;
	@BindView(R.id.v_indicator)
	IndicatorView mVIndicator;
	@BindView(R.id.load_more)
	MaterialLoadMoreLayout mLoadMoreLayout;

	/**
	 * page is the next page to request, set to the loaded page plus one, and starts at 0. time is
	 * the marker from the latest response and stays null before the first load.
	 */
	int page;
	String time;

	RecyclerMultiAdapter adapter;

	/**
	 * Holds the latest non-empty search text. The UI thread writes it and SearchTask reads it on a
	 * pool thread.
	 */
	String query;

	/**
	 * Every keystroke schedules one task here. Earlier tasks are never cancelled; they simply do
	 * nothing once the text has moved on.
	 */
	ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(10);

	@Override public void onInvalidateListAndMore(Object data, String tag, int page) {
		onPageLoaded((DataPattern<SkillData>) data, tag, page);
	}

	/**
	 * Only SkillSearchTitleData is handled; any other payload is ignored. An empty result list
	 * switches the search layer to its empty state instead of showing results.
	 */
	@Override public void onInvalidateView(Object data, Object merge) {

		if (data instanceof SkillSearchTitleData) {
			SkillSearchTitleData dp = (SkillSearchTitleData) data;
			List<SearchResult> resultList = dp.getVideos();

			if (ListUtils.isEmpty(resultList)) {
				mSearchLayer.showEmptyState();
			} else {
				mSearchLayer.setSearchResult(resultList);
			}

			hideWaitDialog();
		}

	}

	@Override public void onInvalidateUI(Object data, String merge) {
		onPageUpdate((DataPattern<SkillData>) data, merge);
	}

	@Override protected CharSequence getTitleName() {
		return "能力提升";
	}

	@Override protected int getLayoutResId() {
		return R.layout.skill_up_main;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, SkillUpMainPage.class);
	}

	@Override protected void initView() {
		mCollapsingToolbarLayout.setTitleEnabled(false);

		mRvContent.setLayoutManager(new GridLayoutManager(this, 2));
		mRvContent.addItemDecoration(new PicsItemDecoration(this, 2, 4));

		adapter = SmartAdapter.empty().map(SkillVideo.class, SkVideoIV2.class)
				.listener(this)
				.into(mRvContent);

		mTvCommend.setText("推荐");
		// The screen shows the loading state until page 1 arrives or an error replaces it.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override protected void setUpToolbarView() {
		super.setUpToolbarView();
		setUpToolbarIndicator();
	}

	@Override protected void setUpListener() {

		// Load-more starts enabled and is switched off once a later page comes back with no
		// videos.
		mLoadMoreLayout.setLoadMore(true);
		mLoadMoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {

			@Override public void onLoadMore(MaterialLoadMoreLayout layout) {
				loadNextPage();
			}
		});

		mSearchLayer.setOnItemClickListener(this);

		// Tapping the error view retries from page 1, not from the page that failed.
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
				.setOnClickListener(v -> {
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
					onLoadingTask();
				});
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.menu_search, menu);

		final MenuItem menuItem = menu.findItem(R.id.action_search);
		final SearchView searchView = (SearchView) menuItem.getActionView();
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

		// The searchable info is looked up for this same activity component.
		searchView.setSearchableInfo(searchManager.getSearchableInfo(
				new ComponentName(this, SkillUpMainPage.class)));

		SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
			@Override public boolean onQueryTextChange(String s) {
				Logger.d("onQueryTextChange", s);
				// Non-empty text is recorded and a delayed search is scheduled. Cleared text
				// empties the search layer at once, with no delay.
				if (!StringUtils.isEmpty(s)) {
					query = s;
					scheduleSearch(s);
				} else {
					mSearchLayer.clearResults();
				}
				return false;
			}

			@Override public boolean onQueryTextSubmit(String s) {
				Logger.d("onQueryTextSubmit", s);
				// Submit only collapses the search view. Returning false leaves SearchView's
				// default submit handling in place.
				menuItem.collapseActionView();
				return false;
			}
		};

		searchView.setOnSearchClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// Opening the search hides the action pager and the grid behind the search layer;
				// closing the search restores both.
				mLlActionRoot.setVisibility(View.GONE);
				mRvContent.setVisibility(View.GONE);
				mSearchLayer.show();
			}
		});
		searchView.setOnCloseListener(new SearchView.OnCloseListener() {
			@Override public boolean onClose() {
				mLlActionRoot.setVisibility(View.VISIBLE);
				mRvContent.setVisibility(View.VISIBLE);
				mSearchLayer.hide();
				return false;
			}
		});
		searchView.setOnQueryTextListener(textChangeListener);

		return super.onCreateOptionsMenu(menu);
	}

	private void setupActions(List<SkillAction> resource) {
		ActionPagerHelper.setupSkillPager(this, mVpActions,
				mVIndicator, resource, this);
	}

	@Override protected void onLoadingTask() {
		loadFirstPage();
	}

	private void loadFirstPage() {
		getPresenter().loadFirstPage("skill_up",
				null,
				null);
	}

	private void loadNextPage() {
		getPresenter().loadNextPage("skill_up",
				null,
				page,
				time,
				null);
	}

	// debounce: search only if the query is unchanged after the delay
	private void scheduleSearch(String k) {
		// For example, typing "a" and then "ab" 200 ms apart schedules two tasks. At 800 ms the
		// "a" task sees the query is now "ab" and skips. At 1000 ms the "ab" task finds its text
		// still current and searches.
		schedule(new SearchTask(k), 800L);
	}

	/**
	 * The returned future is not kept by scheduleSearch.
	 */
	private ScheduledFuture<?> schedule(Runnable task, long delayMS) {
		return scheduler.schedule(task, delayMS, TimeUnit.MILLISECONDS);
	}

	/**
	 * Code 1001 opens the second-level page for a category action or the detail page for a video,
	 * with type 0. Code 1014 comes from the search layer and is cast to SearchResult.
	 */
	@Override public void onViewEvent(int t, Object data, int position, View v) {
		switch (t) {
			case 1001:
				if (data instanceof SkillAction) {
					SkillAction action = (SkillAction) data;
					navigator.toSkillUpTwoPage(this, action);
				} else if (data instanceof SkillVideo) {
					SkillVideo sv = (SkillVideo) data;
					navigator.toSkillDetailPage(this, sv, 0);
				}
				break;
			case 1014:
				SearchResult sr = (SearchResult) data;
				navigator.toSkillDetail4SearchPage(this, sr, 0);
				break;
		}
	}

	/**
	 * The time marker is refreshed on every page. Page 1 rebuilds the category pager, replaces the
	 * grid items and shows content. A later page with no videos turns load-more off and shows a
	 * no-data message; otherwise its videos are appended. Either way, the load-more spinner is
	 * finished. Loading page 3, for example, sets page to 4 for the next request.
	 */
	public void onPageLoaded(DataPattern<SkillData> data,
							 String query,
							 int page) {
		this.time = data.getTime();
		SkillData skillData = data.getData();
		if (page == 1) {
			setupActions(skillData.getClassies());
			adapter.setItems(skillData.getVideos());
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			if (ListUtils.isEmpty(skillData.getVideos())) {
				mLoadMoreLayout.setLoadMore(false);
				showInfo(R.string.common_no_data);
			} else {
				adapter.addItems(skillData.getVideos());
			}
			mLoadMoreLayout.finishLoadMore();
		}
		this.page = page + 1;
	}

	public void onPageUpdate(DataPattern<SkillData> data,
							 String query) {
	}

	/**
	 * The wait dialog is hidden first, because a failed search may have shown it. The state view
	 * is passed so the error helper can update the screen.
	 */
	@Override public void onError(Throwable e, int what) {
		hideWaitDialog();
		resultErrorHelper.handler(this, mMultiStateView, null, what, e);

	}

	/**
	 * shutdownNow interrupts running tasks and drops delayed ones, so no queued search reaches the
	 * presenter after destruction.
	 */
	@Override protected void onDestroy() {
		scheduler.shutdownNow();
		super.onDestroy();
	}

	/**
	 * Carries the text it was scheduled for. Comparing it with query at run time is what drops
	 * stale keystrokes.
	 */
	private class SearchTask implements Runnable {

		String k;

		public SearchTask(String k) {
			this.k = k;
		}

		@Override
		public void run() {
			// Runs on a pool thread, so the presenter call starts off the UI thread.
			if (k != null && k.equals(query))
				getPresenter().loadFirstPage("search_result_4_title",
						"",
						k);
		}
	}

}
