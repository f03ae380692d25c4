/*
 * Shows a skill page: a header pager of skill actions above a two-column grid of videos, loaded
 * page by page through the presenter, plus a search box that opens a search layer over the page.
 * The lifecycle hooks set the title from the intent id, build the grid and start the first load.
 * List results return through onInvalidateListAndMore and search results through onInvalidateView.
 * Typing is debounced on a scheduled executor: each change records the latest text and schedules a
 * task that queries only if its text is still the latest. pageIndex and pageTime carry paging
 * state between the callbacks and the presenter fields, which are set before each start call.
 */
package cn.galravan.xinyu.ui.view.skillup;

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
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.common.ListUtils;
import cn.melvavio.support.util.common.StringUtils;
import cn.melvavio.support.layer.SearchLayer;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.mvp.helper.SkillActionHelper;
import cn.galravan.xinyu.mvp.presenter.SkillUpPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.SkillAction;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.model.entity.element2list.SkillData;
import cn.galravan.xinyu.model.entity.element2list.SkillSearchTitleData;
import cn.galravan.xinyu.ui.adapter.skillup.itemview.SkVideoIV2;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SkillUpPresenter.class)
public class SkillUpMainPage extends BaseActivity<SkillUpPresenter>
		implements ItemClickListener<Object>, XCallBackPlus<SlxyDataPattern<SkillData>> {
	@BindView(R.id.vp_actions)
	ViewPager mVpActions;
	@BindView(R.id.v_indicator)
	IndicatorView mVIndicator;
	@BindView(R.id.collapsing_toolbar_layout)
	CollapsingToolbarLayout mCollapsingToolbarLayout;
	@BindView(R.id.appbar)
	AppBarLayout mAppBarLayout;
	@BindView(R.id.ll_action_root)
	LinearLayout mLlActionRoot;
	@BindView(R.id.tv_title)
	TextView mTvCommend;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.load_more)
	MaterialLoadMoreLayout mLoadMoreLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;
	@BindView(R.id.search_layer)
	SearchLayer mSearchLayer;


	/**
	 * Built in initView to render SkillVideo items with SkVideoIV2; its items are replaced on the
	 * first page and appended on later pages.
	 */
	RecyclerMultiAdapter adapter;

	/**
	 * Param:String id
	 */
	String activityId;
	/**
	 * Next page to request; onLoadingTask resets it to 1, and each result sets it to the loaded
	 * page plus one.
	 */
	int pageIndex;
	/**
	 * Time value from the last response, sent back with the next request.
	 */
	String pageTime;

	/**
	 * 以下的两个变量用于在输入时减少网络请求线程次数
	 */
	String searchQuery;
	/**
	 * Pending search tasks run here; onDestroy stops it with shutdownNow, so queued searches are
	 * dropped.
	 */
	ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(10);

	/**
	 * 只有在输入停止800毫秒后才执行查询方法
	 */
	private void postSearch(String keyword) {
		// Each keystroke queues its own task and the returned future is not kept; debouncing comes
		// from SearchRunnable comparing its keyword with searchQuery when it fires, not from
		// cancelling earlier tasks.
		schedule(new SearchRunnable(keyword), 800);
	}

	@Override
	protected void onDestroy() {
		// Cancels queued SearchRunnables so none of them calls the presenter after the page is
		// gone.
		scheduler.shutdownNow();
		super.onDestroy();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.skill_up_main;
	}

	@Override
	protected void getIntentData() {// 获取[Intent]中的参数
		// The id put in by createIntent; getTitleName also returns it as the page title.
		activityId = getIntent().getStringExtra(INTENT_EXTRA_ID);
	}

	@Override
	protected CharSequence getTitleName() {
		return activityId;
	}

	@Override
	protected void initView() {
		mCollapsingToolbarLayout.setTitleEnabled(false);
		// Two spans per row; the decoration is given the same column count of 2 and a spacing of
		// 8.
		mRvContent.setLayoutManager(new GridLayoutManager(this, 2));
		mRvContent.addItemDecoration(new PicsItemDecoration(this, 2, 8));

		adapter = AdapterBuilder.builder()
				.item(SkillVideo.class, SkVideoIV2.class)
				.with(this)
				.into(mRvContent);

		mTvCommend.setText("推荐");

		// The loading state stays until the first page arrives in onInvalidateListAndMore or
		// onError passes the state view to the error helper.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_search, menu);

		// Associate searchable configuration with the SearchView
		final MenuItem menuItem = menu.findItem(R.id.action_search);
		SearchView searchView = (SearchView) menuItem.getActionView();
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		// Ties the SearchView to the searchable configuration registered for this activity's
		// component.
		searchView.setSearchableInfo(searchManager
				.getSearchableInfo(new ComponentName(this, SkillUpMainPage.class)));

		SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String newText) {
				Logger.d("onQueryTextChange", newText);
				// Empty text clears the search layer instead of scheduling a query.
				if (!StringUtils.isEmpty(newText)) {
					searchQuery = newText;
					postSearch(newText);
				} else {
					mSearchLayer.clear();
				}
				// Returning false leaves the SearchView to its default handling.
				return false;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				Logger.d("onQueryTextSubmit", query);
				// Collapsing the action view closes the search box; returning false then lets the
				// SearchView run its default submit handling.
				menuItem.collapseActionView();
				return false;
			}
		};

		searchView.setOnSearchClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opening search hides the action header and the grid so the search layer is shown
				// alone; onClose below restores both.
				mLlActionRoot.setVisibility(View.GONE);
				mRvContent.setVisibility(View.GONE);
				mSearchLayer.show();
			}
		});

		searchView.setOnCloseListener(new SearchView.OnCloseListener() {
			@Override
			public boolean onClose() {
				mLlActionRoot.setVisibility(View.VISIBLE);
				mRvContent.setVisibility(View.VISIBLE);
				mSearchLayer.hide();

				return false;
			}
		});

		searchView.setOnQueryTextListener(listener);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onError(Throwable error, int loadType) {
		hideWaitDialog();
		// The wait dialog is closed first; the helper then updates mMultiStateView for this load
		// type, with no refresh layout passed.
		resultErrorHelper.handler(this, mMultiStateView, null, loadType, error);
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern<SkillData> data, int loadType) {

	}

	@Override
	public void onInvalidateView(Object p1, Object p2) {
		// Only search-title results are handled here; any other p1 is ignored.
		if (p1 instanceof SkillSearchTitleData) {
			List<SearchResult> searchResults = ((SkillSearchTitleData) p1).getVideos();
			// An empty or missing result list clears the earlier results so old matches are not
			// left on screen.
			if (ListUtils.isEmpty(searchResults)) {
				mSearchLayer.clearResult();
			} else {
				mSearchLayer.setSearchResult(searchResults);
			}
			hideWaitDialog();
		}
	}

	@Override
	protected void onLoadingTask() {
		// Restarts from the first page, which replaces the grid in onInvalidateListAndMore.
		pageIndex = 1;
		loadData(pageIndex);
	}

	@Override
	protected void setUpListener() {
		mLoadMoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
			@Override
			public void onLoadMore(MaterialLoadMoreLayout materialLoadMoreLayout) {
				// Requests pageIndex, which the last result already advanced to the next page.
				loadData(pageIndex);
			}
		});

		// Clicks on search results arrive in onItemClick on this page.
		mSearchLayer.setOnItemClickListener(this);

		// Retrying from the error view shows loading again and reloads from page 1.
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		});
	}

	@Override
	protected void setUpToolbarView() {
		super.setUpToolbarView();
		setUpToolbarIndicator();
	}

	public static Intent createIntent(Context context, String id) {
		Intent intent = new Intent(context, SkillUpMainPage.class);
		intent.putExtra(INTENT_EXTRA_ID, id);
		return intent;
	}

	private void showActions(List<SkillAction> mActions) {
		// This page is passed as the click listener, so action clicks also land in onItemClick.
		SkillActionHelper.bind(this, mVpActions, mVIndicator, mActions, this);
	}

	private void loadData(int loadType) {
		// The presenter reads these public fields when started, so they must be set before start;
		// despite its name, loadType is the page number here.
		getPresenter().pageTime = pageTime;
		getPresenter().pageIndex = loadType;
		// Request id 2 is the list request; loadSearchData uses id 5 together with a keyword.
		getPresenter().start(2);
	}

	private void loadSearchData(String query, int loadType) {
		// Search requests page 1 when called from SearchRunnable and shares pageTime with the list
		// paging.
		getPresenter().keyword = query;
		getPresenter().pageTime = pageTime;
		getPresenter().pageIndex = loadType;
		getPresenter().start(5);
	}

	private ScheduledFuture<?> schedule(Runnable command, long delayMilliseconds) {
		return scheduler.schedule(command, delayMilliseconds, TimeUnit.MILLISECONDS);
	}

	@Override
	public void onItemClick(int itemType, Object item, int position, View view) {
		// Only item type 1001 navigates: actions open the second-level skill page, videos open the
		// detail page, and any other item class does nothing.
		if (itemType == 1001) {
			if (item instanceof SkillAction) {
				SkillAction skillAction = (SkillAction) item;
				navigator.toSkillUpTwoPage(this, skillAction);
			} else if (item instanceof SkillVideo) {
				SkillVideo skillVideo = (SkillVideo) item;
				navigator.toNewSkillDetailPage(this, skillVideo);
			}
		}
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern<SkillData> data, int reqId, int loadType) {
		// Stored first so that the next request sends this response's time.
		pageTime = data.getTime();
		SkillData skillData = data.getData();
		// loadType 1 is a first page: it fills the header actions, replaces the videos and shows
		// the content state.
		if (loadType == 1) {
			showActions(skillData.getClassies());
			adapter.setItems(skillData.getVideos());
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			// An empty later page turns load-more off and shows the no-data message; the load-more
			// spinner is finished in both branches.
			if (ListUtils.isEmpty(skillData.getVideos())) {
				mLoadMoreLayout.setLoadMore(false);
				showInfo(R.string.common_no_data);
			} else {
				adapter.addItems(skillData.getVideos());
			}
			mLoadMoreLayout.finishLoadMore();
		}
		// For example, a result for page 1 sets pageIndex to 2, so the next load-more asks for
		// page 2.
		pageIndex = loadType + 1;
	}

	/**
	 * 延迟执行的搜索任务：仅当关键字仍是最新输入时才发起查询
	 */
	private class SearchRunnable implements Runnable {

		/**
		 * The text that was typed when this task was queued.
		 */
		String keyword;

		public SearchRunnable(String keyword) {
			this.keyword = keyword;
		}

		@Override
		public void run() {
			// For example, typing "ab" then "abc" within 800 ms: the "ab" task finds searchQuery
			// is "abc" and does nothing, and only the "abc" task queries page 1.
			if (keyword != null) {
				if (keyword.equals(searchQuery)) {
					loadSearchData(keyword, 1);
				}
			}
		}
	}
}
