/*
 * Shows a paged, pull-to-refresh list of the applications the user created. Tapping a row opens
 * that application's detail page. The page starts with a loading state and asks the presenter for
 * page 1. Load-more asks for pageNumber. Each delivered page arrives in onInvalidateListAndMore,
 * which either replaces or extends the adapter's items and then moves pageNumber forward. Refresh
 * resets pageNumber to 1, and errors are handed to resultErrorHelper with the current page.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.core.util.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyByMe;
import cn.galravan.xinyu.ui.adapter.dj.ApplyByMeIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class MyCreatedApplyPage extends BaseActivity<DjApplyPresenter> implements
		ItemClickListener<ApplyByMe>, XCallBack2Paging<SlxyDataPattern> {
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;

	/**
	 * The next page to request, for example 1 at start, 2 after page 1 arrives, and back to 1 on
	 * refresh.
	 */
	int pageNumber;
	/**
	 * Created in initView, mapping each ApplyByMe item to an ApplyByMeIV row.
	 */
	RecyclerMultiAdapter adapter;

	public static Intent newIntent(Context context) {
		return new Intent(context, MyCreatedApplyPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_common_state_list;
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "我发起的");
		ToolbarHelper.setBackClickListener(mFakeToolbar, null);

		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		adapter = AdapterBuilder.create()
		                        .map(ApplyByMe.class, ApplyByMeIV.class)
		                        .listener(this)
		                        .into(mRvContent);
		// Stays in the loading state until the first page switches it to content.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onViewEvent(int cellType, ApplyByMe data, int position, View view) {
			// 1001: the item itself was clicked
			if (cellType == 1001) {
				navigator.toApplyDetailPage(this, data.getId());
			}
	}

	@Override
	public void onInvalidateView(Object isFirst, Object baseData) {

	}

	@Override
	public void onError(Throwable error, int flag) {
		// pageNumber is not advanced on failure, so the next load-more asks for the same page
		// again.
		resultErrorHelper.handler(this, multiStateView, refreshLayout, pageNumber, error);

	}

	@Override
	public void onInvalidateUI(SlxyDataPattern baseData, String netTaskKey) {

	}

	@Override
	protected void onLoadingTask() {
		pageNumber = 1;
		loadPage(pageNumber);
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout refreshLayout) {
				// pageNumber already points one past the last delivered page.
				loadPage(pageNumber);
			}

			@Override
			public void onRefresh(MaterialRefreshLayout refreshLayout) {
				// Load-more is switched back on before the list restarts from page 1.
				MyCreatedApplyPage.this.refreshLayout.setLoadMore(true);
				pageNumber = 1;
				loadPage(pageNumber);
			}
		});
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern baseData,
	                                    String netTaskKey, int totalPagesize) {
		// The payload is cast unchecked to a list of ApplyByMe.
		List<ApplyByMe> items = (List<ApplyByMe>) baseData.getData();
		// A value of 1 replaces the whole list and ends the refresh; any other value appends and
		// ends load-more. For example, 1 then 2 shows the first page, then both pages.
		if (totalPagesize == 1) {
			adapter.setItems(items);
			refreshLayout.finishRefresh();

			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(items);
			refreshLayout.finishRefreshLoadMore();
		}
		// Advances in both branches, so after page 2 arrives the next load-more requests 3.
		++pageNumber;

	}

	private void loadPage(int pageNumber) {
		// Results come back through onInvalidateListAndMore, and failures through onError.
		getPresenter().loadMyCreatedApply(pageNumber);
	}

}
