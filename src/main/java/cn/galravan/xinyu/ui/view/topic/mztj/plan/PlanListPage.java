/*
 * Shows a paged, pull-to-refresh list of activity plans loaded through MztjPresenter. The intent
 * puts the page in one of two modes. With no action string it is a browse list, optionally with an
 * add button that opens CreatePlanPage and refreshes on RESULT_OK. With an action string it is a
 * picker, whose item taps either open another page or return the plan to the caller. The pageIndex
 * field holds the next page to request: it starts at 1 on load or refresh, each list reply
 * increments it, and onError uses it to tell an empty first page from the end of the list.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.plan;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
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
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Plann;
import cn.galravan.xinyu.model.entity.element.mztj.data.PlannData;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.mztj.PlanIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class PlanListPage extends BaseActivity<MztjPresenter>
		implements ItemEventListener, XCallBack2Paging {
	/**
	 * Key for the action string. Only newIntentForAction writes it, so a page opened with
	 * newIntentWithAdd has a null action and runs in browse mode.
	 */
	private final static String EXTRA_ID = PlanListPage.class.getSimpleName()
			+ ".Id";

	@BindView(R.id.toolbar_fake) ConstraintLayout mFakeToolbar;
	@BindView(R.id.recycler_view) RecyclerView mRvContent;
	@BindView(R.id.multiStateView) MultiStateView multiStateView;
	@BindView(R.id.refresh) MaterialRefreshLayout refreshLayout;
	RecyclerMultiAdapter adapter;

	String action;
	/**
	 * Honoured only in browse mode, so a picker never shows the add button; newIntentForAction
	 * leaves it false.
	 */
	boolean canAdd;

	/**
	 * The next page number to fetch, shared by the refresh listener, onLoadingTask,
	 * handleListResult and onError.
	 */
	int pageIndex;

	public static Intent newIntentWithAdd(Context context, boolean add) {
		Intent intent = new Intent(context, PlanListPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, add);
		return intent;
	}

	public static Intent newIntentForAction(Context context, String action) {
		Intent intent = new Intent(context, PlanListPage.class);
		intent.putExtra(EXTRA_ID, action);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_common_state_refresh_list;
	}

	@Override
	protected void getIntentData() {
		action = getIntent().getStringExtra(EXTRA_ID);
		canAdd = getIntent().getBooleanExtra(INTENT_EXTRA_OBJECT, false);
	}

	@Override
	protected void initView() {
		if (TextUtils.isEmpty(action)) {
			TitleBarHelper.setTitle(mFakeToolbar, "\u6d3b\u52a8\u8ba1\u5212");
			if (canAdd) {
				// onActivityResult matches request code 285 to refresh the list after a plan is
				// created.
				TitleBarHelper.setCustomRightButton(mFakeToolbar, "\u6dfb\u52a0", v -> navigator.toCreatePlanPage(this,
						285)).setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));
			}
		} else {
			TitleBarHelper.setTitle(mFakeToolbar, "\u9009\u62e9\u6d3b\u52a8\u8ba1\u5212");
		}
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		// Each Plann item is drawn by PlanIV, and item events come back to this page's
		// onViewEvent.
		adapter = SmartAdapter.empty()
				.map(Plann.class, PlanIV.class)
				.listener(this)
				.into(mRvContent);
		// Starts in the loading state; handleListResult switches it to content, or onError to
		// empty when the first page has no data.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// A refresh turns load more back on, because onError switches it off at the end of
				// the list, and then restarts from page 1.
				refreshLayout.setLoadMore(true);
				pageIndex = 1;
				loadPage(pageIndex);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Requests the page already advanced by the last reply. For example, after pages 1
				// and 2 have arrived, pageIndex is 3.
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
		// Results are handled in handleListResult, which relies on the field pageIndex rather than
		// on this argument.
		getPresenter().loadAllPlans(pageIndex);
	}

	@Override
	public void onInvalidateView(Object data, Object flag) {

	}

	@Override
	public void onViewEvent(int eventCode, Object data, int position, View view) {
		handleItemClick(eventCode, (Plann) data, position, view);
	}

	/**
	 * eventCode is ignored, so any item event counts as a tap. In picker mode, an action other
	 * than the two listed does nothing.
	 */
	public void handleItemClick(int eventCode, Plann item, int position, View view) {
		if (TextUtils.isEmpty(action)) {
			navigator.toPlanDetailPage(this, String.valueOf(item.getId()));
		} else {
			// the list was opened to pick a plan for another screen
			switch (action) {
				case "mztj_get_leader_list":
					navigator.toTQSignPage(this, String.valueOf(item.getId()));
					break;
				case "mztj_post_create_notice":
					// The whole Plann goes into the result under the key "data", which putExtra
					// accepts only because Plann is Parcelable or Serializable.
					setResult(RESULT_OK, new Intent().putExtra("data", item));
					finish();
					break;
			}
		}
	}

	@Override
	public void onInvalidateListAndMore(Object data, String mark, int eventCode) {
		handleListResult((Mztj_DataPattern<PlannData>) data, mark, eventCode);
	}

	public void handleListResult(Mztj_DataPattern<PlannData> dataPattern, String lastPage,
								 int pageIndex) {
		// Reads this.pageIndex to decide between replacing and appending, not the pageIndex
		// argument, which carries the callback's eventCode.
		PlannData info = dataPattern.getData();
		if (this.pageIndex == 1) {
			adapter.setItems(info.getData());
			refreshLayout.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(info.getData());
			refreshLayout.finishRefreshLoadMore();
		}

		// Advanced after every reply, so the next load more asks for the following page; a first
		// load of page 1 leaves it at 2.
		this.pageIndex += 1;
	}

	@Override
	public void onInvalidateUI(Object data, String mark) {
		handleUiResult((Mztj_DataPattern<PlannData>) data, mark);
	}

	public void handleUiResult(Mztj_DataPattern<PlannData> dataPattern, String title) {

	}

	@Override
	public void onError(Throwable throwable, int pageIndex) {
		hideWaitDialog();
		ResultException ex = ExceptionHandler.handleException(throwable);
		// The pageIndex argument here is the callback's own value, separate from the field. Code
		// 100 is acted on only when that argument is 12; any other value changes nothing. Code 102
		// shows the message, and all other codes go to resultErrorHelper along with the state view
		// and refresh layout.
		switch (ex.getErrCode()) {
			case 102:
				showError4Long(ex.getMessage());
				break;
			case 100:
				switch (pageIndex) {
					case 12:
						// first page empty shows the empty state, later pages stop loading more
						if (this.pageIndex == 1) {
							refreshLayout.finishRefresh();
							multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
						} else {
							refreshLayout.finishRefreshLoadMore();
							refreshLayout.setLoadMore(false);
							Toast.makeText(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86", Toast.LENGTH_SHORT).show();
						}
						break;
				}
				break;
			default:
				resultErrorHelper.handler(this, multiStateView, refreshLayout, pageIndex, throwable);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 285:
				if (resultCode == RESULT_OK) {
					// Reloads the list after CreatePlanPage reports RESULT_OK for request 285.
					refreshLayout.autoRefresh();
				}
				break;
		}
	}
}
