/*
 * Lists Task items page by page from the presenter's loadMytaskData and opens the matching detail
 * page when one is tapped. onLoadingTask and pull-to-refresh both restart at page 1, and load-more
 * asks for the page held in pageIndex. onListLoaded then replaces or appends the items, ends the
 * matching refresh animation and advances pageIndex. The screen shows the loading state until page
 * 1 arrives; errors go to resultErrorHelper together with the state view and refresh layout.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Task;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.TaskIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class MyCreatePage
        extends BaseActivity<PartyPresenter>
		implements ViewEventListener, XCallBack2Paging {
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	RecyclerMultiAdapter adapter;
	/**
	 * Next page to request: it is reset to 1 before a fresh load and incremented once per loaded
	 * page, so after page 1 arrives it is 2 and the next load-more asks for page 2.
	 */
	int pageIndex;

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_common_state_list;
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, MyCreatePage.class);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "我发起的");
		TitleBarHelper.setBackButton(mFakeToolbar, null);

		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));

		// Every item is a Task drawn by TaskIV, which is why onViewEvent can cast data to Task.
		adapter = SmartAdapter.
				empty()
				.map(Task.class, TaskIV.class)
				.listener(this)
				.into(mRvContent);

		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Re-enables load-more, then restarts from page 1; the reply for page 1 replaces
				// the list.
				refreshLayout.setLoadMore(true);
				pageIndex = 1;
				loadPage(pageIndex);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Requests pageIndex as it stands; onListLoaded has already moved it past the last
				// loaded page.
				loadPage(pageIndex);
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		pageIndex = 1;
		loadPage(pageIndex);
	}

	private void loadPage(int page) {
		getPresenter().loadMytaskData(page);
	}

	@Override
	public void onViewEvent(int viewType, Object data, int position, View view) {
		handleViewEvent(viewType, (Task) data, position, view);
	}

	public void handleViewEvent(int viewType,
	                            Task data,
	                            int position,
	                            View view) {
		switch (viewType) {
			case 1001:
				// Routes by task type id. Ids outside these four do nothing, and a null id would
				// throw NullPointerException from the string switch.
				switch (data.getTaskTypeId()) {
					case "TASK_TYPE.YDYW":
						navigator.toYDYWDetailPage(this, data);
						break;
					case "TASK_TYPE.DKXX":
						navigator.toDKXXDetailPage(this, data);
						break;
					case "TASK_TYPE.DFJN":
						navigator.toDFJNDetailPage(this, data);
						break;
					case "TASK_TYPE.ZZSH":
						navigator.toZZSHDetailPage(this, data);
						break;
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onInvalidateView(Object data, Object kind) {
	}

	@Override
	public void onInvalidateListAndMore(Object data, String listKind, int page) {
		onListLoaded((DataPattern) data, listKind, page);
	}

	@Override
	public void onInvalidateUI(Object data, String kind) {
		onUiLoaded((DataPattern) data, kind);
	}

	public void onListLoaded(DataPattern data, String listKind, int page) {
		List content = (List) data.getData();

		// The branch follows the page number of the reply, not pageIndex. Page 1 replaces the
		// items, ends the pull refresh and leaves the loading state; any other page appends and
		// ends load-more.
		if (page == 1) {
			adapter.setItems(content);
			refreshLayout.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(content);
			refreshLayout.finishRefreshLoadMore();
		}

		// Advances once per reply, so replies for pages 1 and 2 leave pageIndex at 3.
		pageIndex++;
	}

	/**
	 * Detail results are ignored; this page is filled only through onListLoaded.
	 */
	public void onUiLoaded(DataPattern data, String kind) {
	}

	@Override
	public void onError(Throwable throwable, int loadType) {
		resultErrorHelper.handler(this, multiStateView, refreshLayout, loadType, throwable);
	}
}
