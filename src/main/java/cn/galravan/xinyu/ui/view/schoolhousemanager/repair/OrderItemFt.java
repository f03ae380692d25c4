/*
 * Shows the repair orders for one status in a paged RecyclerView inside pull-to-refresh and a
 * multi-state view. Requests go through RepairPresenter: public fields are set, then start is
 * called with a task number. Results return through XCallBackPlus: list pages (46) come to
 * onInvalidateListAndMore, receive/complete/cancel (51, 52, 53) come to onInvalidateUI, and
 * failures come to onError. pageIndex is shared state: it is reset to 1 on first load or refresh
 * and advanced after each page arrives, so load-more asks for the next page.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Order;
import cn.galravan.xinyu.ui.adapter.schoolhouse.OrderIV;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.OrderStatusDef;

import com.kennyc.view.MultiStateView;
import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description : 各种状态
 */
@RequiresPresenter(RepairPresenter.class)
public class OrderItemFt extends LazyFragment<RepairPresenter>
		implements ItemClickListener<Order>, XCallBackPlus<ShDataPattern> {
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.recycler_view)
	RecyclerView mRv4Content;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout materialRefreshLayout;
	RecyclerMultiAdapter adapter;
	/**
	 * Next page to request; after page 1 arrives it becomes 2.
	 */
	int pageIndex;
	/**
	 * Status code from OrderFt (100, 1, 2 or 3), sent to the presenter as a string.
	 */
	@OrderStatusDef
	int orderStatus;
	int inType;


	@Override
	protected void initView() {
		Bundle arguments = getArguments();
		orderStatus = arguments.getInt(OrderFt.EXTRA_OBJECT);
		inType = arguments.getInt(OrderFt.EXTRA_IN_TYPE);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.repair_order_part;
	}

	@Override
	protected void lazyLoad() {
		if (!isPrepared || !isVisible) {
			return;
		}
		// When the base check refuses, only the adapter's item count is logged.
		if (!canLoadData(mMultiStateView, adapter)) {
			Logger.d((Object) ("不需要加载数据||" + adapter.getItemCount()));
			return;
		}
		// Loading state until page 1 arrives and onInvalidateListAndMore switches to content.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		onLoadingTask();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// reload the list after a successful result for request 888
		if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
			materialRefreshLayout.refresh();
		}
	}

	@Override
	public void onError(Throwable e, int invokingStatus) {
		hideWaitDialog();
		ResultException resultException = ExceptionHandler.handleException(e);
		// A non-zero code goes to the shared handler along with the state view, refresh layout and
		// current page. Code 0 shows a long message, which requires the context to be a
		// BaseActivity.
		if (resultException.getErrCode() != 0) {
			resultErrorHelper.handler(
					this.getContext(),
					mMultiStateView,
					materialRefreshLayout,
					pageIndex,
					e);
		} else {
			((BaseActivity) getContext()).showError4Long(resultException.getMessage());
		}
	}

	@Override
	protected void onLoadingTask() {
		// First load always starts from page 1.
		pageIndex = 1;
		requestOrders(pageIndex);
	}

	@Override
	protected void setUpAdapter() {
		mRv4Content.setLayoutManager(new LinearLayoutManager(this.getContext()));
		mRv4Content.addItemDecoration(new SpacesItemDecoration(this.getContext(), 8.0F));

		// Order items render through OrderIV, and their clicks arrive at onItemClick here.
		adapter = AdapterBuilder.create()
				.register(Order.class, OrderIV.class)
				.listener(this)
				.into(mRv4Content);
	}

	@Override
	protected void setUpListener() {
		materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				pageIndex = 1;
				requestOrders(pageIndex);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// pageIndex has already been advanced past the last loaded page.
				requestOrders(pageIndex);
			}
		});
	}

	@Override
	public void onItemClick(int tag, Order entity, int position, View itemView) {
		switch (tag) {
			case 1001:
				// Status "3" always opens order detail. Otherwise repair_role "1" or "7" opens
				// order detail, and any other role opens work detail with the activity's task
				// flag.
				if (TextUtils.equals(entity.getStatus(), "3")) {
					navigator.toOrderDetailPage(getContext(), entity.getId());
				} else {
					if (TextUtils.equals(userDataProvider.getUserPropertyRepair("repair_role"), "1") ||
							TextUtils.equals(userDataProvider.getUserPropertyRepair("repair_role"), "7")) {
						navigator.toOrderDetailPage(getContext(), entity.getId());
					} else {
						navigator.toWorkDetailPage(getContext(), entity.getId(), ((BaseActivity) getContext()).getTaskFlag());
					}
				}
				break;
			case 1018:
				navigator.toAppraisePage(getActivity(), entity.getId(), entity.isEval());
				break;
			case 1019:
				navigator.toStepPage(getContext(), entity.getId());
				break;
			case 1020:
				// Cancel asks for confirmation showing the order number; only the positive click
				// starts the request.
				DialogUtils
						.getMessageDialog(getContext(),
								"工单" + entity.getNumber() + "是否要取消？",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										showWaitDialog();
										cancelOrder(entity.getId());
									}
								})
						.show();
				break;
			case 1021:
				// Receive and complete start at once. The wait dialog is hidden in onInvalidateUI
				// or onError.
				showWaitDialog();
				receiveOrder(entity.getId());
				break;
			case 1022:
				showWaitDialog();
				completeOrder(entity.getId());
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(ShDataPattern resultList, int invokingStatus, int nextPage) {
		List<Order> data = (List<Order>) resultList.getData();
		// Page 1 replaces the data and ends the refresh; later pages append and end the load-more.
		if (nextPage == 1) {
			adapter.setData(data);
			materialRefreshLayout.finishRefresh();
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addData(data);
			materialRefreshLayout.finishLoadMore();
		}
		// Advances in both branches; for example, after page 3 is appended pageIndex is 4.
		pageIndex++;
	}

	@Override
	public void onInvalidateUI(ShDataPattern resultList, int invokingStatus) {
		hideWaitDialog();
		// After a successful action, shows the server message and refreshes the list so the
		// changed order is reloaded.
		switch (invokingStatus) {
			case 51:
			case 52:
			case 53:
				Toast.makeText(getContext(), resultList.getMessage(), Toast.LENGTH_SHORT).show();
				materialRefreshLayout.refresh();
				break;
		}
	}

	@Override
	public void onInvalidateView(Object obj, Object requestType) {

	}

	private void requestOrders(int nextPage) {
		// Presenter fields act as request parameters and are set before start(46).
		getPresenter().status = String.valueOf(orderStatus);
		getPresenter().page = nextPage;
		getPresenter().start(46);
	}

	private void receiveOrder(String id) {
		// orderId is set before start; 51, 52 and 53 come back as invokingStatus in
		// onInvalidateUI.
		getPresenter().orderId = id;
		getPresenter().start(51); // 接单
	}

	private void completeOrder(String id) {
		getPresenter().orderId = id;
		getPresenter().start(52); // 完成
	}

	private void cancelOrder(String id) {
		getPresenter().orderId = id;
		getPresenter().start(53); // 取消
	}
}
