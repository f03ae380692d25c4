/*
 * Activity that lets the user choose executors from a paged list loaded through PartyPresenter,
 * marks the ones the caller passed in, and returns the chosen ones as a result. The caller builds
 * the launch Intent with newIntent, and getIntentData reads that list back. initView prepares the
 * title bar, the list and the loading state, and then onLoadingTask or a pull-to-refresh requests
 * page 1. Results arrive through onInvalidateListAndMore: already chosen executors are marked, the
 * items are either replaced or appended, and pageIndex advances. Taps flip each executor's
 * selected flag in place, and the confirm button collects every flagged adapter item into the
 * result.
 */
package cn.galravan.xinyu.ui.view.topic.dj.common;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Executor;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.ExecutorIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class ExecutorListPage extends
		BaseActivity<PartyPresenter>
		implements ItemEventListener, XCallBack2Paging {
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	/**
	 * Holds every loaded Executor row across pages, and it is the only source getSelectedExecutors
	 * reads.
	 */
	RecyclerMultiAdapter adapter;
	/**
	 * Next page to request. It is reset to 1 on the first load and on refresh, and incremented
	 * after each delivery, so after pages 1 and 2 arrive it holds 3.
	 */
	int pageIndex;

	/**
	 * Executors chosen before the page opened. The value is null when the launch Intent lacks the
	 * extra.
	 */
	ArrayList<Executor> selectedExecutors;

	@Override
	public void onViewEvent(int evenID, Object data, int position, View view) {
		// Executor is the only class mapped in the adapter, so the row data is cast to it.
		onItemEvent(evenID, (Executor) data, position, view);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_common_state_list;
	}

	/**
	 * Puts the earlier choices under INTENT_EXTRA_OBJECT, the same key getIntentData reads.
	 */
	public static Intent newIntent(Context packageContext, ArrayList<Executor> executors) {
		Intent intent = new Intent(packageContext, ExecutorListPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, executors);
		return intent;
	}

	@Override
	protected void getIntentData() {
		selectedExecutors = getIntent().getParcelableArrayListExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "选择执行人列表");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		// Finishes with RESULT_OK and the flagged executors under "data" only when at least one is
		// flagged. Otherwise the page stays open and shows a toast.
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "确定", v -> {
			ArrayList<Executor> pendingExecutors = getSelectedExecutors();
			if (!ListUtils.isEmpty(pendingExecutors)) {
				Intent data = new Intent();
				data.putParcelableArrayListExtra("data", pendingExecutors);
				setResult(RESULT_OK, data);
				finish();
			} else {
				Toast.makeText(this, "你还没有选择任何一个执行人", Toast.LENGTH_SHORT).show();
			}
		})
				.setTextColor(getResources().getColorStateList(R.color.text_sel_dj));

		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));

		adapter = SmartAdapter.empty()
				.map(Executor.class, ExecutorIV.class)
				.listener(this)
				.into(mRvContent);
		// Stays in the loading state until page 1 arrives in onListLoaded.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Re-enables load-more and restarts from page 1, so the list is replaced rather
				// than appended.
				refreshLayout.setLoadMore(true);
				pageIndex = 1;
				loadPage(pageIndex);
			}

			@Override
			public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// pageIndex has already been advanced past the last delivered page.
				loadPage(pageIndex);
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		pageIndex = 1;
		loadPage(pageIndex);
	}

	private ArrayList<Executor> getSelectedExecutors() {
		// Walks all items the adapter holds, including appended pages, and keeps those whose flag
		// is set. An empty result means nothing was picked.
		ArrayList<Executor> pendingExecutors = (ArrayList<Executor>) adapter.getItems();
		ArrayList<Executor> selectedExecutors = new ArrayList<>();
		for (Executor executor : pendingExecutors) {
			if (executor.is_isSelected()) {
				selectedExecutors.add(executor);
			}
		}
		return selectedExecutors;
	}

	// Marks the loaded executors that were already chosen when the page was opened
	private List<Executor> markSelected(List<Executor> executors) {
		// Matches by id with TextUtils.equals and flags every loaded executor whose id is in the
		// earlier list. For example, earlier ids a and c against loaded a, b, c flag a and c. The
		// list is changed in place and returned.
		if (!ListUtils.isEmpty(selectedExecutors)) {
			for (Executor selectedExecutor : selectedExecutors) {
				for (Executor executor : executors) {
					if (TextUtils.equals(selectedExecutor.getId(), executor.getId())) {
						executor.set_isSelected(true);
					}
				}
			}

		}
		return executors;
	}

	private void loadPage(int page) {
		getPresenter().loadExecutorList(page);
	}

	public void onItemEvent(int evenID, Executor data, int position, View view) {
		switch (evenID) {
			// Flips the tapped executor's flag and refreshes that row through setItem so it
			// redraws.
			case 1001:
				if (data.is_isSelected()) {
					data.set_isSelected(false);
				} else {
					data.set_isSelected(true);
				}
				adapter.setItem(position, data);
				break;
		}
	}

	@Override
	public void onInvalidateView(Object result, Object data) {

	}

	@Override
	public void onInvalidateListAndMore(Object result, String msg, int page) {
		onListLoaded((DataPattern) result, msg, page);
	}

	@Override
	public void onInvalidateUI(Object result, String msg) {
		onDataLoaded((DataPattern) result, msg);
	}

	/**
	 * Page 1 replaces the items, ends the refresh and shows content. Any other page appends and
	 * ends load-more. pageIndex advances in both cases, so receiving page 1 leaves 2 for the next
	 * load-more.
	 */
	public void onListLoaded(DataPattern result, String msg, int page) {
		List<Executor> dataList = (List<Executor>) result.getData();
		if (page == 1) {
			adapter.setItems(markSelected(dataList));
			refreshLayout.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(markSelected(dataList));
			refreshLayout.finishLoadMore();
		}
		pageIndex++;
	}

	public void onDataLoaded(DataPattern result, String msg) {

	}

	@Override
	public void onError(Throwable e, int page) {
		// Hands the state view, the refresh layout and the failed page number to the shared error
		// helper.
		resultErrorHelper.handler(this, multiStateView, refreshLayout, page, e);
	}
}
