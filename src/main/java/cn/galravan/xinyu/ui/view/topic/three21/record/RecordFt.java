/*
 * Shows a paged list of one user's activity records, with options to edit or delete each record.
 * The user comes from the fragment arguments, or from the logged-in user when none is given. Pages
 * are loaded with presenter request 50, and each record is tagged with the record type from the
 * arguments. Deleting uses request 37. Editing opens the modify page with request code 836; both
 * actions reload the list from page 1 when they succeed. pageIndex links the refresh listener,
 * handleListData and onError, and it decides whether a failure affects the whole list or only
 * load-more.
 */
package cn.galravan.xinyu.ui.view.topic.three21.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ActRecord;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.RecordIV;

import com.kennyc.view.MultiStateView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class RecordFt extends LazyFragment<UserDataPresenter> implements ItemEventListener,
		XCallBackPlus {
	/**
	 * Bundle key for the user id. It is the class's simple name followed by ".Id", and
	 * initVariables reads it.
	 */
	public static final String ARG_ID_KEY = RecordFt.class.getSimpleName() + ".Id";

	String userId;
	int pageIndex;

	/**
	 * Stamped onto every loaded record through set_type. It is 0 when the arguments carry no
	 * RecordPage.TYPE.
	 */
	int recordType;

	RecyclerMultiAdapter adapter;
	@BindView(R.id.recycler_view)
	RecyclerView mRv4Content;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout mRefreshLayout;

	@Override
	public void onInvalidateListAndMore(Object object, int name, int other) {
		handleListData((Three21_DataPattern) object, name, other);
	}

	@Override
	public void onInvalidateUI(Object entity, int name) {
		handleUiEvent((Three21_DataPattern) entity, name);
	}

	@Override
	public void onViewEvent(int event, Object object, int position, View view) {
		handleViewEvent(event, (ActRecord) object, position, view);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_record_ft;
	}

	@Override
	public void initVariables(Bundle bundle) {
		// userId may end up null or empty. loadPage then falls back to the logged-in user.
		userId = bundle.getString(ARG_ID_KEY);
		recordType = bundle.getInt(RecordPage.TYPE, 0);
	}

	@Override
	protected void initView() {
		mRv4Content.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = SmartAdapter.builder()
				.map(ActRecord.class, RecordIV.class)
				.listener(this)
				.into(mRv4Content);
	}

	@Override
	protected void setUpListener() {
		mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				mRefreshLayout.setLoadMore(true);
				pageIndex = 1;
				loadPage(pageIndex);
			}

			@Override
			public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				loadPage(pageIndex);
			}
		});
	}

	@Override
	protected void lazyLoad() {
		if (!isPrepared || !isVisible) {
			return;
		}

		// When canLoadData declines, the current item count is only logged and the list is left as
		// it is.
		if (canLoadData(multiStateView, adapter)) {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		} else {
			Logger.d("不需要加载数据||" + adapter.getItemCount());
		}
	}

	@Override
	protected void onLoadingTask() {
		pageIndex = 1;
		loadPage(pageIndex);
	}

	private void loadPage(int pageNum) {
		// accountId is set again on every page request, so an id left there by deleteRecord does
		// not carry over into the next load.
		getPresenter().accountId = TextUtils.isEmpty(userId) ? userDataProvider.getUserProperty321(
				"321_user_id") : userId;
		getPresenter().pageNum = pageNum;
		getPresenter().start(50);
	}

	private void deleteRecord(String id) {
		getPresenter().accountId = id;
		getPresenter().start(37);
	}

	public void handleViewEvent(int event, ActRecord object, int position, View view) {
		switch (event) {
			case 1001:
				navigator.toActivityDetailPage(getContext(), object.getId(), false);
				break;
			// Event 1011 opens a menu. Item 0 opens the modify page with request code 836, which
			// onActivityResult checks. Item 1 asks for confirmation before deleting.
			case 1011:
				DialogUtils.getMenuDialog(getContext(),
						new String[]{"编辑", "删除"},
						(dialog, which) -> {
							switch (which) {
								case 0:
									navigator.toActivityModPage(getContext(),
											RecordFt.this,
											object.getId(),
											836);
									break;
								case 1:
									DialogUtils.getConfirmDialog(getContext(),
											"真的要删除这此活动吗？",
											(dialog1, which1) -> deleteRecord(object.getId())
									)
											.show();
									break;
							}
						})
						.show();

				break;
		}
	}

	@Override
	public void onInvalidateView(Object object, Object button) {

	}

	public void handleListData(Three21_DataPattern entity, int name, int other) {
		List<ActRecord> list = (List<ActRecord>) entity.getData();
		for (ActRecord data : list) {
			// Every record of the page is tagged before the date pass and before it reaches the
			// adapter.
			data.set_type(recordType);
		}

		// On a first page (other == 1) the new list is compared with an empty list, so its first
		// item is always marked with a date. This matters because setData is about to replace the
		// old contents.
		List<ActRecord> oldList = other == 1 ? new ArrayList<>() : adapter.getData();

		int s = list.size();
		// Each record after the first is compared with the one before it. For example, a page
		// dated A, A, B appended after a shown item dated A marks only B.
		for (int i = 0; i < s; i++) {
			if (i == 0 && oldList.isEmpty()) {
				list.get(i)
						.set_isShowDate(true);
			} else if (i == 0) {
				ActRecord lastItem = oldList.get(oldList.size() - 1);
				Date lastTime = TimeUtils.parse(lastItem.getActivityTime(),
						TimeUtils.DATE_FORMAT_DATE_YMD);
				Date curTime = TimeUtils.parse(list.get(0)
						.getActivityTime(), TimeUtils.DATE_FORMAT_DATE_YMD);
				boolean isSameDay = TimeUtils.isSameDate(lastTime, curTime);

				if (!isSameDay) {
					list.get(i)
							.set_isShowDate(true);
				}
			} else {
				Date lastTime = TimeUtils.parse(list.get(i - 1)
						.getActivityTime(), TimeUtils.DATE_FORMAT_DATE_YMD);
				Date curTime = TimeUtils.parse(list.get(i)
						.getActivityTime(), TimeUtils.DATE_FORMAT_DATE_YMD);
				boolean isSameDay = TimeUtils.isSameDate(lastTime, curTime);

				if (!isSameDay) {
					list.get(i)
							.set_isShowDate(true);
				}
			}
		}

		if (other == 1) {
			adapter.setData(list);
			mRefreshLayout.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addData(list);
			mRefreshLayout.finishRefreshLoadMore();
		}
		// After each page is handled, this moves to the next page so that onLoadMore continues
		// from where the list ends.
		pageIndex++;
	}

	public void handleUiEvent(Three21_DataPattern entity, int name) {
		switch (name) {
			case 37:
				Toast.makeText(getContext(), "删除活动成功", Toast.LENGTH_SHORT)
						.show();
				// A successful delete shows a toast and starts a refresh of the layout, which
				// reloads the list.
				mRefreshLayout.autoRefresh();
				break;
		}
	}

	@Override
	public void onError(Throwable throwable, int code) {
		ResultException e = ExceptionHandler.handleException(throwable);
		switch (e.getErrCode()) {
			case 100:
				switch (code) {
					// Requests 50 and 51 are treated the same. Code 100 on a later page disables
					// load-more, while on page 1 it ends the refresh and shows the empty state.
					case 50:
					case 51:
						if (pageIndex != 1) {
							mRefreshLayout.finishRefreshLoadMore();
							mRefreshLayout.setLoadMore(false);
							Toast.makeText(getContext(), "没有更多的数据了", Toast.LENGTH_SHORT)
									.show();
						} else {
							mRefreshLayout.finishRefresh();
							multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
						}
						break;
					default:
				}
				break;
			default:
				// For other error codes on a page request, a later page only ends load-more. Page
				// 1 ends the refresh and shows the error state.
				switch (code) {
					case 50:
					case 51:
						// A later page only ends load-more, so the loaded list stays.
						if (pageIndex != 1) {
							mRefreshLayout.finishRefreshLoadMore();
							break;
						}
						mRefreshLayout.finishRefresh();
						multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
						// Tapping the error view switches back to loading and loads page 1 again.
						multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
								.setOnClickListener(view -> {
									multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
									onLoadingTask();
								});
						break;
				}
				// The error message is shown for every error code other than 100, including
				// failures of the delete request.
				Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT)
						.show();
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 836:
				if (resultCode == Activity.RESULT_OK) {
					mRefreshLayout.autoRefresh();
				}
				break;
		}
	}
}
