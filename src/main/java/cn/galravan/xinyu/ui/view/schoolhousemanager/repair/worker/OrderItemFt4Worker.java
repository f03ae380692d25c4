/*
 * Shows a paged list of repair orders for one status code, as a tab of the worker order screens,
 * and lets the worker open, finish or cancel an order. The status code comes from the arguments
 * and is copied to the presenter with a page number. Task 46 returns each page through
 * onInvalidateListAndMore, which replaces or appends rows and advances currentPage. Finish and
 * cancel set the presenter's orderId and start task 52 or 51. When either succeeds, the server
 * message is shown and a pull refresh reloads page 1. Errors from any task arrive in onError.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Order;
import cn.galravan.xinyu.ui.adapter.schoolhouse.WorkerOrderIV;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.OrderStatusDef;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RepairPresenter.class)
public class OrderItemFt4Worker extends LazyFragment<RepairPresenter>
		implements ItemClickListener<Order>, XCallBackPlus<ShDataPattern> {
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout materialRefreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRv4Content;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;

	/**
	 * Created in setUpAdapter; it binds Order rows to WorkerOrderIV and sends item actions back to
	 * onOrderAction.
	 */
	RecyclerMultiAdapter adapter;

	/**
	 * Copied as text into the presenter's status field on each load; the host pagers pass 100, 1,
	 * 2, 3 or 6.
	 */
	@OrderStatusDef
	int statusType;
	/**
	 * The next page to request; it is reset to 1 on refresh and incremented after each loaded
	 * page.
	 */
	int currentPage;

	@Override
	protected int getLayoutResId() {
		return R.layout.repair_order_part;
	}

	@Override
	protected void initView() {
		// Arguments are required here; both host pagers pass a Bundle for every tab.
		statusType = getArguments().getInt(OrderFt4Worker.ARG_OBJECT);
	}

	@Override
	protected void onLoadingTask() {
		currentPage = 1;
		loadOrders(currentPage);
	}

	/**
	 * The presenter reads status and page before task 46 starts, so they must be set first.
	 */
	private void loadOrders(int page) {
		getPresenter().status = String.valueOf(statusType);
		getPresenter().page = page;
		getPresenter().start(46);
	}

	@Override
	protected void lazyLoad() {
		if (isPrepared && isVisible) {
			// Returns early when canLoadData rejects the current view state and adapter, which
			// leaves the shown list unchanged; the log line reports the current row count.
			if (!canLoadData(mMultiStateView, adapter)) {
				Logger.d((Object) ("不需要加载数据||" + adapter.getItemCount()));
				return;
			}
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK for request 888 starts a pull refresh, which reloads page 1 through onRefresh.
		if (requestCode == 888) {
			if (resultCode == Activity.RESULT_OK) {
				materialRefreshLayout.autoRefresh();
			}
		}
	}

	@Override
	public void onError(Throwable throwable, int taskFlag) {
		// Closes the dialog opened by a finish or cancel action; it also runs for list-loading
		// errors.
		hideWaitDialog();
		ResultException ex = ExceptionHandler.handleException(throwable);

		// Non-zero error codes go to the shared helper together with the current page. Code 0
		// shows the message as a long error on the host activity, which must be a BaseActivity for
		// the cast to work.
		if (ex.getErrCode() != 0) {
			resultErrorHelper.handler(getContext(),
					mMultiStateView,
					materialRefreshLayout,
					currentPage,
					throwable);
		} else
			((BaseActivity) getContext()).showError4Long(ex.getMessage());
	}

	@Override
	public void onInvalidateListAndMore(ShDataPattern data, int taskFlag, int index) {
		List<Order> mData = (List<Order>) data.getData();
		// Index 1 is a fresh first page: its rows replace the list, and both the refresh spinner
		// and the loading state end. Any other index appends its rows and ends the load-more
		// footer.
		if (index == 1) {
			adapter.setData(mData);

			materialRefreshLayout.refreshComplete();
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addData(mData);

			materialRefreshLayout.loadMoreComplete();
		}
		// Example: a refresh loads page 1 and currentPage becomes 2, so the next load-more asks
		// for page 2.
		currentPage++;
	}

	@Override
	public void onInvalidateUI(ShDataPattern data, int taskFlag) {
		hideWaitDialog();
		switch (taskFlag) {
			// 51 is cancel and 52 is finish; both show the server message and auto-refresh so the
			// list shows the new status.
			case 51:
			case 52:
				Toast.makeText(getContext(), data.getMessage(), Toast.LENGTH_SHORT)
						.show();
				materialRefreshLayout.autoRefresh();
				break;
		}
	}

	@Override
	public void onInvalidateView(Object o, Object o2) {

	}

	@Override
	protected void setUpAdapter() {
		mRv4Content.setLayoutManager(new LinearLayoutManager(getContext()));
		mRv4Content.addItemDecoration(new SpacesItemDecoration(getContext(),
				8.0F));

		adapter = AdapterBuilder.create().bind(Order.class, WorkerOrderIV.class)
				.listener(this)
				.into(mRv4Content);
	}

	@Override
	protected void setUpListener() {
		materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Pull-to-refresh restarts from page 1, while load-more reuses currentPage, which
				// already points one past the last loaded page.
				currentPage = 1;
				loadOrders(currentPage);
			}

			@Override
			public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				loadOrders(currentPage);
			}
		});
	}

	/**
	 * orderId must be set before start(51), which cancels that order; the outcome comes back in
	 * onInvalidateUI or onError.
	 */
	private void cancelOrder(String id) {
		getPresenter().orderId = id;
		getPresenter().start(51);
	}

	/**
	 * Follows the same order of steps as cancelOrder, but task 52 finishes the order.
	 */
	private void finishOrder(String id) {
		getPresenter().orderId = id;
		getPresenter().start(52);
	}

	@Override
	public void onOrderAction(int customer, Order order, int pos, View view) {
		// action ids are sent by the item view
		switch (customer) {
			case 1001:
				// Status "3" opens the order detail page; all other statuses open the work detail
				// page as type 2, since the worker handles the order there.
				if (TextUtils.equals(order.getStatus(), "3"))
					navigator.toOrderDetailPage(getContext(),
							order.getId());
				else
					navigator.toWorkDetailPage(getContext(),
							order.getId(),
							2);
				break;
			case 1019:
				// The wait dialog stays open until onInvalidateUI or onError hides it.
				showWaitDialog();
				finishOrder(order.getId());
				break;
			case 1020:
				showWaitDialog();
				cancelOrder(order.getId());
				break;
		}
	}

}
