/*
 * Pages of articles come from FeedPresenter2 and fill a RecyclerView inside a MultiStateView. A
 * load can start in four ways: lazyLoad once the fragment is prepared and visible, a pull on the
 * list, a pull on the empty view, or a tap on the error view. Pages come back in
 * onInvalidateListAndMore and go into the adapter through showArticleList, and failures come back
 * in onError. lazyLoad and showArticleList both use the adapter, which initView creates, so
 * initView has to run before either of them.
 */
package cn.galravan.xinyu.ui.view.topic.original;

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
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.ArticleList;
import cn.galravan.xinyu.ui.presenter.FeedPresenter2;
import cn.galravan.xinyu.ui.view.adapter.original.itemview.ArticleItemView;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * List of original articles that loads lazily and supports pull-to-refresh and load-more; an
 * article opens its detail page.
 */
@RequiresPresenter(FeedPresenter2.class)
public class ArticleFragment extends LazyFragment<FeedPresenter2> implements
		ItemEventListener, XCallBack2Paging {

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	@BindView(R.id.refresh)
	MaterialRefreshLayout refresh;

	@BindView(R.id.empty_refresh)
	MaterialRefreshLayout mRefreshView4Empty;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	/**
	 * Built in initView with a single mapping, Article to ArticleItemView, and this fragment as
	 * the item listener; it is null until then.
	 */
	RecyclerMultiAdapter adapter;

	/**
	 * The cast assumes a DataPattern, so any other object throws ClassCastException here.
	 */
	@Override
	public void onInvalidateListAndMore(Object data, String tag, int loadType) {
		//noinspection unchecked
		showArticleList((DataPattern<ArticleList>) data, tag, loadType);
	}

	@Override
	public void onInvalidateUI(Object data, String tag) {
		//noinspection unchecked
		onDataUpdated((DataPattern<ArticleList>) data, tag);
	}

	@Override
	public void onViewEvent(int EventType, Object data, int position, View view) {
		// The payload is cast to Article, which is the only class mapped in the adapter.
		handleItemEvent(EventType, (ArticleList.Article) data, position, view);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.atlas_list;
	}

	@Override
	protected void initView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter = SmartAdapter.builder()
				.map(ArticleList.Article.class, ArticleItemView.class)
				.listener(this)
				.into(recyclerView);
	}

	@Override
	protected void lazyLoad() {
		if (!isPrepared || !isVisible) {
			return;
		}
		// The state view and the adapter decide whether a load is due; when it is not, the item
		// count is logged and nothing is fetched.
		if (!canLoadData(multiStateView, adapter)) {
			Logger.d("不需要加载数据||" + adapter.getItemCount());
			return;
		}
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		onLoadingTask();
	}

	@Override
	protected void setUpListener() {
		refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				onLoadingTask();
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Asks the presenter for the following page instead of reloading from the start.
				getPresenter().loadMoreArticles();
			}
		});

		// The empty-state layout only refreshes; it has no load-more handler.
		mRefreshView4Empty.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				onLoadingTask();
			}
		});

		// Retries the first load, switching back to the loading state before the request goes out.
		multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(view -> {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		});
	}

	@Override
	protected void onLoadingTask() {
		getPresenter().refreshArticles();
	}

	public void handleItemEvent(int EventType, ArticleList.Article data, int position, View view) {
		switch (EventType) {
			// Event 1001 from an item opens that article's detail page.
			case 1001:
				// Passes the article's id and title; any other event code falls through and is
				// ignored.
				navigator.navigateToArticleDetailPage(getActivity(), data.getId(), data.getTitle(), "0");
				break;
		}
	}

	@Override
	public void onInvalidateView(Object data, Object tag) {

	}

	public void showArticleList(DataPattern<ArticleList> data, String tag, int loadType) {
		// 1 means a refresh, anything else appends a further page
		if (loadType == 1) {
			// Example: loadType 1 replaces all rows with the page's list and stops the pull-down
			// spinner. loadType 2 appends the list after the existing rows and stops the load-more
			// footer.
			adapter.setData(data.getData().getList());
			refresh.finishRefresh();
		} else {
			adapter.addData(data.getData().getList());
			refresh.finishLoadMore();
		}
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	public void onDataUpdated(DataPattern<ArticleList> data, String tag) {

	}

	@Override
	public void onError(Throwable error, int errorFrom) {
		// Finished here because the error helper is given only the main refresh layout.
		mRefreshView4Empty.finishRefresh();
		resultErrorHelper.handler(getActivity(), multiStateView, refresh,
				errorFrom, error);
	}
}
