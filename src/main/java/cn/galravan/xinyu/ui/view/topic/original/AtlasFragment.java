/*
 * Shows atlases in a two-column grid with pull-to-refresh and load-more, and opens an atlas's
 * detail page when its item is tapped. Loading starts lazily once the fragment is prepared and
 * visible. Refresh, the empty-state refresh and the error view all call refreshAtlases, while
 * load-more calls loadMoreAtlases. Presenter pages return through onInvalidateListAndMore to
 * showAtlasList, which replaces or appends items by loadType. Errors go to resultErrorHelper
 * together with the state view and the refresh layout.
 */
package cn.galravan.xinyu.ui.view.topic.original;

import android.support.v7.widget.GridLayoutManager;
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
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.AtlasList;
import cn.galravan.xinyu.ui.presenter.FeedPresenter2;
import cn.galravan.xinyu.ui.view.adapter.original.itemview.AtlasItemView;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(FeedPresenter2.class)
public class AtlasFragment extends LazyFragment<FeedPresenter2> implements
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
	 * Built in initView; lazyLoad also passes it to canLoadData to decide whether a load is
	 * needed.
	 */
	RecyclerMultiAdapter adapter;

	@Override
	public void onInvalidateListAndMore(Object data, String tag, int loadType) {
		//noinspection unchecked
		showAtlasList((DataPattern<AtlasList>) data, tag, loadType);
	}

	@Override
	public void onInvalidateUI(Object data, String tag) {
		//noinspection unchecked
		onDataUpdated((DataPattern<AtlasList>) data, tag);
	}

	@Override
	public void onViewEvent(int EventType, Object data, int position, View view) {
		handleItemEvent(EventType, (AtlasList.Atlas) data, position, view);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.atlas_list;
	}

	@Override
	protected void initView() {
		// This 2 and the 2 given to the item decoration below should stay equal, so spacing
		// matches the column count.
		recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
		recyclerView.addItemDecoration(new PicsItemDecoration(getActivity(), 2, 10));
		// Only Atlas items are mapped, so item events carry Atlas data, which is what onViewEvent
		// casts to.
		adapter = SmartAdapter.builder()
				.map(AtlasList.Atlas.class, AtlasItemView.class)
				.listener(this)
				.into(recyclerView);
	}

	@Override
	protected void lazyLoad() {
		// Loads only when the inherited prepared and visible flags are both set.
		if (!isPrepared || !isVisible) {
			return;
		}
		// When canLoadData declines, the current list stays and only the item count is logged.
		if (!canLoadData(multiStateView, adapter)) {
			Logger.d("不需要加载数据||" + adapter.getItemCount());
			return;
		}
		// The loading state is shown before the request, so the result or the error can replace
		// it.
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
				getPresenter().loadMoreAtlases();
			}
		});

		// The empty-state layout gets only pull-to-refresh, which reloads from the first page.
		mRefreshView4Empty.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				onLoadingTask();
			}
		});

		// Tapping the error view retries the first-page load behind a loading state.
		multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(view -> {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		});
	}

	@Override
	protected void onLoadingTask() {
		getPresenter().refreshAtlases();
	}

	public void handleItemEvent(int EventType, AtlasList.Atlas data, int position, View view) {
		switch (EventType) {
			// Event 1001 from an atlas item opens that atlas's detail page.
			case 1001:
				navigator.navigateToAtlasDetailPage(getActivity(), data);
				break;
		}
	}

	@Override
	public void onInvalidateView(Object data, Object tag) {

	}

	public void showAtlasList(DataPattern<AtlasList> data, String tag, int loadType) {
		// 1 means a refresh, anything else appends a further page
		if (loadType == 1) {
			// Example: loadType 1 replaces the items and ends the pull indicator; loadType 2
			// appends them and ends the load-more indicator.
			adapter.setData(data.getData().getList());
			refresh.finishRefresh();
		} else {
			adapter.addData(data.getData().getList());
			refresh.finishLoadMore();
		}
		// The content state is set after every successful page, replacing a loading or error
		// state.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	public void onDataUpdated(DataPattern<AtlasList> data, String tag) {

	}

	@Override
	public void onError(Throwable error, int errorFrom) {
		// Ends the empty-state refresh here, because resultErrorHelper is given only the main
		// refresh layout.
		mRefreshView4Empty.finishRefresh();
		resultErrorHelper.handler(getActivity(), multiStateView, refresh,
				errorFrom, error);
	}
}
