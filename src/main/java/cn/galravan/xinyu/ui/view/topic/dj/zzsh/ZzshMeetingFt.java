/*
 * Shows a paged list of meetings for one type, with pull-to-refresh and load-more. The type id
 * comes from the fragment arguments. The refresh layout's listeners call loadMeetings on the
 * presenter. Results come back through the paging callbacks into showMeetingList, which fills the
 * adapter and advances pageIndex. Errors go to the shared error helper, and tapping a meeting
 * opens its detail page.
 */
package cn.galravan.xinyu.ui.view.topic.dj.zzsh;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Meeting;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.MeetingIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Describe:会议列表
 */
@RequiresPresenter(PartyPresenter.class)
public class ZzshMeetingFt extends LazyFragment<PartyPresenter>
		implements ItemEventListener, XCallBack2Paging {

	@BindView(R.id
			.recycler_view)
	RecyclerView mRvContent;
	@BindView(R.id
			.refresh_layout)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id
			.multiStateView)
	MultiStateView multiStateView;

	/**
	 * Next page to request. It is reset to 1 on refresh and advanced only when a page arrives, so
	 * after a failed request load-more asks for the same page again.
	 */
	int pageIndex;
	RecyclerMultiAdapter adapter;
	String typeId;

	@Override
	public void onInvalidateView(
			Object o,
			Object t1) {

	}

	@Override
	public void onInvalidateListAndMore(
			Object o,
			String extra,
			int currentPage) {
		showMeetingList((DataPattern) o, extra, currentPage);
	}

	@Override
	public void onInvalidateUI(
			Object o,
			String extra) {
		showMeetingUi((DataPattern) o, extra);
	}

	@Override
	public void onError(Throwable throwable, int tag) {
		resultErrorHelper.handler(getContext(), multiStateView, refreshLayout, tag, throwable);
	}

	@Override
	public void onViewEvent(
			int tag,
			Object o,
			int position,
			View trigger) {
		// The adapter has this fragment as its listener, so item events from MeetingIV arrive here
		// with a Meeting payload.
		onMeetingItemClick(tag, (Meeting) o, position, trigger);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_common_state_list2;
	}

	@Override
	public void initVariables(Bundle bundle) {
		// ZzshTypePage.buildArgs stores the type id under this key.
		typeId = bundle.getString(ZzshTypePage.EXTRA_DATA);
	}

	@Override
	protected void initView() {
		mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
		mRvContent.addItemDecoration(new SpacesID_1_0(getContext(), 1.0F));
		adapter = SmartAdapter.empty()
		                      .map(Meeting.class, MeetingIV.class)
		                      .listener(this)
		                      .into(mRvContent);
		// The loading view stays until showMeetingList receives page 1 and switches to content.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Load-more is turned back on and paging restarts from page 1 before each refresh.
				refreshLayout.setLoadMore(true);
				pageIndex = 1;
				loadMeetings(pageIndex);
			}

			@Override
			public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				loadMeetings(pageIndex);
			}
		});
	}

	@Override
	protected void lazyLoad() {
		// Loads only once the view is prepared, the fragment is visible and the base-class check
		// on the state view and adapter allows it.
		if (!isPrepared || !isVisible || !canLoadData(multiStateView, adapter)) {
			return;
		}

		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		onLoadingTask();
	}

	@Override
	protected void onLoadingTask() {
		// The first load goes through the refresh layout's auto-refresh instead of calling
		// loadMeetings directly.
		refreshLayout.autoRefresh();
	}

	private void loadMeetings(int page) {
		// Sends the type id, the user's dj_user_id property and the page number; the five empty
		// strings are passed as they are.
		getPresenter().loadMeetings(typeId,
				userDataProvider.getUserPropertyDJ("dj_user_id"),
				"",
				"",
				"",
				"",
				"",
				page);
	}

	/**
	 * click one meeting item
	 *
	 * @param tag     tag info
	 * @param object  item data
	 * @param position item position in adapter
	 * @param trigger view that trigger the event
	 */
	public void onMeetingItemClick(
			int tag,
			final Meeting object,
			int position,
			View trigger) {
		// Only tag 1001 is handled, opening the detail page with the meeting's id and status id;
		// other tags do nothing.
		switch (tag) {
			case 1001:
				navigator.toMeetingDetailPage(getContext(), object.getId(), object.getStatusId());
				break;
		}
	}

	public void showMeetingList(DataPattern pattern, String extra, int currentPage) {
		List<Meeting> data = (List<Meeting>) pattern.getData();
		// Page 1 replaces the list and ends the refresh; later pages append and end load-more.
		if (currentPage == 1) {
			adapter.setData(data);
			refreshLayout.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addData(data);
			refreshLayout.finishLoadMore();
		}
		// Example: refresh sets pageIndex to 1, and when page 1 arrives it becomes 2, so the next
		// load-more requests page 2.
		pageIndex++;
	}

	public void showMeetingUi(DataPattern pattern, String extra) {

	}

}
