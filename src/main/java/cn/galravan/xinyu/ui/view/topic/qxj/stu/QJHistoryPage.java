/*
 * Lists the current user's leave history one page at a time, with pull-to-refresh and load-more on
 * a MaterialRefreshLayout. loadPage asks the presenter for a page. Results return through
 * onInvalidateListAndMore to onDataLoaded, which replaces the list for tag 1, appends otherwise
 * and advances pageNo; failures return to onError. pageNo is the state these paths share: the
 * first load and each refresh set it to 1, and each delivered page moves it on by one. Row action
 * 1001 opens a detail page for that row's id.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.stu;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.adapter.qxj.itemview.QXJHistoryIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QxjLeavePresenter.class)
public class QJHistoryPage extends BaseActivity<QxjLeavePresenter>
		implements ViewEventListener, XCallBack2Paging {
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout mRefreshLayout;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;

	/**
	 * Built in initView with this activity as view-event listener, so row events reach
	 * onViewEvent; each QJInfo is drawn by a QXJHistoryIV row.
	 */
	RecyclerMultiAdapter                  adapter;
	/**
	 * Next page to request, e.g. after page 1 arrives it is 2, so load-more asks for page 2, then
	 * 3.
	 */
	int                                   pageNo;

	@Override
	protected CharSequence getTitleName() {
		return "历史记录";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.qxj_qj_history;
	}

	public static Intent createIntent(Context mContext) {
		return new Intent(mContext, QJHistoryPage.class);
	}

	@Override
	protected void initView() {
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));
		adapter = SmartAdapter.empty()
		                      .listener(this)
		                      .map(QJInfo.class, QXJHistoryIV.class)
		                      .into(mRvContent);
		// Stays loading until onDataLoaded switches to content, or a code 100 error on a tag 1
		// result switches to empty.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			// pull to refresh: start again from the first page
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Turns load-more back on, since onError switches it off when a later page reports
				// code 100.
				materialRefreshLayout.setLoadMore(true);
				pageNo = 1;
				loadPage(1);
			}

			// load more: fetch the next page
			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// pageNo was already advanced past the last delivered page, so this requests the
				// following one.
				loadPage(pageNo);
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		pageNo = 1;
		loadPage(1);
	}

	private void loadPage(int pageNo) {
		// The user id comes from the stored user properties, and the second argument is fixed to
		// "0".
		getPresenter().loadQjStuHistory(userDataProvider.getUserPropertyQXJ("qxj_user_id"), String.valueOf(0), pageNo);
	}

	@Override
	public void onViewEvent(int action, Object item, int position, View view) {
		handleItemEvent(action, (QJInfo) item, position, view);
	}

	public void handleItemEvent(int action, QJInfo t, int position, View view) {
		switch (action) {
			case 1001:
				navigator.toTecQJDetailPage(this, String.valueOf(t.getId()));
				break;
		}
	}

	@Override
	public void onInvalidateView(Object result, Object extra) {

	}

	public void onDataLoaded(QXJ_DataPattern pattern, String url, int dataOriginTag) {
		List<QJInfo> courses = (List<QJInfo>) pattern.getData();
		// Tag 1 marks a first-page result that replaces the list and ends the pull refresh; any
		// other tag appends and ends the load-more spinner.
		if (dataOriginTag == 1) {
			adapter.setItems(courses);
			mRefreshLayout.finishRefresh();
		}
		else {
			adapter.addItems(courses);
			mRefreshLayout.finishRefreshLoadMore();
		}
		// Advances for both kinds of result, so a refresh that sets 1 and succeeds leaves 2.
		pageNo += 1;
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	public void onUiUpdated(QXJ_DataPattern pattern, String url) {

	}

	@Override
	public void onInvalidateListAndMore(Object result, String url, int dataOriginTag) {
		onDataLoaded((QXJ_DataPattern) result, url, dataOriginTag);
	}

	@Override
	public void onInvalidateUI(Object result, String url) {
		onUiUpdated((QXJ_DataPattern) result, url);
	}

	@Override
	public void onError(Throwable e, int dataOriginTag) {
		switch (ExceptionHandler.handleException(e).getErrCode()) {
			// Code 100 means no data: on a tag 1 result the empty state shows; otherwise load-more
			// stays off until the next pull-to-refresh and a toast says there is no more data.
			case 100:
				if (dataOriginTag == 1) {
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
					mRefreshLayout.finishRefresh();
				}
				else {
					mRefreshLayout.finishRefreshLoadMore();
					mRefreshLayout.setLoadMore(false);
					Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT)
					     .show();
				}
				break;
			default:
				// Both spinners are stopped here because this branch does not pick one by tag; the
				// shared helper gets the tag and the exception.
				mRefreshLayout.finishRefresh();
				mRefreshLayout.finishRefreshLoadMore();
				resultErrorHelper.handler(this, null, null, dataOriginTag, e);
				break;
		}
	}
}
