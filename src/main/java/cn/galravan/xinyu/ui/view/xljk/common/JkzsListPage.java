/*
 * Lists Jkzs items page by page in a pull-to-refresh RecyclerView and opens the detail page for a
 * tapped item. Loading starts with autoRefresh, whose refresh callback resets pageIndex to 1. Each
 * load writes queryType and pageIndex into the presenter and then runs request 4. Results come
 * back in onInvalidateListAndMore, which replaces the items on a refresh result and appends them
 * otherwise. It then advances pageIndex, so the next load-more asks for the following page.
 */
package cn.galravan.xinyu.ui.view.xljk.common;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.Jkzs;
import cn.galravan.xinyu.ui.adapter.xljk.JkzsIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class JkzsListPage extends BaseActivity<XljkPresenter>
		implements ItemClickListener<Jkzs>,
		XCallBackPlus<Xljk_DataPattern> {

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout refresh;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	RecyclerMultiAdapter adapter;
	/**
	 * Next page to request; it is set to 1 on refresh and incremented after each delivered page.
	 */
	int pageIndex;

	public static Intent newIntent(Context context) {
		return new Intent(context, JkzsListPage.class);
	}

	@Override
	protected void initView() {
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.common_state_list_3;
	}

	@Override
	public void onError(Throwable e, int refreshOrLoadMore) {
		// The error helper receives pageIndex here, not the refreshOrLoadMore argument.
		resultErrorHelper.handler(this, multiStateView, refresh, pageIndex, e);
	}

	@Override
	public void onInvalidateView(Object ep, Object ep2) {

	}

	@Override
	public void onInvalidateUI(Xljk_DataPattern ep, int refreshOrLoadMore) {

	}

	@Override
	public void onInvalidateListAndMore(Xljk_DataPattern ep, int pageIndex, int refreshOrLoadMore) {
		List entities = (List) ep.getData();
		// A value of 1 marks a refresh result, which replaces the items and switches the loading
		// state to content; any other value appends.
		if (refreshOrLoadMore == 1) {
			adapter.setItems(entities);
			refresh.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(entities);
			refresh.finishRefreshLoadMore();
		}
		// Example: a refresh loads page 1, this line makes pageIndex 2, and the next load-more
		// requests page 2.
		this.pageIndex++;
	}

	@Override
	protected void setUpAdapter() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8f));
		// Each Jkzs item is shown with a JkzsIV view, and item events come back to onViewEvent.
		adapter = AdapterBuilder.create()
				.map(Jkzs.class, JkzsIV.class)
				.listener(this)
				.into(recyclerView);
	}

	@Override
	protected void onLoadingTask() {
		refresh.autoRefresh();
	}

	@Override
	protected void setUpListener() {
		refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Load-more is switched back on with each refresh.
				refresh.setLoadMore(true);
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
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "心理健康知识");
		ToolbarHelper.setNavigationListener(mFakeToolbar, null);
	}

	private void loadPage(int pageIndex) {
		// The query parameters travel through fields on the shared presenter, so they are written
		// before start is called.
		getPresenter().queryType = 1;
		getPresenter().pageIndex = pageIndex;
		getPresenter().start(4);
	}

	@Override
	public void onViewEvent(int eventType, Jkzs entity, int position, View itemView) {
		// Only event 1001 from an item opens its detail page; other events are ignored.
		if (eventType == 1001) {
			navigator.toJkzsDetailPage(this,
					entity);
		}
	}
}
