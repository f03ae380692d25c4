/*
 * Shows a paged list of tests, either questionnaires to answer or finished tests with results,
 * chosen by the int type taken from the launching intent. Loading goes through the shared
 * presenter: a page number is written to its pageNum field, then start is called with request code
 * 18 or 19. The refresh layout's pull and load-more callbacks trigger those loads, and
 * onInvalidateListAndMore replaces or appends the converted items and advances currentPage.
 * Tapping an item opens either the question detail page or the result page, again depending on
 * type.
 */
package cn.galravan.xinyu.ui.view.xljk.stu.test;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion2;
import cn.galravan.xinyu.ui.adapter.xljk.TestQuestionIV2;
import cn.galravan.xinyu.ui.view.xljk.common.QuestionItemConverter;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class TestListPage extends BaseActivity<XljkPresenter>
		implements ItemClickListener<TestQuestion2>,
		XCallBackPlus<Xljk_DataPattern> {
	/**
	 * Next page to request: reset to 1 on pull-to-refresh and incremented after every delivered
	 * page.
	 */
	int currentPage;
	@BindView(R.id.cl_tip)
	ConstraintLayout clTip;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout refresh;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.tv_tip)
	TextView tvTip;

	/**
	 * Built in setUpAdapter; onInvalidateListAndMore writes into it, so it must be set before any
	 * page arrives.
	 */
	RecyclerMultiAdapter adapter;
	// 1: questionnaires to answer, 2: finished tests with results
	int type;

	/**
	 * The page travels through the presenter's pageNum field, which is written before start(18) is
	 * called.
	 */
	private void loadQuestions(int pageNum) {
		getPresenter().pageNum = pageNum;
		getPresenter().start(18);
	}

	private void loadResults(int pageNum) {
		getPresenter().pageNum = pageNum;
		getPresenter().start(19);
	}

	/**
	 * A type other than 1 or 2, such as the -1 default when the intent lacks the extra, sends no
	 * request at all.
	 */
	private void loadByType(int pageNum) {
		if (type == 1) {
			loadQuestions(pageNum);
		} else if (type == 2) {
			loadResults(pageNum);
		}
	}

	@Override
	protected void getIntentData() {
		// Falls back to -1 when the extra is absent, which leaves loadByType doing nothing.
		this.type = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
	}

	@Override
	protected void initView() {
		tvTip.setText("心理评测问卷");
		// The tip header is kept only for the questionnaire list.
		if (type == 2) {
			clTip.setVisibility(View.GONE);
		}
		// Stays in the loading state until the first page arrives and switches it to content.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onError(Throwable t, int code) {
		resultErrorHelper.handler(this, multiStateView, refresh, currentPage, t);
	}

	@Override
	protected void onLoadingTask() {
		// Asks the refresh layout to refresh instead of loading directly; the actual request comes
		// from the listener set in setUpListener.
		refresh.autoRefresh();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.xljk_xlzx;
	}

	@Override
	protected void setUpAdapter() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8.0F));
		// Each TestQuestion2 item is drawn by TestQuestionIV2.
		adapter = AdapterBuilder.getInstance()
				.register(TestQuestion2.class,
						TestQuestionIV2.class)
				.setContext(this)
				.into(recyclerView);
	}

	@Override
	protected void setUpListener() {
		refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Load-more is turned back on before reloading from page 1.
				refresh.setLoadMore(true);
				currentPage = 1;
				loadByType(currentPage);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Uses currentPage as already advanced by the previous response, so no increment
				// is needed here.
				loadByType(currentPage);
			}
		});
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "心理评测");
		ToolbarHelper.setNavigationClickListener(mFakeToolbar, null);
	}

	public static Intent createIntent(Context packageContext, int type) {
		Intent intent = new Intent(packageContext, TestListPage.class);
		intent.putExtra(INTENT_EXTRA_TYPE, type);
		return intent;
	}

	@Override
	public void onInvalidateUI(Xljk_DataPattern model, int requestCode) {

	}

	@Override
	public void onInvalidateView(Object model, Object model2) {

	}

	@Override
	public void onItemClick(int viewType, TestQuestion2 data, int position, View clickView) {
		// Only view type 1018 navigates; type picks whether the detail page or the result page
		// opens.
		if (viewType == 1018) {
			if (type == 1) {
				navigator.toQuestionDetailPage(this, data);
			} else if (type == 2) {
				navigator.toTestResultPage(this, data);
			}
		}
	}

	@Override
	public void onInvalidateListAndMore(Xljk_DataPattern dataL,
	                                    int requestCode, int page) {
		// The payload is cast to a raw List and converted per type before reaching the adapter.
		List resultList = (List) dataL.getData();
		// Page 1 replaces the list and shows content; later pages append and end both the refresh
		// and load-more animations.
		if (page == 1) {
			adapter.setItems(QuestionItemConverter.convert(resultList, type));
			refresh.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(QuestionItemConverter.convert(resultList, type));
			refresh.finishRefresh();
			refresh.finishRefreshLoadMore();
		}
		// Example: refresh sets currentPage to 1, page 1 arrives and it becomes 2, so the next
		// load-more requests page 2.
		currentPage++;
	}
}
