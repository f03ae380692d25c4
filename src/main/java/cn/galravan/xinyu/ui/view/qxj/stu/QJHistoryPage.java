/*
 * Lists the user's past leave requests page by page in a RecyclerView and opens a detail page when
 * an item reports a click. pageIndex is the next page to request. The first load and
 * pull-to-refresh set it to 1, load-more requests it as it stands, and each delivered page
 * increments it. Pages arrive in onInvalidateListAndMore, which replaces the items for page 1 and
 * appends them otherwise. onError ends the refresh indicators and chooses between reporting an
 * error, showing the empty state and ending the list.
 */
package cn.galravan.xinyu.ui.view.qxj.stu;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smart.AdapterBuilder;
import cn.melvavio.support.smart.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.mvp.presenter.CheckClassPresenter;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.ui.adapter.qxj.itemview.QXJHistoryIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CheckClassPresenter.class)
public class QJHistoryPage extends BaseActivity<CheckClassPresenter>
	implements ItemClickListener<QJInfo>,
	XCallBack2Paging<QXJ_DataPattern> {
	@BindView(R.id.recycler_view) RecyclerView mRvContent;
	@BindView(R.id.refresh_layout) MaterialRefreshLayout mRefreshLayout;
	@BindView(R.id.multiStateView) MultiStateView mMultiStateView;

	RecyclerMultiAdapter adapter;
	/**
	 * Next page to request; e.g. after pages 1 and 2 arrive it is 3, and a failed request leaves
	 * it unchanged, so a retry asks for the same page.
	 */
	int pageIndex;

	public static Intent newIntent(Context context) {
		return new Intent(context, QJHistoryPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.qxj_qj_history;
	}

	@Override
	protected CharSequence getTitleName() {
		return "历史记录";
	}

	@Override
	protected void initView() {
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));
		// Items of type QJInfo are drawn by QXJHistoryIV.
		adapter = AdapterBuilder.builder()
			.withContext(this)
			.register(QJInfo.class, QXJHistoryIV.class)
			.into(mRvContent);

		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		mRefreshLayout.setMaterialRefreshListener(
			new MaterialRefreshListener() {
				@Override
				public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
					// Refresh turns load-more back on, since the end-of-list branch of onError
					// switches it off.
					materialRefreshLayout.setLoadMore(true);
					pageIndex = 1;
					loadHistory(pageIndex);
				}

				@Override
				public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
					loadHistory(pageIndex);
				}
			}
		);
	}

	@Override
	protected void onLoadingTask() {
		pageIndex = 1;
		loadHistory(pageIndex);
	}

	private void loadHistory(int index) {
		getPresenter().loadLeaveHistory(
			userDataProvider.getUserPropertyQXJ("qxj_user_id"),
			"0",
			index);
	}

	@Override
	public void onError(Throwable ex, int errCode) {
		int code = ExceptionHandler.handleException(ex).getErrCode();
		// Any code other than 100 is passed to resultErrorHelper. Code 100 shows the empty state
		// on page 1, or a toast and disabled load-more on later pages.
		if (code != 100) {
			mRefreshLayout.finishRefresh();
			mRefreshLayout.finishRefreshLoadMore();
			resultErrorHelper.handler(this, null, null, errCode, ex);
		} else {
			if (pageIndex == 1) {
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				mRefreshLayout.finishRefresh();
			} else {
				mRefreshLayout.finishRefreshLoadMore();
				mRefreshLayout.setLoadMore(false);
				Toast.makeText(
					this,
					"没有更多数据了",
					Toast.LENGTH_SHORT
				).show();
			}
		}
	}

	@Override
	public void onInvalidateView(Object data1, Object data2) {

	}

	@Override
	public void onInvalidateUI(QXJ_DataPattern pattern, String tag) {

	}

	@Override
	public void onItemClick(int position, QJInfo data, int viewId, View clickView) {
		// Only a position value of 1001 opens the teacher detail page, with the leave id passed as
		// a string.
		switch (position) {
			case 1001:
				navigator.toTecQJDetailPage(this, String.valueOf(data.getId()));
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(QXJ_DataPattern pattern, String tag, int current) {
		// Unchecked cast: the data must be a List of QJInfo. The current argument, not pageIndex,
		// decides whether items are replaced or appended.
		List<QJInfo> arrays = (List<QJInfo>) pattern.getData();
		if (current == 1) {
			adapter.setItems(arrays);
			mRefreshLayout.finishRefresh();
		} else {
			adapter.addItems(arrays);
			mRefreshLayout.finishRefreshLoadMore();
		}
		pageIndex++;
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}
}
