/*
 * Lists plans with pull-to-refresh and load-more paging, in either browse mode or select mode.
 * createIntent sets canCreate, which adds a create action. createSelectIntent sets the selectMode
 * string, which switches to select mode. onLoadingTask and refresh load page 1, and load-more
 * requests pageNumber; onInvalidateListAndMore advances pageNumber after each page arrives. A
 * click opens the plan's detail in browse mode, or returns or forwards the plan depending on
 * selectMode.
 */
package cn.galravan.xinyu.ui.view.mztj.plan;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Plann;
import cn.galravan.xinyu.model.entity.element.mztj.data.PlannData;
import cn.galravan.xinyu.ui.adapter.mztj.PlanIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class PlanListPage extends BaseActivity<MztjPresenter> implements
		ItemClickListener<Plann> ,
		XCallBack2Paging<Mztj_DataPattern> {
	public static final int REQUEST_CODE_PICK = 965;
	/**
	 * Private, so only createSelectIntent can set select mode.
	 */
	private static final String EXTRA_ID = PlanListPage.class.getSimpleName() + ".Id";
	private static final int REQUEST_CODE_CREATE_PLAN = 285;

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_common_state_refresh_list;
	}

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;
	RecyclerMultiAdapter adapter;
	/**
	 * Null or empty means browse mode.
	 */
	String selectMode;
	/**
	 * Defaults to false when the extra is absent, for example with createSelectIntent.
	 */
	boolean canCreate;

	@Override
	protected void getIntentData() {
		selectMode = getIntent().getStringExtra(EXTRA_ID);
		canCreate = getIntent().getBooleanExtra(BaseActivity.INTENT_EXTRA_OBJECT, false);
	}

	@Override
	protected void initView() {
		// The create action appears only in browse mode with canCreate set.
		if (TextUtils.isEmpty(selectMode)) {
			ToolbarHelper.setTitle(mFakeToolbar, "活动计划");
			if (canCreate) {
				ToolbarHelper.addRightText(mFakeToolbar, "添加", view -> {
					navigator.toCreatePlanPage(this, REQUEST_CODE_CREATE_PLAN);
				}).setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));
			}
		} else {
			ToolbarHelper.setTitle(mFakeToolbar, "选择活动计划");
		}

		ToolbarHelper.setBackListener(mFakeToolbar, null);

		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0f));
		adapter = AdapterBuilder.create()
				.register(Plann.class, PlanIV.class)
				.attach(this)
				.into(mRvContent);
		// The list stays in state 3 until the first page sets state 0 or an error sets another
		// state.
		multiStateView.setViewState(3);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_CODE_CREATE_PLAN:

				// Only a RESULT_OK from the create page triggers autoRefresh, which runs onRefresh
				// and reloads from page 1.
				if (resultCode != RESULT_OK) {
					return;
				} else {
					refreshLayout.autoRefresh();
				}

				break;
			default:
				break;
		}
	}

	@Override
	public void onError(Throwable e, int order) {
		hideWaitDialog();
		ResultException exception = ExceptionHandler.handleException(e);
		switch (exception.getErrCode()) {
			case 100:
				// Code 100 is handled only for request order 12. On page 1 the view shows state 2;
				// on later pages load-more is turned off and an end-of-data toast is shown. Code
				// 102 shows the message, and other codes go to resultErrorHelper with the state
				// view and refresh layout.
				if (order == 12) {
					if (pageNumber == 1) {
						refreshLayout.finishRefresh();
						multiStateView.setViewState(2);
					} else {

						refreshLayout.finishRefreshLoadMore();
						refreshLayout.setLoadMore(false);
						Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case 102:
				showError4Long(exception.getMessage());
				break;
			default:
				resultErrorHelper.handler(this, multiStateView, refreshLayout, order, e);
		}
	}

	/**
	 * The next page to request: set to 1 on load or refresh and incremented only after a page
	 * arrives.
	 */
	int pageNumber;

	@Override
	protected void onLoadingTask() {
		pageNumber = 1;
		loadPage(pageNumber);
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Turns load-more back on, because a code-100 failure on a later page switches it
				// off.
				refreshLayout.setLoadMore(true);
				pageNumber = 1;
				loadPage(pageNumber);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Nothing is incremented here, so a failed load-more asks for the same page again.
				loadPage(pageNumber);
			}
		});
	}

	public static Intent createIntent(Context context, boolean canCreate) {
		Intent intent;
		intent = new Intent(context, PlanListPage.class);
		intent.putExtra(BaseActivity.INTENT_EXTRA_OBJECT, canCreate);
		return intent;
	}

	public static Intent createSelectIntent(Context context, String selectMode) {
		Intent intent;
		intent = new Intent(context, PlanListPage.class);
		intent.putExtra(EXTRA_ID, selectMode);
		return intent;
	}

	private void loadPage(int pageNumber) {
		getPresenter().loadPlanList(pageNumber);
	}

	@Override
	public void onItemClick(int position, Plann item, int viewType, View clickView) {
		if (TextUtils.isEmpty(selectMode)) {
			navigator.toPlanDetailPage(this, String.valueOf(item.getId()));
		} else {
			switch (selectMode) {
				// Returns the plan in the "data" extra and closes the list.
				case "mztj_post_create_notice":

					setResult(RESULT_OK, new Intent().putExtra("data", item));
					finish();
					break;
				case "mztj_get_leader_list":
					// Opens the sign page with the plan id and leaves the list open; any other
					// mode value does nothing.
					navigator.toTQSignPage(this, String.valueOf(item.getId()));
				default:
					break;
			}
		}
	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern items, String url, int pageNumber) {
		PlannData data = (PlannData) items.getData();
		// The presenter's pageNumber argument decides replace or append, while the field is what
		// gets incremented. After page 1 succeeds the field becomes 2, so the next load-more
		// requests page 2.
		if (pageNumber == 1) {
			adapter.setItems(data.getData());
			refreshLayout.finishRefresh();
			multiStateView.setViewState(0);
		} else {
			adapter.addItems(data.getData());
			refreshLayout.finishRefreshLoadMore();
		}
		this.pageNumber++;
	}

	@Override
	public void onInvalidateView(Object view, Object event) {

	}

	@Override
	public void onInvalidateUI(Mztj_DataPattern mztj_dataPattern, String url) {

	}
}
