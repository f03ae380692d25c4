/*
 * Shows a paged list of students in a fragment and opens the talk-creation page for a tapped
 * student. Loading starts lazily, once the fragment is both prepared and visible, and every load
 * runs through the refresh layout's listener: a refresh resets to page 1, a load-more asks for
 * pageIndex, and both go to presenter action 22. Responses arrive in onInvalidateListAndMore,
 * which replaces or appends rows and advances pageIndex. A RESULT_OK for request 888 triggers a
 * full refresh.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.violate;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.ProcessStudent;
import cn.galravan.xinyu.ui.adapter.schoolhouse.ProcessViolateIV;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RepairPresenter.class)
public class ProcessViolateFt extends LazyFragment<RepairPresenter>
		implements ItemClickListener<ProcessStudent>,
		XCallBackPlus<ShDataPattern> {

	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.recycler_view)
	RecyclerView mRv4Content;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout materialRefreshLayout;
	/**
	 * Next page to request: 1 when a refresh starts, then one past the last page received.
	 */
	int pageIndex;
	RecyclerMultiAdapter adapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.sh_violate_process;
	}

	@Override
	protected void lazyLoad() {
		// Nothing happens until views are ready and the fragment is visible; canLoadData then
		// decides whether a load is needed at all.
		if (isPrepared && isVisible) {
			if (canLoadData(mMultiStateView, adapter)) {
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

				onLoadingTask();
			} else {
				Logger.d((Object) ("不需要加载数据||" + adapter.getItemCount()));
			}
		}
	}

	@Override
	protected void onLoadingTask() {
		// Loading is delegated to the refresh layout, so first loads and pulls share the onRefresh
		// path below.
		materialRefreshLayout.autoRefresh();
	}

	@Override
	protected void setUpAdapter() {
		mRv4Content.setLayoutManager(new LinearLayoutManager(getContext()));
		mRv4Content.addItemDecoration(
				new SpacesItemDecoration(
						getContext(), 8));

		adapter = AdapterBuilder
				.create()
				.bind(ProcessStudent.class, ProcessViolateIV.class)
				.setItemClickListener(this)
				.into(mRv4Content);
	}

	@Override
	protected void setUpListener() {
		materialRefreshLayout.setMaterialRefreshListener(
				new cn.melvavio.support.recyclerview.material.MaterialRefreshListener() {
					@Override
					public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
						// Reset before the request so a load-more position from the old list is
						// not reused.
						pageIndex = 1;
						loadPage(1);
					}

					@Override
					public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
						// pageIndex is only advanced by a successful response, so after a failed
						// load-more the next attempt asks for the same page.
						loadPage(pageIndex);
					}
				}
		);
	}

	@Override
	public void onItemClick(int action, ProcessStudent data, int position, View view) {
		// Uses request code 888, matching the check in onActivityResult.
		navigator.toCreateViolatePage(getActivity(), this, data, 888);
	}

	@Override
	public void onInvalidateListAndMore(ShDataPattern result, int actionId, int pageNo) {
		List<ProcessStudent> data = (List<ProcessStudent>) result.getData();

		// Page 1 replaces the rows and switches to content, while later pages append. Trace: a
		// refresh sets pageIndex to 1, its response raises it to 2, the next load-more requests 2
		// and its response raises it to 3.
		if (pageNo == 1) {
			adapter.setItems(data);
			materialRefreshLayout.finishRefresh();

			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(data);
			materialRefreshLayout.finishRefreshLoadMore();
		}
		pageIndex++;
	}

	@Override
	public void onInvalidateView(Object object1, Object object2) {

	}

	@Override
	public void onInvalidateUI(ShDataPattern result, int actionId) {

	}

	@Override
	public void onError(Throwable e, int actionId) {
		resultErrorHelper.handler(getContext(), mMultiStateView, materialRefreshLayout, pageIndex, e);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A RESULT_OK for request 888 reloads the list from page 1.
		if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
			materialRefreshLayout.autoRefresh();
		}
	}

	private void loadPage(int page) {
		// The page number is placed on the presenter before start(22).
		getPresenter().page = page;
		getPresenter().start(22);
	}

}
