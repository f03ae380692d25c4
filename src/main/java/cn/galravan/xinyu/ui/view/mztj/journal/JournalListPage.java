/*
 * Lists journal records a page at a time in a pull-to-refresh list inside a MultiStateView that
 * switches between loading, content, empty and error. A refresh resets pageIndex to 1 and
 * load-more requests the current pageIndex. Replies arrive in onInvalidateListAndMore, which
 * replaces the list for page 1, appends for later pages and then advances pageIndex. The add
 * button and item taps open other pages under one request code, and a RESULT_OK from either
 * reloads the list and flags dataChanged for this page's own caller.
 */
package cn.galravan.xinyu.ui.view.mztj.journal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Record;
import cn.galravan.xinyu.model.entity.element.mztj.data.RecordData;
import cn.galravan.xinyu.ui.adapter.mztj.RecordIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class JournalListPage extends BaseActivity<MztjPresenter> implements
		ItemClickListener<Record>, XCallBack2Paging<Mztj_DataPattern> {
	/**
	 * Evaluates to 121. It is used both for the create page and for the detail page, so a change
	 * from either one triggers a reload.
	 */
	private static final int REQUEST_CODE_ADD = 11 * 11;

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout refreshLayout;

	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;

	RecyclerMultiAdapter adapter;

	/**
	 * Next page to request. A refresh sets it to 1 and every successful reply increments it: a
	 * refresh loads page 1 and leaves 2, then load-more asks for 2 and leaves 3.
	 */
	int pageIndex;
	boolean dataChanged;

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_journal;
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "探亲日记");
		ToolbarHelper.setBackButton(mFakeToolbar, null);
		ToolbarHelper.setRightText(mFakeToolbar, "添加",
				view -> navigator.toCreateJournalPage(this,
						null, REQUEST_CODE_ADD))
				.setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));

		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(
				new SpacesID_1_0(this, 8.0F));
		adapter = AdapterBuilder.create()
				.map(Record.class, RecordIV.class)
				.listener(this)
				.into(mRvContent);
		// Stays in the loading state until the first page arrives or onError picks the empty or
		// error state.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case REQUEST_CODE_ADD:
				// autoRefresh sends the reload through the refresh listener, so it restarts at
				// page 1.
				if (resultCode == RESULT_OK) {
					onLoadingTask();
					dataChanged = true;
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onBackPressed() {
		if (dataChanged) {
			setResult(Activity.RESULT_OK);
		}
		finish();
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		hideWaitDialog();
		ResultException mError = ExceptionHandler.handleException(e);
		switch (mError.getErrCode()) {
			// Codes 102 and 103 show a message and end the pending refresh or load-more.
			case 102:
			case 103:
				// A failed request does not advance pageIndex, so 1 still means the first page was
				// the one that failed: that case shows the error state, while a later page only
				// stops the load-more spinner.
				if (pageIndex == 1) {
					refreshLayout.finishRefresh();
					multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
				} else {
					refreshLayout.finishRefreshLoadMore();
				}
				showError4Long(mError.getMessage());
				break;
			// Code 100 on the first page shows the empty state; on a later page it turns load-more
			// off until the next refresh turns it back on.
			case 100:
				if (pageIndex == 1) {
					refreshLayout.finishRefresh();
					multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				} else {
					refreshLayout.finishRefreshLoadMore();
					refreshLayout.setLoadMore(false);
					Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				// Other codes go to resultErrorHelper, which receives the state view and refresh
				// layout.
				resultErrorHelper.handler(this, multiStateView, refreshLayout, requestCode, e);
				break;
		}
	}

	@Override
	protected void onLoadingTask() {
		// Starts the refresh animation, which calls onRefresh below and requests page 1.
		refreshLayout.autoRefresh();
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Turns load-more back on in case an earlier "no more data" reply turned it off.
				refreshLayout.setLoadMore(true);
				pageIndex = 1;
				loadRecords(pageIndex);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// pageIndex was already advanced by the previous successful reply, so this asks
				// for the following page.
				loadRecords(pageIndex);
			}
		});
	}

	private void loadRecords(int pageIndex) {
		getPresenter().getRecordList(pageIndex);
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, JournalListPage.class);
	}

	@Override
	public void onItemClick(int viewType, Record data, int i1, View view) {
		switch (viewType) {
			// View type 1001 opens that record's detail as editable, passing its numeric id as a
			// String.
			case 1001:
				navigator.toJournalDetailPage(this, String.valueOf(data.getId()),
						true, REQUEST_CODE_ADD);
				break;
		}
	}

	@Override
	public void onInvalidateView(Object data, Object params) {

	}

	@Override
	public void onInvalidateUI(Mztj_DataPattern data, String actionTag) {

	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern data, String actionTag, int requestIndex) {
		RecordData recordData = (RecordData) data.getData();
		// Page 1 replaces the list and moves to the content state; other pages are appended below
		// the current items.
		if (requestIndex == 1) {
			adapter.setItems(recordData.getData());
			refreshLayout.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(recordData.getData());
			refreshLayout.finishRefreshLoadMore();
		}
		// Advanced only on success, so a failed load-more asks for the same page again next time.
		pageIndex++;
	}
}
