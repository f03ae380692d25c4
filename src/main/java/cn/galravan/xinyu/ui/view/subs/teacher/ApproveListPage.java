/*
 * Lists one category of aid applications for one approval status, with pull-to-refresh and
 * load-more paging, and opens a detail page for a tapped application. The category id and status
 * arrive in the launching Intent and set the toolbar title. Every load goes through loadByType,
 * which picks the presenter request code for the category and stores the status and page on the
 * presenter before starting it. Results return through onInvalidateListAndMore, keyed by that
 * request code, where page 1 replaces the items and later pages append them; onError ends paging
 * or shows an error state.
 */
package cn.galravan.xinyu.ui.view.subs.teacher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.AdvanceConverter;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.apply.CommonBean;
import cn.galravan.xinyu.ui.adapter.subs.Apply4Common2TecIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ApplyPresenter.class)
public class ApproveListPage extends BaseActivity<ApplyPresenter>
        implements ItemClickListener<CommonBean>, XCallBackPlus<Subs_DataPattern> {
	@BindView(R.id.multiStateView)
	MultiStateView   multiStateView;
	@BindView(R.id.recycler_view)
	RecyclerView     recyclerView;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout refreshLayout;

	RecyclerMultiAdapter adapter;

	int status; // 已审核 or 待审核
	int id;     // 类型 因其而异

	/**
	 * Next page to request: set to 1 by a refresh and incremented after each delivered page, so
	 * once the first page arrives it is 2 and load-more asks for page 2.
	 */
	int pageNo;

	/**
	 * Packs the category id and approval status under the base class's extra keys; getIntentData
	 * reads them back, defaulting each to 0.
	 */
	public static Intent newIntent(Context context, int id, int status) {
		Intent intent = new Intent(context, ApproveListPage.class);
		intent.putExtra(INTENT_EXTRA_ID, id);
		intent.putExtra(INTENT_EXTRA_STATUS, status);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.subs_detail_list;
	}

	@Override
	protected void getIntentData() {
		status = getIntent().getIntExtra(INTENT_EXTRA_STATUS, 0);
		id = getIntent().getIntExtra(INTENT_EXTRA_ID, 0);
	}

	@Override
	protected void initView() {
		String subTitle = "";
		// A status other than 1 or 2 leaves the subtitle empty.
		switch (status) {
			case 1:
				subTitle = "(已审核)";
				break;
			case 2:
				subTitle = "(待审核)";
				break;
		}
		String title = "";
		// An id outside the listed cases, such as 0 or 5, leaves the title empty; the same ids are
		// the ones loadByType and onItemClick handle.
		switch (id) {
			case 1:
				title = "奖学金";
				break;
			case 2:
				title = "先进个人";
				break;
			case 3:
				title = "先进集体";
				break;
			case 4:
				title = "贫困生认定";
				break;
			case 8:
				title = "助学金";
				break;
			case 9:
				title = "勤工助学";
				break;
			case 10:
				title = "助学贷款";
				break;
			case 11:
				title = "减免学费";
				break;
			case 12:
				title = "各类补助";
				break;
			case 13:
				title = "补偿代偿";
				break;
		}
		ToolbarHelper.setTitle(mFakeToolbar, title + subTitle);
		ToolbarHelper.setOnClickListener((View) mFakeToolbar, null);

		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8.0F));
		adapter = AdapterBuilder.create()
				.register(CommonBean.class, Apply4Common2TecIV.class)
				.setOnItemClickListener(this)
				.into(recyclerView);

		// The loading state stays until the first page arrives or onError replaces it.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A RESULT_OK for request code 888 re-triggers the refresh layout, the same call
		// onLoadingTask uses to load the list.
		if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
			refreshLayout.autoRefresh();
		}

	}

	@Override
	public void onError(Throwable e, int requestCode) {
		// The throwable is first turned into a ResultException so its error code can pick the
		// branch.
		ResultException exception = ExceptionHandler.handleException(e);
		switch (exception.getErrCode()) {
			// Code 100 on the first page shows the empty state; on a later page it ends the
			// load-more and turns load-more off until the next refresh turns it back on.
			case 100:
				if (pageNo == 1) {
					multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
					refreshLayout.finishRefresh();
				} else {
					refreshLayout.finishRefreshLoadMore();
					refreshLayout.setLoadMore(false);
				}
				break;
			case 0:
				// Code 0 shows the error state with the exception message and blanks the empty
				// text; only the pull-to-refresh indicator is finished here.
				multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
				StateViewHelper.showErrorMessage(multiStateView, exception.getMessage());
				StateViewHelper.setEmptyText(multiStateView, "");
				refreshLayout.finishRefresh();
				break;
			default:
				// Other codes go to the shared handler, which receives the current pageNo.
				resultErrorHelper.handler(this, multiStateView, refreshLayout, pageNo, e);
				break;
		}
	}

	@Override
	protected void onLoadingTask() {
		// Starts loading through the refresh layout instead of calling loadByType directly; the
		// refresh listener in setUpListener is the code that resets pageNo to 1.
		refreshLayout.autoRefresh();
	}

	/**
	 * Each load method below has the same shape: the status as a string and the page number are
	 * stored on the presenter before start, and the request code, here 36 for category 13, is the
	 * key onInvalidateListAndMore switches on.
	 */
	private void loadCompensationList(int pageNo) {
		getPresenter().typeId = String.valueOf(status);
		getPresenter().page = pageNo;
		getPresenter().start(36);
	}

	/**
	 * Category 12 uses request 35.
	 */
	private void loadSubsidyList(int pageNo) {
		getPresenter().typeId = String.valueOf(status);
		getPresenter().page = pageNo;
		getPresenter().start(35);
	}

	/**
	 * Category 8 uses request 37.
	 */
	private void loadGrantList(int pageNo) {
		getPresenter().typeId = String.valueOf(status);
		getPresenter().page = pageNo;
		getPresenter().start(37);
	}

	/**
	 * Category 11 uses request 34.
	 */
	private void loadTuitionReliefList(int pageNo) {
		getPresenter().typeId = String.valueOf(status);
		getPresenter().page = pageNo;
		getPresenter().start(34);
	}

	/**
	 * Category 10 uses request 33.
	 */
	private void loadStudentLoanList(int pageNo) {
		getPresenter().typeId = String.valueOf(status);
		getPresenter().page = pageNo;
		getPresenter().start(33);
	}

	/**
	 * Category 3 uses request 30.
	 */
	private void loadCollectiveHonorList(int pageNo) {
		getPresenter().typeId = String.valueOf(status);
		getPresenter().page = pageNo;
		getPresenter().start(30);
	}

	/**
	 * Category 2 uses request 29.
	 */
	private void loadIndividualHonorList(int pageNo) {
		getPresenter().typeId = String.valueOf(status);
		getPresenter().page = pageNo;
		getPresenter().start(29);
	}

	/**
	 * Category 4 uses request 28.
	 */
	private void loadPovertyCertList(int pageNo) {
		getPresenter().typeId = String.valueOf(status);
		getPresenter().page = pageNo;
		getPresenter().start(28);
	}

	/**
	 * Category 1 uses request 31.
	 */
	private void loadScholarshipList(int pageNo) {
		getPresenter().typeId = String.valueOf(status);
		getPresenter().page = pageNo;
		getPresenter().start(31);
	}

	/**
	 * Category 9 uses request 32.
	 */
	private void loadWorkStudyList(int pageNo) {
		getPresenter().typeId = String.valueOf(status);
		getPresenter().page = pageNo;
		getPresenter().start(32);
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// A refresh re-enables load-more, which error code 100 on a later page turns off,
				// and restarts paging at page 1.
				refreshLayout.setLoadMore(true);
				pageNo = 1;
				loadByType(pageNo);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Load-more reuses pageNo as already advanced by the last delivery, so it is not
				// incremented here.
				loadByType(pageNo);
			}
		});
	}

	private void loadByType(int pageNo) {
		// Dispatches on the category id from the Intent; an id with no case sends no request.
		switch (id) {
			case 1:
				loadScholarshipList(pageNo);
				break;
			case 2:
				loadIndividualHonorList(pageNo);
				break;
			case 3:
				loadCollectiveHonorList(pageNo);
				break;
			case 4:
				loadPovertyCertList(pageNo);
				break;
			case 8:
				loadGrantList(pageNo);
				break;
			case 9:
				loadWorkStudyList(pageNo);
				break;
			case 10:
				loadStudentLoanList(pageNo);
				break;
			case 11:
				loadTuitionReliefList(pageNo);
				break;
			case 12:
				loadSubsidyList(pageNo);
				break;
			case 13:
				loadCompensationList(pageNo);
				break;
		}
	}

	@Override
	public void onItemClick(int id, CommonBean bean, int position, View view) {
		// Only click id 1001 is handled; ApproveListPage.this.id is needed because the parameter
		// id hides the category field. Each detail page gets null, the bean and the status.
		switch (id) {
			case 1001:
				switch (ApproveListPage.this.id) {
					case 2:// 先进个人
						navigator.toXjgrDetailPage(this, null, bean, status);
						break;
					case 3:// 先进集体
						navigator.toXjjtDetailPage(this, null, bean, status);
						break;
					case 4:// 贫困生认定
						navigator.toPksDetailPage(this, null, bean, status);
						break;
					case 8:// 助学金
						navigator.toZxjDetailPage(this, null, bean, status);
						break;
					case 9:// 勤工助学
						navigator.toQgzxDetailPage(this, null, bean, status);
						break;
					case 10:// 助学贷款
						navigator.toZxdkDetailPage(this, null, bean, status);
						break;
					case 11:// 减免学费
						navigator.toJmxfDetailPage(this, null, bean, status);
						break;
					case 12:// 各类补助
						navigator.toGlbzDetailPage(this, null, bean, status);
						break;
					case 13:// 补偿代偿
						navigator.toBcdcDetailPage(this, null, bean, status);
						break;
					case 1:// 奖学金
						navigator.toJxjDetailPage(this, null, bean, status);
						break;
				}
				break;
		}
	}

	@Override
	public void onInvalidateView(Object o, Object b) {

	}

	@Override
	public void onInvalidateUI(Subs_DataPattern subs_dataPattern, int requestCode) {
	}

	@Override
	public void onInvalidateListAndMore(Subs_DataPattern subs_dataPattern, int requestCode, int page) {
		// Each case casts the data to a raw List and converts it with the converter for its
		// category; when page is 1 the items are replaced, the content state is shown and the
		// refresh finishes, otherwise they are appended and the load-more finishes. The page
		// argument, not pageNo, decides which.
		switch (requestCode) {
			case 31:// 奖学金 1
				List list = (List) subs_dataPattern.getData();
				if (page == 1) {
					adapter.setItems(AdvanceConverter.convertScholarship(list));
					multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
					refreshLayout.finishRefresh();
				} else {
					adapter.addItems(AdvanceConverter.convertScholarship(list));
					refreshLayout.finishRefreshLoadMore();
				}
				break;
			case 29:// 先进个人
				List list2 = (List) subs_dataPattern.getData();
				if (page == 1) {
					adapter.setItems(AdvanceConverter.convertIndividualHonor(list2));
					multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
					refreshLayout.finishRefresh();
				} else {
					adapter.addItems(AdvanceConverter.convertIndividualHonor(list2));
					refreshLayout.finishRefreshLoadMore();
				}
				break;
			case 28:// 贫困生认定
				List list3 = (List) subs_dataPattern.getData();
				if (page == 1) {
					adapter.setItems(AdvanceConverter.convertPovertyCert(list3));
					multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
					refreshLayout.finishRefresh();
				} else {
					adapter.addItems(AdvanceConverter.convertPovertyCert(list3));
					refreshLayout.finishRefreshLoadMore();
				}
				break;
			case 30:// 先进集体
				List list4 = (List) subs_dataPattern.getData();
				if (page == 1) {
					adapter.setItems(AdvanceConverter.convertCollectiveHonor(list4));
					multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
					refreshLayout.finishRefresh();
				} else {
					adapter.addItems(AdvanceConverter.convertCollectiveHonor(list4));
					refreshLayout.finishRefreshLoadMore();
				}
				break;
			case 32:// 勤工助学
				List list5 = (List) subs_dataPattern.getData();
				if (page == 1) {
					adapter.setItems(AdvanceConverter.convertWorkStudy(list5));
					multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
					refreshLayout.finishRefresh();
				} else {
					adapter.addItems(AdvanceConverter.convertWorkStudy(list5));
					refreshLayout.finishRefreshLoadMore();
				}
				break;
			case 33:// 助学贷款
				List list6 = (List) subs_dataPattern.getData();
				if (page == 1) {
					adapter.setItems(AdvanceConverter.convertStudentLoan(list6));
					multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
					refreshLayout.finishRefresh();
				} else {
					adapter.addItems(AdvanceConverter.convertStudentLoan(list6));
					refreshLayout.finishRefreshLoadMore();
				}
				break;
			case 34:// 减免学费
				List list7 = (List) subs_dataPattern.getData();
				if (page == 1) {
					adapter.setItems(AdvanceConverter.convertTuitionRelief(list7));
					multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
					refreshLayout.finishRefresh();
				} else {
					adapter.addItems(AdvanceConverter.convertTuitionRelief(list7));
					refreshLayout.finishRefreshLoadMore();
				}
				break;
			case 35:// 各类补助
				List list8 = (List) subs_dataPattern.getData();
				if (page == 1) {
					adapter.setItems(AdvanceConverter.convertSubsidy(list8));
					multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
					refreshLayout.finishRefresh();
				} else {
					adapter.addItems(AdvanceConverter.convertSubsidy(list8));
					refreshLayout.finishRefreshLoadMore();
				}
				break;
			case 36:// 补偿代偿
				List list9 = (List) subs_dataPattern.getData();
				if (page == 1) {
					adapter.setItems(AdvanceConverter.convertCompensation(list9));
					multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
					refreshLayout.finishRefresh();
				} else {
					adapter.addItems(AdvanceConverter.convertCompensation(list9));
					refreshLayout.finishRefreshLoadMore();
				}
				break;
			case 37:// 助学金
				List list10 = (List) subs_dataPattern.getData();
				if (page == 1) {
					adapter.setItems(AdvanceConverter.convertGrant(list10));
					multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
					refreshLayout.finishRefresh();
				} else {
					adapter.addItems(AdvanceConverter.convertGrant(list10));
					refreshLayout.finishRefreshLoadMore();
				}
				break;
		}
		// Runs for every delivery, including request codes without a case: after refresh (1), page
		// 1 gives 2, page 2 gives 3, and page 3 gives 4, so the next load-more asks for page 4.
		pageNo += 1;
	}
}
