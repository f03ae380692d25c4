/*
 * Shows the party applications waiting for the current user, loads them page by page through
 * PartyPresenter, and opens the matching follow-up page when one is tapped. The first load and
 * pull-to-refresh both request page 1. Load-more requests pageIndex, which handleListAndMore
 * advances after every page. Tapping a row stores it in selectedOrgan and asks the presenter for
 * its detail. handleResult then uses the row's type and the detail's status to pick a navigator
 * target. Errors from either request go to resultErrorHelper together with the state view and the
 * refresh layout.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.ApplyOrgan;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.ApplyOrganIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 党员发展->待处理
 */

@RequiresPresenter(value = PartyPresenter.class)
public class WaitFinishPage extends BaseActivity<PartyPresenter>
		implements ItemEventListener, XCallBack2Paging {

	/**
	 * Builds the Intent that starts this page; it carries no extras.
	 */
	public static Intent newIntent(Context context) {
		return new Intent(context, WaitFinishPage.class);
	}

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
	 * Next page number to request. It is reset to 1 before a fresh load and incremented after each
	 * page arrives, so after page 1 loads it holds 2.
	 */
	int pageIndex;
	/**
	 * Row whose detail was last requested. handleResult reads its type and id when the detail
	 * arrives, so it must be set before loadApplyDetail is called.
	 */
	ApplyOrgan selectedOrgan;

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_common_state_list;
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "待我处理");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		// Each ApplyOrgan item is shown by ApplyOrganIV, and item events from those views come
		// back to onViewEvent on this activity.
		adapter = SmartAdapter.empty()
							  .map(ApplyOrgan.class, ApplyOrganIV.class)
							  .listener(this)
							  .into(mRvContent);
		// The view stays in the loading state until handleListAndMore receives a first page and
		// switches it to content.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// A refresh turns load-more back on and restarts numbering at page 1.
				refreshLayout.setLoadMore(true);
				pageIndex = 1;
				loadPage(pageIndex);
			}

			@Override
			public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Requests pageIndex unchanged, because it already points past the last page
				// received.
				loadPage(pageIndex);
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		pageIndex = 1;
		loadPage(pageIndex);
	}

	private void loadPage(int pager) {
		getPresenter().loadApply4Wait(pager);
	}

	private void loadApplyDetail(String applyId) {
		// The wait dialog is closed in handleResult, which hides it before looking at the message.
		showWaitDialog();
		getPresenter().loadApplyDetail(applyId);
	}

	@Override
	public void onViewEvent(int action, Object item, int pos, View view) {
		// The item is cast to ApplyOrgan because the adapter maps only that class.
		handleViewEvent(action, (ApplyOrgan) item, pos, view);
	}

	public void handleViewEvent(int action, ApplyOrgan organ, int pos, View view) {
		// Only action 1001 is handled; any other action is ignored.
		switch (action) {
			case 1001:
				selectedOrgan = organ;
				loadApplyDetail(organ.getId());
				break;
		}
	}


	@Override
	public void onInvalidateView(Object extra, Object other) {

	}

	@Override
	public void onInvalidateListAndMore(Object result, String msg, int type) {
		handleListAndMore((DataPattern) result, msg, type);
	}

	public void handleListAndMore(DataPattern dataPattern, String msg, int type) {
		// Unchecked cast: the paging result is expected to hold a list of ApplyOrgan.
		List<ApplyOrgan> data = (List<ApplyOrgan>) dataPattern.getData();

		// 1: first page, anything else: next page
		if (type == 1) {
			adapter.setItems(data);
			refreshLayout.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(data);
			refreshLayout.finishRefreshLoadMore();
		}

		// Advanced whether the page replaced or extended the list. After page 1 the counter is 2,
		// a load-more asks for page 2, and that result raises it to 3.
		pageIndex++;
	}

	@Override
	public void onInvalidateUI(Object result, String msg) {
		handleResult((DataPattern) result, msg);
	}

	public void handleResult(DataPattern dataPattern, String msg) {
		// Hidden before the message is checked, so any result ends the wait started in
		// loadApplyDetail.
		hideWaitDialog();

		switch (msg) {
			case "dj_get_apply_detail":
				ApplyDetail data = (ApplyDetail) dataPattern.getData();

				int type;
				// Maps the selected row's type label to 0 through 3. An unknown label gives -1,
				// which no case below handles, so no page opens.
				switch (selectedOrgan.getType()) {
					case "入党申请":
						type = 0;
						break;

					case "发展对象":
						type = 1;
						break;

					case "预备党员":
						type = 2;
						break;

					case "申请转正":
						type = 3;
						break;

					default:
						type = -1;
						break;
				}

				// Within types 0 to 2 the detail status chooses between two pages. For example, a
				// 发展对象 row with status 提交入党志愿书 opens the voluntary-form update page, and any other
				// status opens the check page. Type 0 with a non-matching status passes only the
				// row id, not the detail. Type 3 ignores the status.
				switch (type) {
					case 0:
						if (TextUtils.equals(data.getStatus(), "确定积极分子")) {
							navigator.toCheckActivistPage(this, data);
						} else {
							navigator.toApply4OrganDetailPage(this, selectedOrgan.getId());
						}
						break;

					case 1:
						if (TextUtils.equals(data.getStatus(), "提交入党志愿书")) {
							navigator.toUpdateVoluntaryPage(this, data);
						} else {
							navigator.toCheckVoluntaryPage(this, data);
						}
						break;

					case 2:
						if (TextUtils.equals(data.getStatus(), "上传入党宣誓")) {
							navigator.toUploadSwearPage(this, data);
						} else {
							navigator.toCheckSwearPage(this, data);
						}
						break;

					case 3:
						navigator.toCheckApplyFormalPage(this, data);
						break;
				}
				break;

		}
	}

	@Override
	public void onError(Throwable error, int type) {
		resultErrorHelper.handler(this, multiStateView, refreshLayout, type, error);
	}
}
