/*
 * Shows the user's bills as a paged list. initView sets up the recycler and a loading state.
 * Refresh and load-more both call onLoadingTask, which asks the presenter for the current page,
 * and the presenter answers through onInvalidateListAndMore or onError. The page field is shared
 * state: it is reset to 1 on refresh, advanced after each delivered page, and passed to the error
 * helper.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.content.Context;
import android.content.Intent;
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
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.UnionBill;
import cn.galravan.xinyu.ui.presenter.PayPresenter2;
import cn.galravan.xinyu.ui.view.adapter.wallet.itemview.BillIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PayPresenter2.class)
public class WalletBillListPage extends BaseActivity<PayPresenter2>
		implements ItemEventListener, XCallBack2Paging {
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout mRefreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRvBills;
	// 账单列表
	RecyclerMultiAdapter adapter;
	// 当前页
	int page = 1;

	@Override
	protected CharSequence getTitleName() {
		return "账单";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.common_list_page;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, WalletBillListPage.class);
	}

	@Override
	protected void initView() {

		mRvBills.setLayoutManager(new LinearLayoutManager(this));
		mRvBills.addItemDecoration(new SpacesItemDecoration(this, 1.0F));
		// Each UnionBill item is shown by BillIV. Item events from it come back to onViewEvent
		// because this activity is registered as the event listener.
		adapter = SmartAdapter.builder().register(UnionBill.class, BillIV.class)
				.eventListener(this).into(mRvBills);
		// The screen stays in the loading state until the first page arrives; only a page-1 result
		// switches it to content.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout refreshLayout) {
				// Pull-to-refresh restarts from page 1, so the result replaces the list instead of
				// being appended.
				page = 1;
				onLoadingTask();
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Load-more reuses the current page, which already points one past the last page
				// delivered.
				onLoadingTask();
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		loadBills(page);
	}

	private void loadBills(int page) {
		getPresenter().loadBillList(page);
	}

	@Override
	public void onViewEvent(int eventTag, Object object, int position, View view) {
		switch (eventTag) {
		// Tag 1001 is the item event that opens the detail page for the tapped bill.
		case 1001:
			navigator.toWalletBillDetailPage(this, (UnionBill) object);
			break;
		default:
			break;
		}
	}

	@Override
	public void onInvalidateView(Object it, Object info) {

	}

	@Override
	public void onInvalidateListAndMore(Object object, String tag, int pageIndex) {
		switch (tag) {
		case "get_bill_list":
			DataPattern p = (DataPattern) object;
			// 订单集合
			List items = (List) p.getData();
			// The branch follows pageIndex from the callback, not the page field. Trace: the first
			// load of page 1 sets the items and page becomes 2. A load-more then asks for page 2,
			// appends it, and page becomes 3. A refresh sets page back to 1.
			if (pageIndex == 1) {
				adapter.setItems(items);
				mRefreshLayout.finishRefresh();
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
			} else {
				adapter.addItems(items);
				mRefreshLayout.finishLoadMore();
			}
			// Advanced only on success, so after a failed request the next attempt asks for the
			// same page again.
			page++;

			break;
		default:
			break;
		}
	}

	@Override
	public void onInvalidateUI(Object object, String tag) {

	}

	@Override
	public void onError(Throwable throwable, int code) {
		resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout, page,
				throwable);
	}
}
