/*
 * Lists journal records page by page and opens the create and detail pages. A refresh resets
 * pageIndex to 1 and loads that page, while loading more asks for the current pageIndex. Each
 * successful page arrives through onInvalidateListAndMore: page 1 replaces the list, later pages
 * are appended, and pageIndex then moves one ahead. Errors use pageIndex to fail either the whole
 * list or only the load-more step. When a child page returns RESULT_OK the list refreshes, and
 * dataChanged makes the back press report RESULT_OK.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.journal;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Record;
import cn.galravan.xinyu.model.entity.element.mztj.data.RecordData;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.mztj.RecordIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * 探亲日记 列表
 */
@RequiresPresenter(MztjPresenter.class)
public class JournalListPage extends BaseActivity<MztjPresenter>
  implements ItemEventListener,
             XCallBack2Paging {
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;
	/**
	 * Next page to request: 1 right after a refresh, then one more for each page that arrives.
	 */
	int pageIndex;
	boolean dataChanged;
	RecyclerMultiAdapter adapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_journal;
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, JournalListPage.class);
	}

	@Override
	public void onInvalidateView(Object it, Object info) {

	}

	@Override
	public void onInvalidateListAndMore(Object object, String tag, int lastIdentity) {
		handleListAndMore((Mztj_DataPattern) object, tag, lastIdentity);
	}

	@Override
	public void onInvalidateUI(Object object, String tag) {
		handleDataUpdate((Mztj_DataPattern) object, tag);
	}

	@Override
	public void onViewEvent(int type, Object object, int index, View itemView) {
		handleViewEvent(type, (Record) object, index, itemView);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "探亲日记");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		// Opening the create page with request code 121 lets onActivityResult refresh the list
		// when it returns RESULT_OK.
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "添加", view ->
			navigator.toCreateJournalPage(this, null, 121))
			.setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));

		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 8.0F));
		adapter = SmartAdapter.empty()
			.map(Record.class, RecordIV.class)
			.listener(this)
			.into(mRvContent);

		// The loading state shows until the first page or an error replaces it.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Re-enables load more, which the end-of-list branch in onError turns off.
				refreshLayout.setLoadMore(true);
				loadPage(pageIndex = 1);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// For example, after page 1 has arrived pageIndex is 2, so this asks for page 2.
				loadPage(pageIndex);
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		// Used for the first load and again after a child page reports a change.
		refreshLayout.autoRefresh();
	}

	private void loadPage(int index) {
		getPresenter().loadRecordList(index);
	}

	public void handleViewEvent(int type, Record object, int index, View view) {
		switch (type) {
			case 1001:
				// The record id is passed as a string, and the detail page opens as editable under
				// request code 121.
				navigator.toJournalDetailPage(this, String.valueOf(object.getId()),
					true, 121);
				break;
		}
	}

	public void handleListAndMore(Mztj_DataPattern pattern, String tag, int index) {
		RecordData data = (RecordData) pattern.getData();
		// index is the page number as reported back. Page 1 replaces the items and ends the pull
		// refresh; later pages are appended and end the load-more spinner.
		if (index == 1) {
			adapter.setItems(data.getData());
			refreshLayout.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(data.getData());
			refreshLayout.finishRefreshLoadMore();
		}
		// Incremented only on success, so a failed request leaves pageIndex unchanged and onError
		// can tell page 1 from later pages.
		pageIndex++;
	}

	public void handleDataUpdate(Mztj_DataPattern pattern, String tag) {

	}

	@Override
	public void onError(Throwable throwable, int tag) {
		hideWaitDialog();
		ResultException error = ExceptionHandler.handleException(throwable);
		switch (error.getErrCode()) {
			case 100:
				// If pageIndex is still 1, no page has arrived since the last refresh, so code 100
				// shows the empty state. Otherwise it stops further load-more attempts and tells
				// the user there is no more data.
				if (pageIndex == 1) {
					refreshLayout.finishRefresh();
					multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				} else {
					refreshLayout.finishRefreshLoadMore();
					refreshLayout.setLoadMore(false);   // 将底部加载更多的 view 改为 "没有更多" 的状态；
					Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
				}
				break;
			case 102:
			case 103:
				// Codes 102 and 103 show the error state only on the first page; on later pages
				// the items already loaded remain.
				if (pageIndex == 1) {
					refreshLayout.finishRefresh();
					multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
				} else {
					refreshLayout.finishRefreshLoadMore();
				}
				showError4Long(error.getMessage());
				break;
			default:
				resultErrorHelper.handler(this, multiStateView, refreshLayout, tag, throwable);
				break;
		}
	}

	@Override
	public void onBackPressed() {
		if (dataChanged) {
			setResult(RESULT_OK);
		}
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 121:
				if (resultCode == RESULT_OK) {
					onLoadingTask();
					dataChanged = true;
				}
				break;
		}
	}
}
