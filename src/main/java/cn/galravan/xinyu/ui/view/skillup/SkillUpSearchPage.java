/*
 * Lists videos that match a search keyword delivered by an ACTION_SEARCH intent, in a
 * pull-to-refresh list with load-more. The keyword is read when the page is created and again in
 * onNewIntent. Each refresh or load-more then copies keyword, pageTime and pageIndex into the
 * presenter and starts request 5. Results come back through onInvalidateListAndMore, which
 * replaces the list on the first page, appends later pages and advances pageIndex.
 */
package cn.galravan.xinyu.ui.view.skillup;

import android.app.SearchManager;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.common.ListUtils;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.mvp.presenter.SkillUpPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.model.entity.element2list.SkillData;
import cn.galravan.xinyu.ui.adapter.skillup.itemview.SKAboutVideoIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SkillUpPresenter.class)
public class SkillUpSearchPage extends BaseActivity<SkillUpPresenter>
		implements ItemClickListener<SkillVideo>, XCallBackPlus<SlxyDataPattern<SkillData>> {
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout mRefreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRv4Content;

	RecyclerMultiAdapter adapter;

	/**
	 * Page to request next; onRefresh resets it to 1 and each result adds one.
	 */
	int pageIndex;
	String pageTime;
	/**
	 * Null until an ACTION_SEARCH intent supplies SearchManager.QUERY.
	 */
	String searchQuery;

	@Override
	protected int getLayoutResId() {
		return R.layout.common_list_page;
	}

	@Override
	protected void getIntentData() {
		handleIntent(getIntent());
	}

	@Override
	protected CharSequence getTitleName() {
		return getString(R.string.search_course);
	}

	@Override
	protected void initView() {
		mRv4Content.setLayoutManager(new LinearLayoutManager(this));
		// Puts a spacing of 8.0 between rows.
		mRv4Content.addItemDecoration(new SpacesItemDecoration(this, 8.0F));

		adapter = AdapterBuilder.builder()
				.item(SkillVideo.class, SKAboutVideoIV.class)
				.with(this)
				.into(mRv4Content);
	}

	@Override
	public void onError(Throwable error, int loadType) {
		// Error code 100 from ExceptionHandler is handled as the end of the list, so load-more
		// stops and is turned off; every other code goes to the shared helper.
		if (ExceptionHandler.handleException(error).getErrCode() != 100) {
			resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout, loadType, error);
		} else {
			mRefreshLayout.finishLoadMore();
			mRefreshLayout.setLoadMore(false);
		}
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern<SkillData> data, int loadType) {

	}

	@Override
	public void onInvalidateView(Object p1, Object p2) {

	}

	@Override
	protected void onLoadingTask() {
		// Triggers onRefresh through the refresh layout rather than loading directly.
		mRefreshLayout.startRefresh();
	}

	/**
	 * A new search sent to this page updates searchQuery and reloads the list for it.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		handleIntent(intent);
		onLoadingTask();
	}

	@Override
	protected void setUpListener() {
		mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// A refresh turns load-more back on after an empty page or error code 100 turned
				// it off.
				mRefreshLayout.setLoadMore(true);
				pageIndex = 1;
				loadData(pageIndex);
			}

			@Override
			public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				loadData(pageIndex);
			}
		});

		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		});
	}

	private void handleIntent(Intent intent) {
		// Any other action leaves searchQuery unchanged.
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			searchQuery = intent.getStringExtra(SearchManager.QUERY);
		}
	}

	private void loadData(int loadType) {
		// The presenter reads these fields when started, so all of them are set before start(5).
		getPresenter().keyword = searchQuery;
		getPresenter().pageTime = pageTime;
		getPresenter().pageIndex = loadType;
		getPresenter().start(5);
	}

	@Override
	public void onItemClick(int itemType, SkillVideo item, int position, View view) {
		// Only item type 1001 opens the video detail page.
		if (itemType == 1001) {
			navigator.toNewSkillDetailPage(this, item);
		}
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern<SkillData> data, int reqId, int loadType) {
		pageTime = data.getTime();
		// A null or empty time becomes an empty string before it is sent with the next request.
		if (TextUtils.isEmpty(pageTime)) pageTime = "";
		if (loadType == 1) {
			mRefreshLayout.finishRefresh();
			adapter.setItems(data.getData().getVideos());
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			// An empty later page turns load-more off.
			if (ListUtils.isEmpty(data.getData().getVideos())) {
				mRefreshLayout.setLoadMore(false);
				mRefreshLayout.finishLoadMore();
			} else {
				adapter.addItems(data.getData().getVideos());
				mRefreshLayout.finishLoadMore();
			}
		}
		// Advances by one whatever loadType was: a refresh sets 1, the first result makes it 2,
		// and a load-more result makes it 3.
		pageIndex++;
	}
}
