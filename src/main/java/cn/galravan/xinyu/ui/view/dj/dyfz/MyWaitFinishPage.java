/*
 * Shows a paged list of ApplyOrgan items loaded through PartyPresenter; tapping an item loads its
 * detail and opens a follow-up page chosen by the item's type id and the detail's status id. The
 * paging position lives in pageIndex. Initial loading and pull-to-refresh reset it to 1, and each
 * page that arrives increments it, so load-more asks for the following page. Every follow-up page
 * is started with the same request code, and a RESULT_OK coming back makes the list refresh.
 * selectedOrgan carries the tapped item from onItemClick to onInvalidateUI, so the detail callback
 * relies on a click having come first.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.ApplyOrgan;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;
import cn.galravan.xinyu.ui.view.adapter.dj.ApplyOrganIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 待我处理
 */
@RequiresPresenter(PartyPresenter.class)
public class MyWaitFinishPage extends BaseActivity<PartyPresenter> implements ItemClickListener<ApplyOrgan>, XCallBack2Paging<DataPattern> {

	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;

	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout refreshLayout;

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	/**
	 * Built in initView; setItems replaces the list for page 1 and addItems appends later pages.
	 */
	RecyclerMultiAdapter adapter;
	/**
	 * Set before the detail request goes out and read again when the detail arrives, so the
	 * routing uses the item that was tapped.
	 */
	ApplyOrgan selectedOrgan;
	/**
	 * Page to request next. Example: a refresh sets it to 1, page 1 arrives and it becomes 2, so
	 * the next load-more requests page 2.
	 */
	int pageIndex;
	/**
	 * Passed to every navigator call below; onActivityResult only reacts to results carrying this
	 * code.
	 */
	private static final int requestCode = 36;

	public static Intent newIntent(Context context) {
		return new Intent(context, MyWaitFinishPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_common_state_list;
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "待我处理");
		ToolbarHelper.setBackListener(mFakeToolbar, null);
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		adapter = AdapterBuilder.create()
				.bind(ApplyOrgan.class, ApplyOrganIV.class)
				.setListener(this)
				.build(mRvContent);

		// The loading state stays until page 1 arrives and onInvalidateListAndMore switches to
		// content.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The parameter shadows the field, so this.requestCode reads the constant 36.
		if (requestCode == this.requestCode) {
			if (resultCode != RESULT_OK) {
				return;
			}
			// Any result code other than RESULT_OK leaves the list as it is.
			refreshLayout.autoRefresh();
		}
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Turns load-more back on before restarting from page 1.
				refreshLayout.setLoadMore(true);
				pageIndex = 1;
				loadPage(pageIndex);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// No reset here: this uses pageIndex as the last successful page callback left it.
				loadPage(pageIndex);
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		pageIndex = 1;
		loadPage(pageIndex);
	}

	private void loadPage(int pageIndex) {
		getPresenter().loadApply4Wait(pageIndex);
	}

	private void loadApplyDetail(String id) {
		// The wait dialog shown here is hidden at the top of onInvalidateUI.
		showWaitDialog();
		getPresenter().loadApplyDetail(id);
	}

	@Override
	public void onInvalidateView(Object target, Object payload) {

	}

	@Override
	public void onItemClick(int viewId, ApplyOrgan datum, int position, View view) {
		// Only clicks reported with view id 1001 start a detail load; all other clicks are
		// ignored.
		if (viewId == 1001) {
			selectedOrgan = datum;
			loadApplyDetail(datum.getId());
		}
	}

	@Override
	public void onInvalidateListAndMore(DataPattern sdp, String action, int paging) {
		// Unchecked cast: the payload must be a list of ApplyOrgan.
		List<ApplyOrgan> data = (List<ApplyOrgan>) sdp.getData();
		// Page 1 replaces the items, ends pull-to-refresh and shows the content state; any other
		// page appends and ends load-more instead.
		if (paging == 1) {
			adapter.setItems(data);
			refreshLayout.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(data);
			refreshLayout.finishRefreshLoadMore();
		}
		// Incremented after every page, for example from 3 to 4 after page 3 is appended.
		pageIndex++;
	}

	@Override
	public void onInvalidateUI(DataPattern sdp, String action) {
		hideWaitDialog();
		// Only the "dj_get_apply_detail" action is handled; any other action just hides the
		// dialog.
		switch (action) {
			case "dj_get_apply_detail":
				ApplyDetail applyDetail = (ApplyDetail) sdp.getData();
				// Type 4 always opens one page. Types 3, 2 and 1 each choose between two pages by
				// whether the status id is 5. Any other type opens nothing.
				switch (selectedOrgan.getTypeId()) {
					default:
						break;
					case 4:
						navigator.toCheckApplyFormalPage(this, applyDetail, requestCode);
						break;
					case 3:
						if (applyDetail.getStatusId() == 5) {
							navigator.toCheckSwearPage(this, applyDetail, requestCode);
						} else {
							navigator.toUploadSwearPage(this, applyDetail, requestCode);
						}
						break;
					case 2:

						if (applyDetail.getStatusId() == 5) {
							navigator.toCheckVoluntaryPage(this, applyDetail, requestCode);
						} else {
							navigator.toUpdateVoluntaryPage(this, applyDetail, requestCode);
						}

						break;
					case 1:
						if (applyDetail.getStatusId() == 5) {
							navigator.toCheckActivistPage(this, applyDetail, requestCode);
						} else {
							// This branch passes only the selected item's id, not the loaded
							// detail.
							navigator.toApply4OrganPage(this, selectedOrgan.getId(), requestCode);
						}
						break;
				}
				break;
		}

	}

	@Override
	public void onError(Throwable error, int paging) {
		// The current pageIndex is handed to the error helper together with both state views.
		resultErrorHelper.handler(this, multiStateView, refreshLayout, pageIndex, error);
	}

}
