/*
 * Shows a lazily loaded, paged list of activity records that the user can open, like, share or
 * comment on. Each request goes through UserDataPresenter: presenter fields are set first and then
 * start() is called with a request number (51 for a page, 8 for like, 9 for unlike, 13 for share).
 * Results come back through the XCallBackPlus callbacks. onInvalidateListAndMore fills the list,
 * onInvalidateUI applies like and share results, and onError handles failures. pageIndex,
 * selectedRecord, clickedPosition and sharePlatform carry state from the tap that starts a request
 * to the callback that finishes it.
 */
package cn.galravan.xinyu.ui.view.topic.three21.record;

import android.os.Bundle;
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
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ActRecord;
import cn.galravan.xinyu.model.entity.element.three21.data.Share;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.RecordIV;

import com.kennyc.view.MultiStateView;

import java.util.Date;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class AttendRecordFt extends LazyFragment<UserDataPresenter> implements ItemEventListener,
		XCallBackPlus {
	@BindView(R.id.recycler_view)
	RecyclerView mRv4Content;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout mRefreshLayout;

	/**
	 * Built in initView, so it is null until then. It is also the source of the old list when a
	 * new page's date headers are worked out.
	 */
	RecyclerMultiAdapter adapter;
	/**
	 * The three permission flags are read once in initView and gate the favourite, share and
	 * comment actions in handleViewEvent.
	 */
	boolean hasCommentPermission;
	boolean hasSharePermission;
	boolean hasFavPermission;
	/**
	 * The platform label picked in the share dialog. It is kept until the share result arrives in
	 * handleUiEvent case 13.
	 */
	String sharePlatform;
	/**
	 * clickedPosition and selectedRecord are written before a like or unlike request.
	 * handleUiEvent uses them to update that row when the response arrives.
	 */
	int clickedPosition;
	ActRecord selectedRecord;
	/**
	 * Number of the next page to request. It is reset to 1 on refresh or first load and raised by
	 * one after each page is handled.
	 */
	int pageIndex;

	/**
	 * The other argument selects the mode: 1 replaces the list (first page), and any other value
	 * appends.
	 */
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

	}

	@Override
	protected void initView() {
		// Permissions are read once per view creation, so a later change takes effect only when
		// the view is built again.
		hasSharePermission = userDataProvider.getUserProperty321IS("321_user_share");
		hasFavPermission = userDataProvider.getUserProperty321IS("321_user_fav");
		hasCommentPermission = userDataProvider.getUserProperty321IS("321_user_comment");
		mRv4Content.setLayoutManager(new LinearLayoutManager(getContext()));
		// Each ActRecord is shown with a RecordIV row. Row events come back to onViewEvent because
		// this fragment is the listener.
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
				// Turns load-more back on, since onError switches it off once a later page reports
				// error code 100.
				mRefreshLayout.setLoadMore(true);
				pageIndex = 1;
				loadPage(pageIndex);
			}

			@Override
			public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Requests pageIndex as it stands, which handleListData already moved past the
				// last page received.
				loadPage(pageIndex);
			}
		});
	}

	@Override
	protected void lazyLoad() {
		// Does nothing until the views are prepared and the fragment is visible. canLoadData then
		// decides whether a load is needed.
		if (!isPrepared || !isVisible) {
			return;
		}

		if (canLoadData(multiStateView, adapter)) {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		}
	}

	@Override
	protected void onLoadingTask() {
		pageIndex = 1;
		loadPage(pageIndex);
	}

	/**
	 * Hands the page number to the presenter through its pageNum field and then starts request 51.
	 */
	private void loadPage(int pageNum) {
		getPresenter().pageNum = pageNum;
		getPresenter().start(51);
	}

	/**
	 * The record id travels in the presenter's accountId field. A like response arrives in
	 * handleUiEvent case 8.
	 */
	private void likeRecord(String id) {
		getPresenter().accountId = id;
		getPresenter().start(8);
	}

	private void unlikeRecord(String id) {
		getPresenter().accountId = id;
		getPresenter().start(9);
	}

	/**
	 * Reuses accountId for the record id and deptId for the platform label, then starts request
	 * 13.
	 */
	private void shareRecord(String id, String title) {
		getPresenter().accountId = id;
		getPresenter().deptId = title;
		getPresenter().start(13);
	}

	/**
	 * The event codes come from the row view. 1001 opens the detail page with false as its last
	 * argument, and 1016 opens it with true, but only when commenting is allowed.
	 */
	public void handleViewEvent(int event, ActRecord object, int position, View view) {
		switch (event) {
			case 1001:
				navigator.toActivityDetailPage(getContext(), object.getId(), false);
				break;
			case 1003:
				if (hasFavPermission) {
					clickedPosition = position;
					selectedRecord = object;
					// handleUiEvent sets isLike to 2 after a like and to 1 after an unlike. So a
					// value of 1 sends a like (8), and any other value sends an unlike (9).
					if (object.getIsLike() == 1) {
						likeRecord(object.getId());
					} else {
						unlikeRecord(object.getId());
					}
				} else {
					Toast.makeText(getContext(), "你还没有点赞的权限", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			case 1008:
				if (hasSharePermission) {
					selectedRecord = object;
					// The dialog's which index points into this same array, so the stored platform
					// and the label sent to the presenter are always the same entry.
					String[] platforms = {"QQ", "微信",};
					DialogUtils.getMenuDialog(getContext(),
							"选择要分享的平台",
							platforms,
							(dialog, which) -> {
								sharePlatform = platforms[which];
								shareRecord(object.getId(), platforms[which]);
								dialog.dismiss();
							})
							.show();
				} else {
					Toast.makeText(getContext(), "你还没有分享的权限", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			case 1016:
				if (hasCommentPermission) {
					navigator.toActivityDetailPage(getContext(), object.getId(), true);
				} else {
					Toast.makeText(getContext(), "你还没有评论的权限", Toast.LENGTH_SHORT)
							.show();
				}
				break;
		}
	}

	@Override
	public void onInvalidateView(Object object, Object button) {

	}

	/**
	 * Marks which records start a new day by calling set_isShowDate(true) and then puts them into
	 * the adapter. For example, with an empty adapter and a page dated A, A, B, the first A is
	 * marked because nothing comes before it, the second A is not, and B is marked.
	 */
	public void handleListData(Three21_DataPattern entity, int name, int other) {
		List<ActRecord> list = (List<ActRecord>) entity.getData();
		// This is the adapter's current contents whatever the value of other, so the first new
		// item is compared with the last item already shown.
		List<ActRecord> oldList = adapter.getData();

		int s = list.size();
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

		// A first page replaces the data, ends the pull-to-refresh and shows the content state.
		// Any other page is appended and only ends load-more.
		if (other == 1) {
			adapter.setData(list);
			mRefreshLayout.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addData(list);
			mRefreshLayout.finishRefreshLoadMore();
		}
		// Raised after each successful page. After page 1 arrives, pageIndex is 2 and the next
		// onLoadMore asks for page 2.
		pageIndex++;
	}

	/**
	 * Assumes selectedRecord and clickedPosition still point to the record that was tapped. A like
	 * raises the count by one and an unlike lowers it by one before the row is redrawn.
	 */
	public void handleUiEvent(Three21_DataPattern entity, int name) {
		switch (name) {
			case 8:
				selectedRecord.setIsLike(2);
				selectedRecord.setLike(selectedRecord.getLike() + 1);
				adapter.updateItem(clickedPosition, selectedRecord);
				break;
			case 9:
				selectedRecord.setIsLike(1);
				selectedRecord.setLike(selectedRecord.getLike() - 1);
				adapter.updateItem(clickedPosition, selectedRecord);
				break;
			case 13:
				Share data = (Share) entity.getData();
				ShareHelper.shareInvite(getActivity(),
						sharePlatform,
						selectedRecord.getActivityTitle(),
						"丝路新语",
						data.getShareUrl());
				break;
			default:

		}
	}

	@Override
	public void onError(Throwable throwable, int code) {
		// ExceptionHandler turns the throwable into a ResultException, and its error code chooses
		// the branch.
		ResultException e = ExceptionHandler.handleException(throwable);
		switch (e.getErrCode()) {
			case 100:
				switch (code) {
					case 51:
						// Code 100 on a later page ends load-more and disables it until the next
						// refresh. On page 1 it shows the empty state instead.
						if (pageIndex != 1) {
							mRefreshLayout.finishRefreshLoadMore();
							mRefreshLayout.setLoadMore(false);
							Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_LONG)
									.show();
						} else {
							multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
						}
						break;
					default:
				}
				break;
			default:
				// Any other error code is passed to the shared error helper along with the state
				// view and refresh layout, so that it can reset them.
				resultErrorHelper.handler(getContext(),
						multiStateView, mRefreshLayout, code, throwable);
				break;
		}
	}
}
