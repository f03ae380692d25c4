/*
 * Shows the courses that match a search query in a two-column grid, loading them page by page
 * through a CoursePagingPresenter. The query comes from an ACTION_SEARCH intent. The first page is
 * requested with the query alone, while later pages also pass the page number and the time string
 * returned with the previous page. onInvalidateUI receives each page with its number as the tag
 * string: it replaces or appends items and advances nextPage, which load-more and networkRetry
 * read. Pull-to-refresh and a tap on the error view both restart from the first page.
 */
package cn.galravan.xinyu.ui.view.crouse.sz;

import android.app.SearchManager;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.presenter.CoursePagingPresenter;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.ui.view.adapter.education.itemview.CourseIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CoursePagingPresenter.class)
public class SZSearchPage extends BaseActivity<CoursePagingPresenter>
		implements ItemClickListener<Course>, XCallBack2Paging<DataPattern<List<Course>>> {
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout mRefreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRv4Content;
	RecyclerMultiAdapter courseAdapter;

	/**
	 * Set only by handleIntent, and only for search intents; it is passed to the presenter as it
	 * stands.
	 */
	String query;
	/**
	 * Time string from the most recent page delivered, sent back with every later page request.
	 */
	String lastTime;
	/**
	 * Starts at 1 and becomes the delivered tag plus one, so after page 1 arrives it is 2. If a
	 * request fails, it still names the page that failed.
	 */
	int nextPage = 1;

	private void loadFirstPage() {
		getPresenter().fetchScoreCards(query);
	}

	@Override
	protected void getIntentData() {
		Intent intent = getIntent();
		handleIntent(intent);
	}

	@Override
	protected CharSequence getTitleName() {
		return getString(R.string.search_course);
	}

	@Override
	protected void initView() {
		mRv4Content.setLayoutManager(new GridLayoutManager(this, 2));
		// The span count of 2 here matches the GridLayoutManager above.
		mRv4Content.addItemDecoration(new PicsItemDecoration(this, 2, 4));
		courseAdapter = AdapterBuilder.builder()
				.map(Course.class, CourseIV.class)
				.listener(this)
				.into(mRv4Content);
	}

	@Override
	public void networkRetry() {
		// Repeats whichever request would come next: the first-page call while no page has
		// arrived, otherwise the page that has not yet loaded.
		if (nextPage == 1) {
			loadFirstPage();
		} else {
			loadPage(nextPage);
		}
	}

	@Override
	public void onError(Throwable the, int what) {
		// Error code 100 only stops the load-more spinner and turns load-more off. Every other
		// error goes to the shared helper together with the state view and the refresh layout.
		if (ExceptionHandler.handleException(the).getErrCode() == 100) {
			mRefreshLayout.finishRefreshLoadMore();
			mRefreshLayout.setLoadMore(false);
		} else {
			resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout, what, the);

		}
	}

	@Override
	protected void onLoadingTask() {
		loadFirstPage();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		handleIntent(intent);
	}

	@Override
	protected void setUpListener() {
		mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Load-more is switched back on here because error code 100 may have turned it
				// off.
				SZSearchPage.this.mRefreshLayout.setLoadMore(true);
				loadFirstPage();
			}

			@Override
			public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				loadPage(nextPage);
			}
		});

		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
			// The view moves to the loading state before the first page is requested again.
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		});
	}

	private void handleIntent(Intent intent) {
		// Other intents leave the earlier query in place. A new intent updates the query but does
		// not start a load by itself.
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			query = intent.getStringExtra(SearchManager.QUERY);
		}
	}

	private void loadPage(int page) {
		getPresenter().fetchScoreCardsByName(query, page, lastTime);
	}

	@Override
	public void onItemClick(int viewType, Course data, int position, View target) {
		switch (viewType) {
			// Only view type 1001 opens the course detail page; other types do nothing.
			case 1001:
				navigator.toCommonCourseDetailPage(this, data);
				break;
			default:
				break;
		}
	}

	@Override
	public void onInvalidateUI(DataPattern<List<Course>> obj, String tag) {
		// Stored for every page, before the branch, so the next request always carries the latest
		// time.
		lastTime = obj.getTime();
		// The tag must be a numeric string, or Integer.valueOf throws NumberFormatException. Tag
		// "1" replaces the list and shows the content state. Tag "3" appends its items and sets
		// nextPage to 4.
		if (Integer.valueOf(tag) == 1) {
			courseAdapter.setItems(obj.getData());
			mRefreshLayout.finishRefresh();

			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			courseAdapter.addItems(obj.getData());
			mRefreshLayout.finishRefreshLoadMore();
		}
		nextPage = Integer.valueOf(tag) + 1;
	}

	@Override
	public void onInvalidateListAndMore(DataPattern<List<Course>> obj, String tag, int pageCount) {

	}

	@Override
	public void onInvalidateView(Object obj, Object tag) {

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.common_list_page;
	}
}
